/*
 * Holds the confirmation screen's choices and the open/closed flags of its four lists for
 * SimDeliveryConfirmPresenter, and sends the delivery data to the order. The presenter writes
 * these fields as the user acts. After storing DeliveryData in App.appSettings, it calls
 * saveDeliveryDataDxl, which patches the order in a coroutine on viewModelScope.
 */
package om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm

import androidx.lifecycle.viewModelScope

import om.vodafone.mva.ui.onboarding.verticalbuyingstep.BuyingStepsHeader

import kotlinx.coroutines.launch

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel

import org.koin.core.component.inject

class SimDeliveryConfirmViewModel : BaseFragmentViewModel() {

    /**
     * Injected through Koin on first use.
     */
    val useCase: PatchOrderDxlUseCase by inject()

    var deliveryType: String? = null

    var paymentMethod: String? = null

    var addressType: String? = null

    var totalPrice: Double? = null

    var deliveryFee: Double? = null

    /** Where the map centres and puts its marker: the store's or the current location. */
    @JvmField var latitude: Double? = null
    @JvmField var longitude: Double? = null

    /** The help sheet asks to close this screen (true): it goes back. */
    fun handleEvent(close: Boolean?) {
        if (close == true) navigateBack()
    }

    /**
     * At most one of these is true at a time, a rule the presenter's toggleDropDown maintains.
     */
    var regionExpanded = false
    var districtExpanded = false
    var cityExpanded = false
    var prefixExpanded = false

    /**
     * Does nothing if no DeliveryData has been stored. Otherwise it sends that data as the only
     * delivery entry of an OrderDxl patch for the current order id, or for an empty id when there
     * is no order. Running on viewModelScope cancels the request if the view model is cleared.
     */
    fun saveDeliveryDataDxl() {
        viewModelScope.launch {
            val deliveryData = App.appSettings.orderState.deliveryState.deliveryData ?: return@launch
            useCase.apply {
                eventName = BuyingStepsHeader.INSTANCE.eventName("Save delivery data")
                execute(
                    PatchOrderDxlUseCase.PatchOrderDxlInput(
                        App.appSettings.orderState.order?.id.orEmpty(),
                        OrderDxl(
                            delivery = listOf(
                                deliveryData.copy(
                                    address = deliveryData.address
                                )
                            )
                        )
                    ),
                    false
                )
            }
        }
    }
}
