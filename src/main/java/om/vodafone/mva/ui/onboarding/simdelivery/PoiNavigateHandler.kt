/*
 * Starts navigation to a poi by viewing a google.navigation URI made from its latitude and
 * longitude. The intent is launched through App.instance with NEW_TASK, and a poi without a
 * location does nothing.
 */
package om.vodafone.mva.ui.onboarding.simdelivery

import android.content.Intent
import android.net.Uri
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Poi

class PoiNavigateHandler : (Poi) -> Unit {
    override fun invoke(poi: Poi) {
        poi.location?.let {
            val uriStr: String = "google.navigation:q=${it.latitude},${it.longitude}"
            val gmmIntentUri: Uri = Uri.parse(uriStr)
            Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                App.instance.startActivity(it)
            }
        }

    }

    companion object {
        val instance = PoiNavigateHandler()
    }
}
