/*
 * Opens the dialer with a tel: URI built from a poi's first contact whose type code is PHONE, and
 * does nothing if there is no such contact. NEW_TASK is set because the dial intent is started
 * through App.instance rather than from an Activity.
 */
package om.vodafone.mva.ui.onboarding.simdelivery

import android.content.Intent
import android.net.Uri
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Poi

class PoiDialHandler : (Poi) -> Unit {
    override fun invoke(poi: Poi) {
        poi.contact?.firstOrNull { it.type?.code == "PHONE" }?.let { contact ->
            val number: String = contact.value ?: ""
            val phone = "tel:$number"

            Intent().apply {
                action = Intent.ACTION_DIAL
                data = Uri.parse(phone)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                App.instance.startActivity(this)
            }
        }
    }

    companion object {
        val instance = PoiDialHandler()
    }
}
