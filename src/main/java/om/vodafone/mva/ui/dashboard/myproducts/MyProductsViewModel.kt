package om.vodafone.mva.ui.dashboard.myproducts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetAddOnsDxlUseCase
import om.vodafone.mva.domain.usecase.GetMyBalancesUseCase
import om.vodafone.mva.domain.usecase.GetMyPlansUseCase
import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase
import om.vodafone.mva.domain.usecase.MyAddOnsUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.DebouncedTimer
import org.koin.core.component.inject

class MyProductsViewModel : BaseFragmentViewModel() {
    // refresh timer, stopped on pause and fired on resume
    var refreshTask: DebouncedTimer? = null

    internal val plansUseCase: GetMyPlansUseCase by inject()

    internal val serviceUseCase: GetOfferedPlansUseCase by inject()

    internal val accountUseCase: MyAddOnsUseCase by inject()

    internal val balancesUseCase: GetMyBalancesUseCase by inject()

    internal val productsUseCase: GetAddOnsDxlUseCase by inject()

    internal var lastUpdated = Date()

    // passed along when loading the balances
    internal var msisdnFilter = ""

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()

        // Does nothing until refreshTask has been assigned.
        refreshTask?.fire()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Only sets the flag; the instance is kept so the same timer can be fired again in
        // onResume.
        refreshTask?.cancelled = true
    }

    /** The screen's navigation events under the name the fragment uses. */
    val navigationCommand get() = navigationEvents

    /** The first load of the screen: the plans tab. */
    fun start() = getMyPlans()

    fun loadPlans() = getMyPlans()

    /** The footer's refresh: the plans load again (App.appSettings.myProducts.refreshRequired is set first). */
    fun refresh() = getMyPlans()

    fun loadBalances() = getMyBalances()

    fun getMyAddOns() {
        viewModelScope.launch { getMyAddOns(this@MyProductsViewModel) }
    }

    /** The add-ons on offer for the selected plan (opens the add-on list). */
    fun getAddOns() {
        viewModelScope.launch { loadAddOnList(this@MyProductsViewModel) }
    }

    /** The plans on offer for a change (opens the change-plan options). */
    fun getOfferedPlans() {
        viewModelScope.launch { loadForChangePlan(this@MyProductsViewModel) }
    }

    fun getMyPlans() {
        viewModelScope.launch {
            // Reads accountState.selectedPhone, not phoneState. Without a selected phone the
            // msisdn is sent as "".
            plansUseCase.execute(input = GetMyPlansUseCase.GetMyPlansInput(number = App.appSettings.accountState.selectedPhone?.phoneNumber ?: ""))
        }
    }

    fun getMyBalances() {
        viewModelScope.launch {
            // msisdnFilter goes in as filter, so it is "" unless set beforehand.
            balancesUseCase.execute(input = GetMyBalancesUseCase.Input(number = App.appSettings.accountState.selectedPhone?.phoneNumber ?: "", filter = msisdnFilter))
        }
    }
}
