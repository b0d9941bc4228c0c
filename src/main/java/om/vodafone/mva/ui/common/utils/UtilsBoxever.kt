/*
 * Queues analytics events in app settings and sends them in batches through a repository, saving
 * the queue after each change. doBoxeverSendQueue is the entry point. It needs a browser id and an
 * auth token, and it has generateBoxeverPayload mark every queued event as being sent. On success
 * it drops the marked events; on failure it clears the marks. sendEvent is separate: it logs one
 * event, with customer, language, browser and page parameters, to an analytics client from
 * App.instance.
 */
package om.vodafone.mva.ui.common.utils

import android.os.Bundle
import com.auth0.android.jwt.JWT
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.BoxeverEvent
import om.vodafone.mva.domain.entity.BoxeverPayload
import om.vodafone.mva.domain.repository.BoxeverRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object UtilsBoxever : KoinComponent {
    val instance: UtilsBoxever
        get() = this


    suspend fun doBoxeverSendQueue() {
        if (App.appSettings.boxever.browserId.isNullOrEmpty()) {
            return
        }
        if (App.appSettings.auth.token == null) {
            return
        }
        val payload = generateBoxeverPayload() ?: return
        // A Koin lazy delegate, resolved when it is first read on the next line.
        val boxeverRepository: BoxeverRepository by inject()
        if (boxeverRepository.sendBoxeverPayload(payload)) {
            // Keeps only events whose beingSent flag is false, because the marked ones were in the
            // delivered payload.
            val listToStay = ArrayList<BoxeverEvent>()
            for (event in App.appSettings.boxever.events) {
                if (!event.beingSent) {
                    listToStay.add(event)
                }
            }
            App.appSettings.boxever.events = listToStay
            sendEvents()
        } else {
            // On failure the marks are cleared, so the same events go into the next payload.
            for (event in App.appSettings.boxever.events) {
                event.beingSent = false
            }
            sendEvents()
        }
    }

    suspend fun generateBoxeverPayload(): BoxeverPayload? {
        // A null or empty queue gives null, which makes doBoxeverSendQueue return early.
        if (App.appSettings.boxever.events.isNullOrEmpty()) {
            return null
        }
        val listOfEvents = ArrayList<BoxeverEvent>()
        for (event in App.appSettings.boxever.events) {
            listOfEvents.add(event)
            event.beingSent = true
        }
        // Saves the marks before the payload is sent.
        sendEvents()
        return BoxeverPayload(listOfEvents)
    }

    fun getCustomerId() : String {
        // With no id token the result is empty. Otherwise it is the token's customer_id claim, or
        // empty if that claim is absent.
        if ((App.appSettings.auth.token?.idToken) == null) {
            return ""
        }
        val jwt = JWT(App.appSettings.auth.token?.idToken ?: "")
        return jwt.getClaim("customer_id").asString() ?: ""
    }

    ///////////////////////////////////////////////////////////////////////////////////////

    fun sendEvent(eventName: String, page: String, args: HashMap<String, String>?) {
        if (App.appSettings.boxever.browserId.isNullOrEmpty()) {
            return
        }
        val params = Bundle()
        params.putString("sgw_id", getCustomerId())
        params.putString("language", App.appSettings.preferences.language.toString())
        params.putString("browser_id", App.appSettings.boxever.browserId)
        params.putString("page", page)
        args?.let {
            for (item in it) {
                params.putString(item.key, item.value)
            }
        }
        App.instance.huaweiUtils.analytics?.logEvent(eventName, params)
    }

    suspend fun sendEvents() =
        App.instance.authRepository.saveBoxeverEvents(App.appSettings.boxever.events)

}
