package om.vodafone.mva.ui.dashboard

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import app.vodafone.mva.databinding.HomeScreenBinding
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.dashboard.primarytile.PrimaryTileAdapter
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.switchToPickedNumber
import om.vodafone.mva.ui.dashboard.myaccount.BsMyAccountFragment
import om.vodafone.mva.ui.dashboard.planactivate.BsPlanActivateFragment
import om.vodafone.mva.ui.common.utils.autoScrollCoroutine
import om.vodafone.mva.ui.common.utils.OpenChatBottomSheetAction
import om.vodafone.mva.ui.dashboard.pullreveal.EioView
import om.vodafone.mva.ui.dashboard.pullreveal.PullDownViewBehavior
import om.vodafone.mva.ui.dashboard.pullreveal.PullUpViewBehavior
import om.vodafone.mva.ui.dashboard.pullreveal.PullSheetListener
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanFragment
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegFragment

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

        /** Links whose screen reads and clears navigationState.deepLink itself. */
        val linksReadByTheirScreen = setOf(
            DeepLink.ACCOUNT_STATEMENTS_OF_ALL_DUES, DeepLink.AUTOTOPUP_SET, DeepLink.BUYPRODUCTS_GETSIM,
            DeepLink.BUYPRODUCTS_PORTNUMBER, DeepLink.PRODUCTS_MYADDONS_BUY_RECURRING, DeepLink.ACCOUNT_PROFILE_ID,
            DeepLink.ACCOUNT_PREFERENCES_TERMSANDCONDITIONS, DeepLink.ACCOUNT_MANAGE_SIM_PRE_TO_POST
        )
    }

    /** The dashboard is taller than the window, so it scrolls as a whole (its layout's root holds the includes its binding maps). */
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): View =
        // The scroll is the coordinator's scrolling view, so a pull down at its top reaches the pull-down panel's behaviour.
        androidx.coordinatorlayout.widget.CoordinatorLayout(inflater.context).apply { addView(
        androidx.core.widget.NestedScrollView(inflater.context).apply {
            isFillViewport = true
            addView(super.onCreateView(inflater, container, savedInstanceState))
        }, androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams(-1, -1)) }

    private var eioHelperBinding: HomeScreenBinding? = null
    private var eioHelperView: EioView? = null

    val eioHelper: EioView
        get() = eioHelperView?.takeIf { eioHelperBinding === binding }
            ?: EioView(this, binding, viewModel) { navigateByAction() }.also { eioHelperView = it; eioHelperBinding = binding }

    val primaryTileAdapter by lazy { PrimaryTileAdapter { action, _ -> handleTileAction(action) } }

    /** The tertiary tile's layout (layout_dashboard_tertiary_tile_item). */
    val tertiaryTile: View get() = binding.root.findViewById<View>(R.id.layMainPrepaid)!!.parent as View

    /** The promotions of GetBannersUseCase; a banner's action is a deep link like a tile's. */
    val bannerAdapter by lazy {
        BannerAdapter({ binding.footerIncluded.root.visibility = View.VISIBLE }) { banner -> banner.actionUrl?.let { handleTileAction(it) } }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.summaryIncluded.viewPager.adapter = primaryTileAdapter
        // The menu view opens the my-account sheet.
        binding.imageMenu.setOnClickListener(om.vodafone.mva.ui.base.OnClickDispatcher(this, 4))
        // The bottom bar: Account opens the same menu, My products its screen, TOBi the chat.
        binding.root.findViewById<View>(R.id.vAccountClickArea)!!.setOnClickListener(om.vodafone.mva.ui.base.OnClickDispatcher(this, 4))
        binding.root.findViewById<View>(R.id.vProductsClickArea)!!.setOnClickListener { NavigateToMyProductsAction(this)() }
        binding.root.findViewById<View>(R.id.tobi)!!.setOnClickListener(DashboardNavClickListener(this, 0))
        // A tile that failed to load offers Try again.
        binding.tileErrorIncluded.root.findViewById<View>(R.id.lblErrorTryAgain)!!.setOnClickListener(DashboardActionClickListener(this, 1))
        tertiaryTile.findViewById<View>(R.id.lblErrorTryAgain)!!.setOnClickListener(DashboardNavClickListener(this, 1))
        binding.footerIncluded.viewPager.adapter = bannerAdapter
        App.appSettings.dashboardState.isBannerVisibleLiveData.observe(viewLifecycleOwner) { shown ->
            if (shown == true) bannerAdapter.submitList(App.appSettings.dashboardState.banners)
        }
        // The banners turn by themselves, one page every five seconds, while the view lives.
        viewLifecycleOwner.lifecycleScope.launch { autoScrollCoroutine(binding.footerIncluded.viewPager, 5000L) }
        // The pull-down panel follows each finished EIO load; 119 asks for the store locator.
        App.appSettings.eioState.loadedEvent.observe(viewLifecycleOwner, DashboardObserver(this, 0))
        // The pull-down panel moves the dashboard's main layout within its coordinator; the EIO view follows its states.
        viewModel.dashboardEioHelper.run {
            parentLayout = binding.coordinatorRoot
            pulledView = binding.layMain
            listener = PullSheetListener(binding, eioHelper)
            ((binding.root.parent as View).layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams).behavior = PullDownViewBehavior(requireContext(), null, this)
            // The open panel closes by a pull up at the dashboard's end: PullUpViewBehavior, on a second child of the same coordinator.
            (binding.root.parent.parent as android.view.ViewGroup).addView(View(requireContext()), androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams(0, 0).apply { behavior = PullUpViewBehavior<View>(requireContext(), null, this@run) })
            // The nudge done, the panel takes pulls and taps again (state 5) and the EIO list is built expanded under it.
            expandedData.observe(viewLifecycleOwner) { if (it == true && App.appSettings.state.eioState == 4) { App.appSettings.state.eioState = 5; eioHelper.applyState(); eioHelper.setupRecycler(true) } }
        }
        App.appSettings.dashboardState.flagsState.observe(viewLifecycleOwner) { code ->
            if (code == 119) requestLocationPermission()
        }
        // A finished top-up sheet raises this flag (markCompleteAndClose): the tiles load again.
        App.appSettings.visibilityState.visibilityFlag.observe(viewLifecycleOwner) { if (it == true) showLoadingTiles() }
        // The switch-SIM sheet's confirm (103): the dashboard moves to the picked number.
        App.appSettings.dashboardState.requestCode.observe(viewLifecycleOwner) { switchToPickedNumber(it) }
        // A link held as the dashboard opens (manage SIM's statement of all dues, an order's button) is raised as one from outside is.
        if (App.appSettings.navigationState.deepLink != null) App.appSettings.dashboardState.openDeepLink.value = true
        // A link raised for the dashboard (from outside: BaseActivity; from a sheet) opens its screen.
        // Its data loads first (DeeplinkDataLoadUseCase), as for a link at the start (InitialLoadUseCase).
        App.appSettings.dashboardState.openDeepLink.observe(viewLifecycleOwner) { if (it == true && App.appSettings.navigationState.deepLink != null) viewLifecycleOwner.lifecycleScope.launch { viewModel.getDeeplinkDataCoroutine(); navigateByAction() } }
        // The Low6 sheet's nickname taken (low6Trigger): the picks page opens.
        App.appSettings.dashboardState.showLow6Picks.observe(viewLifecycleOwner, DashboardNavObserver(this, 1))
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
        eioHelper.restartEio()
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
            // The digital services cards go back here with 124 (parking) or 125 (school grades): their sheet opens, once,
            // after the dashboard's own loads (a sheet's loads go on by the name of the use case started last).
            val code = App.appSettings.dashboardState.resultCode.value
            if (code == 124 || code == 125) App.appSettings.dashboardState.resultCode.value = null
            if (code == 124) StartTimerAction(this@DashboardFragment)() else if (code == 125) SchoolGradesStartTimerAction(this@DashboardFragment)()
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
            if (view != null) showPrimaryTile()
        }
    }

    fun loadSecondaryTile() {
        viewModel.viewModelScope.launch {
            viewModel.getDashboardSecondaryTileCoroutine()
            if (view != null) showSecondaryTile()
        }
    }

    fun loadTertiaryTile() {
        viewModel.viewModelScope.launch {
            viewModel.getDashboardTertiaryTileCoroutine()
            if (view != null) showTertiaryTile()
        }
    }

    /** The secondary tile (an order or the add-ons): title, item, plan, date and its link; none loaded shows Try again. */
    fun showSecondaryTile() {
        val tile = App.appSettings.dashboardState.secondaryTile
        val root = binding.tileErrorIncluded.root
        root.findViewById<View>(R.id.layMain)!!.visibility = if (tile == null) View.GONE else View.VISIBLE
        root.findViewById<View>(R.id.lblErrorTryAgain)!!.visibility = if (tile == null) View.VISIBLE else View.GONE
        if (tile == null) return
        root.findViewById<TextView>(R.id.lblTitle)!!.text = tile.title.orEmpty()
        root.findViewById<TextView>(R.id.lblItem)!!.text = tile.item.orEmpty()
        root.findViewById<TextView>(R.id.lblPlan)!!.text = tile.plan.orEmpty()
        root.findViewById<TextView>(R.id.lblEta)!!.text = tile.eta.orEmpty()
        root.findViewById<TextView>(R.id.lblLink)!!.run {
            text = tile.link?.title.orEmpty()
            setOnClickListener(DashboardItemClickHandler(this@DashboardFragment, tile, 0))
        }
    }

    /** The tertiary tile: the plan (prepaid) or the bills (postpaid), its price and label; its action is a deep link. */
    fun showTertiaryTile() {
        val tile = App.appSettings.dashboardState.tertiaryTile
        val root = tertiaryTile
        val postpaid = App.appSettings.phoneNumberState.selectedNumber?.type == "POSTPAID"
        root.findViewById<View>(R.id.layMainPrepaid)!!.visibility = if (tile != null && !postpaid) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.layMainPostpaid)!!.visibility = if (tile != null && postpaid) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.lblErrorTryAgain)!!.visibility = if (tile == null) View.VISIBLE else View.GONE
        if (tile == null) return
        root.findViewById<TextView>(if (postpaid) R.id.lblTitlePostpaid else R.id.lblTitlePrepaid)!!.text = tile.title.orEmpty()
        root.findViewById<TextView>(if (postpaid) R.id.lblPricePostpaid else R.id.lblPricePrepaid)!!.text =
            tile.price?.let { String.format(java.util.Locale.US, "%.3f %s", it.amount ?: 0.0, it.currencyCode.orEmpty()) }.orEmpty()
        root.findViewById<TextView>(if (postpaid) R.id.lblInfoPostpaid else R.id.lblInfoPrepaid)!!.text = tile.label.orEmpty()
        root.setOnClickListener { tile.action?.let { handleTileAction(it) } }
    }

    fun showPrimaryTile() {
        binding.shimmerLoading.visibility = View.GONE
        primaryTileAdapter.submitList(App.appSettings.dashboardState.primaryTile?.content?.sortedWith(PrimaryTileComparator()))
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

    fun openMyAccount() {
        showBottomSheet(BsMyAccountFragment())
    }

    fun openRamadan() {
        showBottomSheet(BsRamadanFragment())
    }

    /** Opens the Ramadan steps registration sheet; [reRegister] is handed to it as its argument. */
    fun openRamadanRegistration(reRegister: Boolean) {
        showBottomSheet(BsRamadanRegFragment().apply { arguments = Bundle().apply { putBoolean(BsRamadanRegFragment.ARG_RE_REGISTER, reRegister) } })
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
        // These screens read the link themselves (the statement of all dues, the auto top-up form,
        // buying a SIM or a number, recurring add-ons, the ID card, terms, pre-to-post) and clear it.
        if (deepLink !in linksReadByTheirScreen) App.appSettings.navigationState.deepLink = null
        when (deepLink) {
            DeepLink.TOPUP, DeepLink.TOPUP_AMOUNT -> OpenOnceOffTopUpAction(this)()
            DeepLink.EMERGENCYTOPUP -> LockedStartupTimerAction(this)()
            DeepLink.PAY_NOW -> ShowPayNowSheetAction(this)()
            DeepLink.ACTIVATESIM -> OpenSimActivateAction(this)()
            DeepLink.DOWNLOADESIM -> ShowEsimDownloadSheetAction(this)()
            DeepLink.ACCOUNT_AUTOPAYMENTS -> OpenAutoPaymentsAction(this)()
            DeepLink.ACCOUNT_DIGITALSERVICES -> OpenDigitalServicesAction(this)()
            DeepLink.ACCOUNT_DIGITALSERVICES_PARKING -> StartTimerAction(this)()
            DeepLink.ACCOUNT_DIGITALSERVICES_SCHOOLGRADES -> SchoolGradesStartTimerAction(this)()
            DeepLink.RAMADAN_ACTIVE -> openRamadan()
            DeepLink.RAMADAN_NEW -> openRamadanRegistration(false)
            DeepLink.ACTIVATEPLAN -> showBottomSheet(BsPlanActivateFragment())
            DeepLink.ACTIVATESIMINFO -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.activateSimInfo))
            DeepLink.STORELOCATOR -> requestLocationPermission()
            DeepLink.PRODUCTS_MYPLAN, DeepLink.PRODUCTS_MYADDONS, DeepLink.PRODUCTS_MYBALANCE ->
                NavigateToMyProductsAction(this)()
            DeepLink.BILLING -> App.appSettings.billState.run { shouldReload = true } // the list loads its bills
                .also { viewModel.navigateTo(ActionOnlyNavDirections(R.id.billList)) }
            DeepLink.RECEIPTS -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.receiptList))
            DeepLink.RECEIPT_ITEM -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.receiptItem))
            DeepLink.ACCOUNT -> openMyAccount()
            DeepLink.ACCOUNT_PROFILE, DeepLink.ACCOUNT_PROFILE_ID -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.myProfile))
            DeepLink.ACCOUNT_PAYMENTMETHODS -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.paymentMethods))
            DeepLink.ACCOUNT_PREFERENCES, DeepLink.ACCOUNT_PREFERENCES_TERMSANDCONDITIONS ->
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.myPreferences))
            DeepLink.ACCOUNT_PREFERENCES_COMMUNICATIONPREFERENCES -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.myPreferencesComm))
            DeepLink.ACCOUNT_MANAGE_SIM_PRE_TO_POST -> OpenManageSimAction(this)()
            DeepLink.ACCOUNT_ITEMIZED_BILL -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.billItemised))
            DeepLink.ACCOUNT_STATEMENTS_OF_ALL_DUES -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.billList))
            DeepLink.ACCOUNT_VOUCHERS -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.myVouchers))
            DeepLink.PRODUCTS_MYADDONS_BUY, DeepLink.PRODUCTS_MYADDONS_BUY_RECURRING ->
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.myProductsAddOnList))
            DeepLink.PRODUCTS_MYPLAN_MANAGEPLAN -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.managePlan))
            DeepLink.PRODUCTS_MYPLAN_MANAGEPLAN_CHANGEPLAN, DeepLink.PLAN_EXPIRATION -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.changePlanOptions))
            DeepLink.AUTOTOPUP, DeepLink.AUTOTOPUP_SET -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.manageAutoTopUp))
            DeepLink.BUYPRODUCTS, DeepLink.BUYPRODUCTS_GETSIM, DeepLink.BUYPRODUCTS_PORTNUMBER ->
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.buyProducts))
            DeepLink.CHAT, DeepLink.CONTACTUS -> OpenChatBottomSheetAction(this)()
            DeepLink.MY_ORDERS -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.myOrders))
            DeepLink.MY_ORDER_ITEM -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.orderItem))
            // An order with charges to pay (the me-pos prompt's Continue, the EIO's pay-now row): the order of the
            // link's first parameter loads (fetchOrderDxl), then its summary and payment screen opens.
            DeepLink.ORDER_DXL -> viewLifecycleOwner.lifecycleScope.launch {
                viewModel.fetchOrderDxl()
                if (App.appSettings.orderState.order?.id == App.appSettings.navigationState.orderIds?.firstOrNull()) viewModel.navigateTo(ActionOnlyNavDirections(R.id.payment))
            }
            else -> Unit
        }
    }
}
