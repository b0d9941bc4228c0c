/*
 * Loads nationality, country and code-list reference data from the remote API, authenticating each
 * request with the app key and the secondary bearer token. Every fetch first clears its own field
 * and sends one request. On success it stores the mapped body; otherwise it passes the status code
 * and error body to ApiErrorHandler. Any thrown exception is logged with Timber. The field
 * therefore holds only the latest call's result, and the method returns null for a failed
 * response, a missing body or an exception.
 */
package vodafone.mva.data.repository

import timber.log.Timber
import om.vodafone.mva.AppConfig
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.domain.entity.CodeLists
import om.vodafone.mva.domain.entity.ItemLists
import om.vodafone.mva.domain.repository.CodeListRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CodeListsRepositoryImpl : CodeListRepository, KoinComponent {

    /**
     * Koin resolves this lazily on first access rather than at construction.
     */
    private val apiLazy by inject<VodafoneApi>()

    private var nationalities: ItemLists? = null
    private var countries: ItemLists? = null
    private var codeLists: CodeLists? = null

    override suspend fun fetchItemLists(): ItemLists? {
        // Cleared first so that a failure in this call never returns the data from an earlier
        // call.
        nationalities = null
        try {
            val response = api.getChannelNationalities(AppConfig.apiKey, UtilsLogin.getSecondaryBearerToken())
            if (response.isSuccessful) {
                // A null body skips the mapping and leaves the field null.
                nationalities = response.body()?.let { com.google.android.gms.common.wrappers.a.e(it) }
            } else {
                // hand the failed response's code and error body to the shared error handler
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return nationalities
    }

    override suspend fun fetchAllItemLists(): ItemLists? {
        countries = null
        try {
            val response = api.getChannelCountries(AppConfig.apiKey, UtilsLogin.getSecondaryBearerToken())
            if (response.isSuccessful) {
                countries = response.body()?.let { com.google.android.gms.common.wrappers.a.e(it) }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return countries
    }

    /**
     * When the code is empty, the general lists are requested and no code is sent; otherwise the
     * code goes to getOrderCodeLists as its third argument.
     */
    override suspend fun fetchCodeLists(code: String): CodeLists? {
        codeLists = null
        try {
            // a non-empty code asks for the order-specific lists
            val response = if (code.isNotEmpty()) api.getOrderCodeLists(AppConfig.apiKey, UtilsLogin.getSecondaryBearerToken(), code)
            else api.getCodeLists(AppConfig.apiKey, UtilsLogin.getSecondaryBearerToken())
            if (response.isSuccessful) {
                codeLists = response.body()?.let { com.facebook.appevents.aam.c.d(it) }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return codeLists
    }

    /**
     * Every request reads the API through this getter, so all three fetches share the one injected
     * instance.
     */
    private val api: VodafoneApi
        get() = apiLazy
}
