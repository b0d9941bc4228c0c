/*
 * Dashboard view model that holds injected use cases for the fragment to resolve and run, launches
 * voucher and user-info loads in viewModelScope, and posts a navigation event to the splash
 * destination. Lifecycle callbacks drive an optional DebouncedTimer gate: resume fires it and
 * pause marks it cancelled.
 */
package om.vodafone.mva.ui.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.usecase.AutoTopUpsUseCase
import om.vodafone.mva.domain.usecase.DashboardEioDataUseCase
import om.vodafone.mva.domain.usecase.DashboardPrimaryTileUseCase
import om.vodafone.mva.domain.usecase.DashboardSecondaryTileUseCase
import om.vodafone.mva.domain.usecase.DashboardTertiaryTileUseCase
import om.vodafone.mva.domain.usecase.DeeplinkDataLoadUseCase
import om.vodafone.mva.domain.usecase.GetAutoPaymentsUseCase
import om.vodafone.mva.domain.usecase.GetBannersUseCase
import om.vodafone.mva.domain.usecase.GetBillsUseCase
import om.vodafone.mva.domain.usecase.GetMyVouchersUseCase
import om.vodafone.mva.domain.usecase.GetOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetReceiptsUseCase
import om.vodafone.mva.domain.usecase.GetUserInfoUseCase
import om.vodafone.mva.domain.usecase.Low6PicksUseCase
import om.vodafone.mva.domain.usecase.MyOrdersUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.domain.usecase.login.GetDataForQrLoginUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.DebouncedTimer
import om.vodafone.mva.ui.dashboard.pullreveal.PullController
import org.koin.core.component.inject

class DashboardViewModel : BaseFragmentViewModel() {

    /**
     * Without `by`, Koin's inject returns a Lazy, so these public fields hold Lazy wrappers;
     * callers read .value, which resolves the use case on first access.
     */
    val lazyEioDataUseCase = inject<DashboardEioDataUseCase>()
    val primaryTileUseCase = inject<DashboardPrimaryTileUseCase>()
    val secondaryTileUseCase = inject<DashboardSecondaryTileUseCase>()
    val tertiaryTileUseCase = inject<DashboardTertiaryTileUseCase>()
    val bannersUseCase = inject<GetBannersUseCase>()
    val deeplinkDataUseCase = inject<DeeplinkDataLoadUseCase>()
    val billListUseCase = inject<GetBillsUseCase>()
    val lazyReceiptListUseCase = inject<GetReceiptsUseCase>()
    /**
     * Delegated with `by`, so it is resolved the first time getMyVouchers runs.
     */
    private val voucherUseCase by inject<GetMyVouchersUseCase>()
    val autoTopUpsUseCase = inject<AutoTopUpsUseCase>()
    val lazyPoisUseCase = inject<PoisUseCase>()
    val lazyPaymentDataUseCase = inject<PaymentDataUseCase>()
    val qrLoginDataUseCase = inject<GetDataForQrLoginUseCase>()
    val autoPaymentsUseCase = inject<GetAutoPaymentsUseCase>()
    val lazyMyOrdersUseCase = inject<MyOrdersUseCase>()
    val lazyLow6PicksUseCase = inject<Low6PicksUseCase>()
    private val userInfoUseCase by inject<GetUserInfoUseCase>()
    val lazyOrderDxlUseCase = inject<GetOrderDxlUseCase>()

    /**
     * Assigned from outside; while it stays null, resume and pause do nothing to it.
     */
    var lifecycleGate: DebouncedTimer? = null

    val dashboardEioHelper = PullController()

    /**
     * These annotations take effect only if this object is registered as an observer of a
     * Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()
        lifecycleGate?.fire()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Marks the gate cancelled rather than clearing the reference, so the same gate is fired
        // again on the next resume.
        lifecycleGate?.cancelled = true
    }

    fun getMyVouchers() {
        // Clears the shared cached vouchers before the request is launched.
        App.appSettings.voucherState.vouchers = null
        // Launched in viewModelScope, so the request is cancelled when this view model is cleared.
        viewModelScope.launch { voucherUseCase.execute(GetMyVouchersUseCase.Input(""), false) }
    }

    fun getUserInfo() {
        viewModelScope.launch { userInfoUseCase.execute(EmptyInput(), true) }
    }

    fun navigateToSplash() {
        // postValue allows posting from a background thread; observers receive only the latest
        // value if several are posted before delivery.
        navigationEvents.postValue(BaseNavigationAction.To(ActionOnlyNavDirections(R.id.splash)))
    }
}
