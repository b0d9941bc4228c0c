package om.vodafone.mva

import android.content.SharedPreferences
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import java.math.BigDecimal
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.sgw.auth.PrefixedStorage
import om.vodafone.mva.data.sgw.auth.SgwAuthService
import org.koin.dsl.module
import retrofit2.Retrofit

object AppModules {

    /**
     * Lazy so the list is built on first access, after the module properties below are assigned;
     * an eager list here would capture nulls, since object properties initialize in declaration
     * order.
     */
    val allModules by lazy {
        listOf(
            viewModelModule,
            repositoryModule,
            useCaseModule,
            sgwAuthModule,
            apiModule,
            networkModule,
        )
    }

    /**
     * Empty modules register nothing but keep their slot in allModules.
     */
    val viewModelModule =
        module {
        }

    val repositoryModule =
        module {

        }

    val useCaseModule =
        module {

        }

    val sgwAuthModule = module {

        single<Moshi>(definition = MoshiFactory)

        // The network client is registered under the library's client interface
        single<com.evnorix.android.zni.e>(definition = SgwNetworkClientFactory)

        single<PrefixedStorage>(definition = SgwAuthStorageDefinition)

        single<SgwAuthService>(definition = SgwAuthRepositoryFactory)
    }

    val apiModule = module {
        single<VodafoneApi>(definition = ApiClientDefinition)
    }

    /**
     * Koin singles are created on first get, so declaration order inside a module does not matter.
     */
    val networkModule =
        module {
            single<SharedPreferences>(definition = SharedPreferencesFactory)
            single<Retrofit>(definition = RetrofitFactory)
            single<HttpLoggingInterceptor>(definition = LoggingInterceptorDefinition)
            single<OkHttpClient>(definition = OkHttpClientDefinition)
        }

    /**
     * Carries BigDecimal as a JSON string so exact digits survive, e.g. "12.50" keeps scale 2; a
     * non-numeric string throws NumberFormatException.
     */
    class BigDecimalAdapter {
        @ToJson
        fun toJson(value: BigDecimal): String = value.toString()

        @FromJson
        fun fromJson(string: String): BigDecimal = BigDecimal(string)
    }
}
