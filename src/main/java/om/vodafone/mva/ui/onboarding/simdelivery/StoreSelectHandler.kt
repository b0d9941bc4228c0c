/*
 * Handles choosing a poi as the delivery store. It records selection type STORE and the poi in
 * shared order state, so a later refreshUi skips the saved-data restore. It then sends a
 * reg_simDeliveryAddress_selected event with address_type store and asks the view model to
 * navigate to simDeliveryConfirm.
 */
package om.vodafone.mva.ui.onboarding.simdelivery

import androidx.navigation.ActionOnlyNavDirections
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.Poi
import om.vodafone.mva.ui.common.utils.UtilsBoxever

class StoreSelectHandler(private val owner: SimDeliveryController) : (Poi) -> Unit {
    override fun invoke(poi: Poi) {
        App.appState.orderState.addressOrderState.apply {
            selectionType = "STORE"
            selectedPoi = poi
        }

        UtilsBoxever.sendEvent(
            "reg_simDeliveryAddress_selected", "Choose SIM delivery",
            hashMapOf<String, String>().apply {
                put("address_type", "store")
            }
        )

        owner.viewModel.navigateTo(ActionOnlyNavDirections(R.id.simDeliveryConfirm))
    }
}
