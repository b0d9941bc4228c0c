package om.vodafone.mva.ui.dashboard

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.vodafone.mva.databinding.HomeScreenBinding
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.dashboard.primarytile.PrimaryTileAdapter
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.switchToPickedNumber
import om.vodafone.mva.ui.dashboard.pullreveal.EioView
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanFragment

/**
 * Home screen: primary, secondary and tertiary tiles, banners and the pull-down EIO panel. Tile
 * buttons and deep links are routed through [navigateByAction].
 */
class DashboardFragment : BaseFragment<HomeScreenBinding, DashboardViewModel>(
    DashboardViewModel::class,
    R.layout.fragment_dashboard
) {

    companion object {
        const val NO_RESULT_CODE = 0
        const val DEFAULT_VALUE = 0
        const val INIT_MARKER = 0
        const val CLASS_INIT = 0
    }

    val eioHelper: EioView by lazy { EioView(this, binding, viewModel) { navigateByAction() } }

    val primaryTileAdapter by lazy { PrimaryTileAdapter { action, _ -> handleTileAction(action) } }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.summaryIncluded.viewPager.adapter = primaryTileAdapter
        // The pull-down panel follows each finished EIO load; 119 asks for the store locator.
        App.appSettings.eioState.loadedEvent.observe(viewLifecycleOwner, DashboardObserver(this, 0))
        App.appSettings.dashboardState.flagsState.observe(viewLifecycleOwner) { code ->
            if (code == 119) requestLocationPermission()
        }
        // A finished top-up sheet raises this flag (markCompleteAndClose): the tiles load again.
        App.appSettings.visibilityState.visibilityFlag.observe(viewLifecycleOwner) { if (it == true) showLoadingTiles() }
        // The switch-SIM sheet's confirm (103): the dashboard moves to the picked number.
        App.appSettings.dashboardState.requestCode.observe(viewLifecycleOwner) { switchToPickedNumber(it) }
        // The EIO checks load with the dashboard; an order with charges still to pay (the EIO's
        // pending order) is offered once in the me-pos prompt.
        App.appSettings.dashboardState.showPromptEvent.observe(viewLifecycleOwner, androidx.camera.camera2.internal.b0(this, 4))
        eioHelper.restartEio()
    }

    override fun onResume() {
        super.onResume()
        OnResumeAction(this).invoke()
    }

    /**
     * Shows the loading placeholders and reloads every tile.
     */
    fun showLoadingTiles() {
        binding.shimmerLoading.visibility = View.VISIBLE
        loadPrimaryTile()
        loadSecondaryTile()
        loadTertiaryTile()
    }

    fun reloadBanners() {
        viewModel.viewModelScope.launch { viewModel.getBannersCoroutine() }
    }

    fun updateMenuTiles() {
        viewModel.viewModelScope.launch {
            viewModel.getAutoTopUpsCoroutine()
            viewModel.getAutoPaymentsCoroutine()
        }
    }

    fun updateEioIcons() {
        eioHelper.applyState()
    }

    fun refreshDashboard() = showLoadingTiles()

    fun refreshPostpaidInfo() {
        viewModel.viewModelScope.launch { viewModel.getBillListCoroutine() }
    }

    fun loadPrimaryTile() {
        viewModel.viewModelScope.launch {
            viewModel.getDashboardPrimaryTileCoroutine()
            showPrimaryTile()
        }
    }

    fun loadSecondaryTile() {
        viewModel.viewModelScope.launch { viewModel.getDashboardSecondaryTileCoroutine() }
    }

    fun loadTertiaryTile() {
        viewModel.viewModelScope.launch { viewModel.getDashboardTertiaryTileCoroutine() }
    }

    fun showPrimaryTile() {
        binding.shimmerLoading.visibility = View.GONE
        primaryTileAdapter.submitList(App.appSettings.dashboardState.primaryTile?.content)
    }

    /**
     * Runs [action] when a phone number is selected, otherwise [otherwise].
     */
    fun verifyPhoneNumberThen(action: () -> Unit, otherwise: () -> Unit) {
        if (App.appSettings.phoneNumberState.selectedNumber != null) action() else otherwise()
    }

    /**
     * A tile button's action is a deep link; an unknown one is ignored.
     */
    fun handleTileAction(action: String) {
        val deepLink = DeepLink.values().firstOrNull { it.uri.isNotEmpty() && it.uri == action } ?: return
        App.appSettings.navigationState.deepLink = deepLink
        navigateByAction()
    }

    /**
     * The secondary tile opens the Low6 sheet with its link title.
     */
    fun checkActivateSimInfo(value: String) {
        verifyPhoneNumberThen(LaunchOnceAction(value, this), NoOpCallback)
    }

    fun openContactUs() {
        App.appSettings.navigationState.deepLink = DeepLink.CONTACTUS
        navigateByAction()
    }

    fun openRamadan() {
        showBottomSheet(BsRamadanFragment())
    }

    fun requestLocationPermission() {
        requestPermissionWithCallback(Manifest.permission.ACCESS_FINE_LOCATION) {
            viewModel.navigateTo(ActionOnlyNavDirections(R.id.storeLocator))
        }
    }

    /**
     * Opens the screen or sheet of the deep link held in navigation state, then clears it.
     */
    fun navigateByAction() {
        val deepLink = App.appSettings.navigationState.deepLink ?: return
        App.appSettings.navigationState.deepLink = null
        when (deepLink) {
            DeepLink.TOPUP, DeepLink.TOPUP_AMOUNT -> OpenOnceOffTopUpAction(this)()
            DeepLink.EMERGENCYTOPUP -> StartupTimerAction2(this)()
            DeepLink.PAY_NOW -> ShowPayNowSheetAction(this)()
            DeepLink.ACTIVATESIM -> OpenSimActivateAction(this)()
            DeepLink.DOWNLOADESIM -> ShowEsimDownloadSheetAction(this)()
            DeepLink.ACCOUNT_AUTOPAYMENTS -> OpenAutoPaymentsAction(this)()
            DeepLink.ACCOUNT_DIGITALSERVICES -> OpenDigitalServicesAction(this)()
            DeepLink.ACCOUNT_DIGITALSERVICES_PARKING -> StartTimerAction(this)()
            DeepLink.ACCOUNT_DIGITALSERVICES_SCHOOLGRADES -> StartTimerAction2(this)()
            DeepLink.RAMADAN_ACTIVE -> openRamadan()
            DeepLink.STORELOCATOR -> requestLocationPermission()
            DeepLink.PRODUCTS_MYPLAN, DeepLink.PRODUCTS_MYADDONS, DeepLink.PRODUCTS_MYBALANCE ->
                NavigateToMyProductsAction(this)()
            DeepLink.BILLING -> App.appSettings.billState.run { shouldReload = true } // the list loads its bills
                .also { viewModel.navigateTo(ActionOnlyNavDirections(R.id.billList)) }
            DeepLink.RECEIPTS -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.receiptList))
            else -> Unit
        }
    }
}
