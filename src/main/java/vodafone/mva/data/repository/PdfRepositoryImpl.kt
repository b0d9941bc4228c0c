/*
 * Downloads the raw bytes at a URL, authorising with the primary or secondary bearer token as the
 * flag chooses. On success it returns the body bytes. A failed response sends its HTTP code and
 * error body to ApiErrorHandler and returns null.
 */
package vodafone.mva.data.repository

import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.domain.repository.DocumentRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class PdfRepositoryImpl : DocumentRepository, KoinComponent {
    private val api: VodafoneApi by inject()
    override suspend fun downloadDocument(url: String, primary: Boolean): ByteArray? {
        var bytes: ByteArray? = null
        try {
            val response =
                api.fetchRawUrl(
                    if (primary) {
                        UtilsLogin.getPrimaryBearerToken()
                    } else {
                        UtilsLogin.getSecondaryBearerToken()
                    },
                    url
                )
            if (response.isSuccessful) {
                // A missing body also yields null.
                bytes = response.body()?.bytes()
            }else{
                ApiErrorHandler.handle(response.raw().code, response.errorBody())
            }
        } catch (e: Exception) {
            // Exceptions, including any thrown by the error handler, are logged and result in
            // null.
            Timber.e(e)
        }
        return bytes
    }
}
