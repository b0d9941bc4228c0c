/*
 * Koin definition function that assembles a Retrofit instance from AppConfig's base URL, two
 * lenient Moshi converters and the OkHttpClient resolved from the scope.
 */
package om.vodafone.mva

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, Retrofit> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): Retrofit { 
          val builder = Retrofit.Builder()
          // Retrofit requires the base URL to end with a slash, hence the appended one.
          builder.baseUrl("${AppConfig.baseUrl}/")
          // Retrofit tries converter factories in the order they were added, so this
          // BigDecimal-aware one is tried first.
          builder.addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(AppModules.BigDecimalAdapter()).build()).asLenient())
          builder.addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()).asLenient())
          // The HTTP client comes from the Koin scope, so an OkHttpClient definition must be
          // registered there.
          val okHttpClient = p1.get<OkHttpClient>()
          builder.client(okHttpClient)
          return@invoke builder.build()
        }
}
