/*
 * Holds the Koin-injected order use cases and the screen state that MyOrdersFragment reads and
 * writes. Each load method launches its use case in viewModelScope and returns nothing, and the
 * fragment reacts in onReady.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.launch
import om.vodafone.mva.domain.usecase.GetMyOrderItemUseCase
import om.vodafone.mva.domain.usecase.MyOrdersUseCase
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.DebouncedTimer
import org.koin.core.component.inject

class MyOrdersViewModel: BaseFragmentViewModel() {

    private val myOrdersUseCase: MyOrdersUseCase by inject()
    val orderDetailsUseCase: GetMyOrderItemUseCase by inject()
    val deliveryUseCase: PoisUseCase by inject()

    var lastUpdated: Date = Date()
    var selectedTab: Int = 0
    /**
     * The tab that onReady selects after each orders-list load; 0 is the in-progress page.
     */
    var initialTab: Int = 0
    var selectedOrderId: String? = null

    var countdownTimer: DebouncedTimer? = null

    fun loadMyOrders() {
        viewModelScope.launch {
            myOrdersUseCase.execute(EmptyInput())
        }
    }

    fun loadOrderItem() {
        viewModelScope.launch {
            // A null order id is sent as an empty string.
            orderDetailsUseCase.execute(GetMyOrderItemUseCase.Input(selectedOrderId ?: ""))
        }
    }

    fun loadPois() {
        viewModelScope.launch {
            deliveryUseCase.execute(EmptyInput())
        }
    }
}
