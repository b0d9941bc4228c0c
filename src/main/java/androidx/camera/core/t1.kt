package androidx.camera.core

import android.location.Location
import om.vodafone.mva.App
import java.util.Locale
import com.bribetra.android.commons.geometry.PointDouble
import com.bribetra.android.commons.image.ImageSize
import com.bribetra.sam.ocr.connector.dto.Point

/**
 * The app's own code R8 placed under this name (no camera code): the SIM delivery map's distance
 * step. Members other callers use under this name (a, h, o) belong to their owners.
 */
object t1 {

    /**
     * Gives every delivery point (addressOrderState.pois) its distance from the device's current
     * location, in metres (distance, which the list is then sorted by) and as the text the list
     * rows show (distanceDisplay, e.g. "2.4 km"). Points without both coordinates, and every point
     * while no current location is known, keep what they had.
     */
    @JvmStatic
    fun b() {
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

    /**
     * The capture kit's point normalized to an image (0..1) as the image's pixel point, rounded.
     */
    @JvmStatic
    fun a(point: PointDouble, size: ImageSize): Point =
        Point(Math.round(point.x * size.width).toInt(), Math.round(point.y * size.height).toInt())
}
