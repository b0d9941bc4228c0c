package vodafone.mva.data.repository

import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.BoxeverEventDto
import om.vodafone.mva.data.dto.BoxeverParameterDto
import om.vodafone.mva.data.dto.BoxeverPayloadDto
import om.vodafone.mva.domain.entity.BoxeverPayload
import om.vodafone.mva.domain.repository.BoxeverRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Analytics events: the browser id comes from the event service's browser-create call, the
 * queued events go to the API. A failed or throwing call gives null or false.
 */
class BoxeverRepositoryImpl : BoxeverRepository, KoinComponent {

    private val apiService: VodafoneApi by inject()

    // The event service's client key is not in the app's code; the call goes out without one.
    private val clientKey = ""

    override suspend fun getBoxeverId(): String? = try {
        // "%7B%7D" is an empty JSON object, already percent-encoded as the API requires.
        apiService.createBoxeverBrowser(om.vodafone.mva.AppConfig.boxeverUrl, clientKey, "%7B%7D").takeIf { it.isSuccessful }?.body()?.ref
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    override suspend fun sendBoxeverPayload(payload: BoxeverPayload): Boolean = try {
        val events = payload.events?.map { event ->
            BoxeverEventDto(event.eventName, event.page, event.browserId, event.sgwId, event.language,
                event.parameters?.map { BoxeverParameterDto(it.name, it.value) })
        }
        apiService.sendBoxeverEvent(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), BoxeverPayloadDto(events)).isSuccessful
    } catch (e: Exception) {
        Timber.e(e)
        false
    }
}
