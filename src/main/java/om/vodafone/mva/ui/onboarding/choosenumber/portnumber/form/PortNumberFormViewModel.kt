/*
 * Patches the current order with the number being ported in. The data comes from the selected
 * standard number and the number-portability details in the shared code-list order state.
 * saveTelNumberDxl builds one MSISDN item with nine characteristics and calls findDefaultMsisdn
 * three times for the number, its id and its category. It then sends the patch through
 * PatchOrderDxlUseCase in the view model's coroutine scope.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.MyOrderCharacteristics
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.entity.TelNumberWithMsisdn
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class PortNumberFormViewModel : BaseFragmentViewModel() {

    var isValid = false

    var isSubmitting = false

    var isSaved = false

    /**
     * Koin's inject is lazy, so the use case is resolved only when saveTelNumberDxl first runs
     * execute.
     */
    private val saveUseCase by inject<PatchOrderDxlUseCase>()

    fun findDefaultMsisdn(): TelNumberWithMsisdn? {
        // Returns the first standard number whose isSelected is exactly true. A null list, an
        // empty list, or no entry marked true (false or null) gives null. Other number lists are
        // not searched.
        return App.appSettings.orderState.telNumberOrderState.telNumbers?.standardNumberList?.firstOrNull { it.isSelected == true }
    }

    /**
     * The patch is fire-and-forget. It runs in viewModelScope, so it is cancelled if the view
     * model is cleared, and the result of execute is neither returned nor kept here.
     */
    fun saveTelNumberDxl() {
        // With no current order nothing is sent. All characteristic values are read inside the
        // coroutine, so they reflect the state when it runs.
        App.appSettings.orderState.order?.let {
            viewModelScope.launch {
                // A null order id becomes an empty string. With no selected number, value is null
                // and ID and CATEGORY are empty. Null operator, connection-type or number-type
                // entries become empty codes, while MNP_NAME and MNP_CURRENT_NUMBER pass through
                // as they are. TYPE is always STANDARD and TRANSFER is always the string true.
                saveUseCase.execute(
                    PatchOrderDxlUseCase.PatchOrderDxlInput(
                        orderId = it.id.orEmpty(),
                        order = OrderDxl(
                            items = listOf(
                                OrderItemDxl(
                                    type = "MSISDN",
                                    value = findDefaultMsisdn()?.number,
                                    characteristics = listOf(
                                        MyOrderCharacteristics(
                                            name = "ID",
                                            value = findDefaultMsisdn()?.let { it.id } ?: ""
                                        ),
                                        MyOrderCharacteristics(
                                            name = "TYPE",
                                            value = "STANDARD"
                                        ),
                                        MyOrderCharacteristics(
                                            name = "TRANSFER",
                                            value = true.toString()
                                        ),
                                        MyOrderCharacteristics(
                                            name = "CATEGORY",
                                            value = findDefaultMsisdn()?.category ?: ""
                                        ),
                                        MyOrderCharacteristics(
                                            name = "MNP_NAME",
                                            value = App.appSettings.orderState.codeListOrderState.mnpName
                                        ),
                                        MyOrderCharacteristics(
                                            name = "MNP_CURRENT_NUMBER",
                                            value = App.appSettings.orderState.codeListOrderState.mnpCurrentNumber
                                        ),
                                        MyOrderCharacteristics(
                                            name = "MNP_CURRENT_OPERATOR",
                                            value = App.appSettings.orderState.codeListOrderState.mnpCurrentOperator?.code ?: ""
                                        ),
                                        MyOrderCharacteristics(
                                            name = "MNP_CONNECTION_TYPE",
                                            value = App.appSettings.orderState.codeListOrderState.mnpConnectionType?.code ?: ""
                                        ),
                                        MyOrderCharacteristics(
                                            name = "MNP_NUMBER_TYPE",
                                            value = App.appSettings.orderState.codeListOrderState.mnpNumberType?.code ?: ""
                                        )
                                    )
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
