/*
 * Fetches the current outage notice with the secondary bearer token and returns its text in the
 * app's selected language, or in EN if none is set. The shared message field is reset on each
 * call. It stays null when the response fails, no outage is ongoing, or an exception occurs. It
 * becomes an empty string when an ongoing outage has no message for that language.
 */
package vodafone.mva.data.repository

import om.vodafone.mva.App
import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.domain.repository.TokenRepository
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.Locale

class OutageRepositoryImpl : TokenRepository, KoinComponent {

    private val api by inject<VodafoneApi>()

    private var message: String? = null

    override suspend fun fetchToken(): String? {
        // Reset so that a message from an earlier call is never returned after a later failure.
        message = null

        try {
            val response = api.getOutages(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken()
            )

            if (response.isSuccessful) {
                // The message is only replaced while an outage is ongoing
                val outage =
                    response.body()?.outage?.takeIf { it.ongoing == true }
                if (outage != null) {
                    val language = App.appSettings.state.language ?: Language.EN
                    // The language is lowercased with Locale.US, so the match against lang does
                    // not depend on the device locale.
                    message =
                        outage.messages?.find { it.lang == language.toString().lowercase(Locale.US) }?.value
                            ?: ""
                }
            }

        } catch (e: Exception) {
            // Only logged, so the caller sees null, the same as no outage.
            Timber.e(e)
        }

        return message
    }
}
