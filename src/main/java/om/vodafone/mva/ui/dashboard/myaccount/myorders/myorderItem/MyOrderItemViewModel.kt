/*
 * Fetches the selected order's details by running the injected order-item use case in
 * viewModelScope, so the call is cancelled when the view model is cleared.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetMyOrderItemUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class MyOrderItemViewModel : BaseFragmentViewModel() {

    private val useCase: GetMyOrderItemUseCase by inject()

    fun getOrderDetail() {
        viewModelScope.launch {
            // The id is read inside the coroutine, so it reflects the selection at launch; no
            // selection sends an empty id.
            val orderId = App.appSettings.myOrdersState.selectedOrder?.orderId ?: ""
            useCase.execute(GetMyOrderItemUseCase.Input(orderId))
        }
    }

    /** The retry of the order screen: the order is fetched again. */
    fun refresh() = getOrderDetail()
}
