/*
 * Location callback that re-registers the fragment as the map's marker and map click listener,
 * stores the location (null included) in shared order state, then rebuilds the screen through
 * refreshUi.
 */
package om.vodafone.mva.ui.onboarding.simdelivery

import android.location.Location
import om.vodafone.mva.App

class LocationUpdateHandler(private val owner: SimDeliveryController) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        owner.customMap.map.setOnMarkerClickListener(owner.fragment)
        owner.customMap.map.setOnMapClickListener(owner.fragment)

        App.appState.orderState.addressOrderState.currentLocation = location
        owner.refreshUi()
    }
}
