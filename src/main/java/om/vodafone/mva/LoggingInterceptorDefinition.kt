package om.vodafone.mva

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope

/**
 * Provides the HTTP logging interceptor.
 * Logs request and response bodies.
 */
val LoggingInterceptorDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, HttpLoggingInterceptor> =

    {
            scope: Scope, _: org.koin.core.parameter.DefinitionParameters ->
         HttpLoggingInterceptor(ApiLogger(scope)).apply {
            // BODY level writes the headers and full bodies of every request and response through
            // ApiLogger.
            this.level = HttpLoggingInterceptor.Level.BODY
        }
    }
