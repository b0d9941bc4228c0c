package om.vodafone.mva

import android.os.Build
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import om.vodafone.mva.data.utils.HttpClientFactory
import org.koin.core.scope.Scope

/**
 * Provides a singleton [OkHttpClient] with the logging interceptor
 * and certificate pinner configuration.
 * Certificate pins are only applied on API level 23 and below.
 */
val OkHttpClientDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, OkHttpClient> =

    { scope: Scope, _: org.koin.core.parameter.DefinitionParameters ->

            val certificatePinner = if (Build.VERSION.SDK_INT <= 23) {
                // On API 23 and below, connections to hosts matching the wildcard fail unless the
                // certificate chain includes this SHA-256 key hash.
                CertificatePinner.Builder()
                    .add("*.carrier.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                    .build()
            } else {
                // An empty pinner adds no pins, so newer devices get only the platform's
                // certificate checks.
                CertificatePinner.Builder()
                    .build()
            }

        HttpClientFactory.buildClient(
            scope.get<HttpLoggingInterceptor>(),
            certificatePinner
        )
    }
