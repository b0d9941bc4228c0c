/*
 * Runs the phone-number step of onboarding: it starts a number search, reads standard or premium
 * results from the shared order state in App.appSettings, and writes the selected number back to
 * the current order. Results are read from that shared state rather than returned by the search
 * call. The isPremium flag decides which list every read uses and which order type is sent.
 * saveOrder patches the order with the selection, and saveTelNumber posts it.
 */
package om.vodafone.mva.ui.onboarding.choosenumber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.BuyingStepsHeader
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.MyOrderCharacteristics
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.entity.SaveTelNumberRequest
import om.vodafone.mva.domain.entity.TelNumberWithMsisdn
import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.SaveTelNumberUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class ChooseNumberViewModel : BaseFragmentViewModel() {

    private val searchUseCase: GetTelNumbersUseCase by inject()
    private val saveUseCase: SaveTelNumberUseCase by inject()
    private val submitOrderUseCase: PatchOrderDxlUseCase by inject()

    var searchText: String? = null
    var hasSearchText = false
    var digitsCount = 0

    //true - premium; false - standard
    val isPremium = MutableLiveData<Boolean>()

    init {
        // Starts as false so the first reads use the standard list; a null value would instead
        // pick the premium lists, because the checks compare against false.
        isPremium.value = false
    }

    fun startSearch(monkeyCharacter: String? = null, filter: String? = null) {
        // Only a non-null, non-empty string counts as search text; passing "" stores "" in
        // searchText but leaves hasSearchText false.
        hasSearchText = monkeyCharacter.isNullOrEmpty().not()
        searchText = monkeyCharacter
        viewModelScope.launch {
            searchUseCase.execute(GetTelNumbersUseCase.Input(searchText))
        }
    }

    fun getTelNumbers(): List<TelNumberWithMsisdn>? {
        // Any value other than false, including null, selects premiumNumberList.
        return if (isPremium.value == false)
            App.appSettings.orderState.telNumberOrderState.telNumbers?.standardNumberList
        else
            App.appSettings.orderState.telNumberOrderState.telNumbers?.premiumNumberList
    }

    fun getSelectedTelNumber(): TelNumberWithMsisdn? {
        return if (isPremium.value == false)
            // Returns the first entry whose isSelected is true, or null when nothing is selected
            // or the list is absent.
            App.appSettings.orderState.telNumberOrderState.telNumbers?.standardNumberList?.find { it.isSelected == true }
        else
            App.appSettings.orderState.telNumberOrderState.telNumbers?.premiumNumberList?.find { it.isSelected == true }
    }
    private fun getOrderType(): String {
        // The type string follows the same isPremium rule as the list reads, so the sent type
        // matches the list the selection came from.
        return if (isPremium.value == false) "STANDARD" else "PREMIUM"
    }

    fun saveOrder() {
        val selectedOrder = App.appSettings.orderState.order
        if (selectedOrder != null) {
            viewModelScope.launch {
                // Without a selected number, the item value is null and the ID and CATEGORY
                // characteristics become empty strings. A null order id is sent as an empty
                // string.
                submitOrderUseCase.execute(
                    PatchOrderDxlUseCase.PatchOrderDxlInput(
                        selectedOrder.id ?: "",
                        OrderDxl(
                            items = listOf(OrderItemDxl(
                                type = "MSISDN",
                                value = getSelectedTelNumber()?.number,
                                characteristics = listOf(
                                    MyOrderCharacteristics("ID", getSelectedTelNumber()?.id ?: ""),
                                    MyOrderCharacteristics("TYPE", getOrderType()),
                                    MyOrderCharacteristics("TRANSFER", "false"),
                                    MyOrderCharacteristics("CATEGORY", getSelectedTelNumber()?.category ?: "")
                                )
                            ))
                        )
                    ), false
                )
            }
        }
    }
    fun saveTelNumber() {
        viewModelScope.launch {

            // The event name is set on the use case before execute runs.
            saveUseCase.eventName = BuyingStepsHeader.INSTANCE.eventName("Save telephone number")

            saveUseCase.execute(
                SaveTelNumberUseCase.Input(
                    orderId = App.appSettings.orderState.order?.id ?: "",
                    saveTelNumberRequest = SaveTelNumberRequest(
                        phone = getSelectedTelNumber() ?: return@launch,
                        type = getOrderType(),
                        transfer = false,
                    )
                ), false
            )
        }
    }
}
