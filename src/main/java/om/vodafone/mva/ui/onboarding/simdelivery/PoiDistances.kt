package om.vodafone.mva.ui.onboarding.simdelivery

import android.location.Location
import om.vodafone.mva.App
import java.util.Locale

/** The SIM delivery map's distance step. */
object PoiDistances {

    /**
     * Gives every delivery point (addressOrderState.pois) its distance from the device's current
     * location, in metres (distance, which the list is then sorted by) and as the text the list
     * rows show (distanceDisplay, e.g. "2.4 km"). Points without both coordinates, and every point
     * while no current location is known, keep what they had.
     */
    @JvmStatic
    fun update() {
        val state = App.appSettings.orderState.addressOrderState
        val current = state.currentLocation ?: return
        for (poi in state.pois.orEmpty()) {
            val lat = poi.location?.latitude ?: continue
            val lng = poi.location?.longitude ?: continue
            val result = FloatArray(1)
            Location.distanceBetween(current.latitude, current.longitude, lat, lng, result)
            poi.distance = result[0].toDouble()
            poi.distanceDisplay = String.format(Locale.US, "%.1f km", result[0] / 1000f)
        }
    }
}
