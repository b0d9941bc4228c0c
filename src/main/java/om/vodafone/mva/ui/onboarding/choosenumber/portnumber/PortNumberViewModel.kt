package om.vodafone.mva.ui.onboarding.choosenumber.portnumber

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetCodeListsUseCase
import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class PortNumberViewModel : BaseFragmentViewModel() {

    private val searchUseCase by inject<GetTelNumbersUseCase>()

    private val codeListUseCase by inject<GetCodeListsUseCase>()

    var searchText: String? = null
    var isSearching = false
    /**
     * Counts show-more taps; the fragment hides the button once this reaches 5.
     */
    var visibleNumberCount: Int = 0

    /**
     * The screen is set up: its loader goes, as the number screens beside it do at the same point
     * (ChooseNumberFragment, SimDeliveryIntroFragment, ChoosePlanConfirmFragment call hideLoading there).
     */
    fun onScreenCreated() {
        hideLoading()
    }

    fun searchTelNumbers2() {
        viewModelScope.launch {
            // searchText is null until the first search, and is sent as is.
            searchUseCase.execute(GetTelNumbersUseCase.Input(searchText))
        }
    }

    fun getCodeLists() {
        viewModelScope.launch {
            val orderState = App.appState.orderState
            // order id is only sent for flow type 3
            val orderId =
                if (orderState.flowType == 3) orderState.order?.id.orEmpty() else ""
            codeListUseCase.execute(
                GetCodeListsUseCase.Input(orderId),
                showProgress = false
            )
        }
    }
}
