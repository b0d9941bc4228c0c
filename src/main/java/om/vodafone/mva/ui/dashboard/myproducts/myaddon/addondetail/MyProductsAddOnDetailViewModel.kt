/*
 * Backs the add-on detail screen: it closes the screen when another phone number is selected and
 * places a buy order for the stored add-on. Activation reads the add-on and the selected number
 * from app settings at call time, not at construction. It then runs the injected order use case in
 * the view model's coroutine scope.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.MyOrderCharacteristics
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class MyProductsAddOnDetailViewModel : BaseFragmentViewModel() {

    /**
     * Resolved by Koin only when activateAddOn first reaches execute.
     */
    private val useCase: Lazy<CreateOrderDxlUseCase> = inject()

    /** The add-on belongs to the number shown so far: another number picked on the dashboard closes the detail. */
    private val shownNumber = App.appSettings.phoneNumberState.selectedNumber

    fun onSelectedPhoneNumberChanged(number: om.vodafone.mva.domain.entity.PhoneNumber?) {
        // Null updates are ignored, so only a switch to a different non-null number navigates
        // back.
        if (number != null && number != shownNumber) navigateBack()
    }

    /**
     * Does nothing when no add-on is stored; otherwise orders one ADD_ON item with the add-on id,
     * sending an empty msisdn if no number is selected.
     */
    fun activateAddOn() {
        App.appSettings.planState.addOn?.let { addOn ->
            viewModelScope.launch {
                useCase.value.execute(
                    CreateOrderDxlUseCase.Input(
                        orderType = "BUY_ADD_ON",
                        msisdn = App.appSettings.phoneNumberState.selectedPhoneNumber?.phoneNumber.orEmpty(),
                        items = listOf(
                            OrderItemDxl(
                                type = "ADD_ON",
                                id = addOn.addOnId,
                                // The duration characteristic is only sent when the first pricing entry has one
                                characteristics = if (addOn.pricing?.firstOrNull()?.duration.isNullOrEmpty()) {
                                    // Example: no pricing list, an empty one, or a first entry
                                    // whose duration is null or empty all yield no
                                    // characteristics.
                                    emptyList()
                                } else {
                                    listOf(
                                        MyOrderCharacteristics(
                                            name = "DURATION",
                                            value = addOn.pricing?.firstOrNull()?.duration
                                        )
                                    )
                                }
                            )
                        )
                    ),
                    true
                )
            }
        }
    }
}
