/*
 * When a poi is picked, stores it as the selected poi in shared order state, refreshes the
 * fragment's marker icons, and zooms to the poi's location if it has one.
 */
package om.vodafone.mva.ui.onboarding.simdelivery

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Poi

class PoiSelectHandler(private val owner: SimDeliveryController) : (Poi) -> Unit {
    override fun invoke(poi: Poi) {
        App.appState.orderState.addressOrderState.selectedPoi = poi

        owner.fragment.updateMarkerIcons()
        App.appState.orderState.addressOrderState.selectedPoi?.location?.let {
            owner.fragment.zoomToLocation(
                it.latitude,
                it.longitude
            )
        }
    }
}
