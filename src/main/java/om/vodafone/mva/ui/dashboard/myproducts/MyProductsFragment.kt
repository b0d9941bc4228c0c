/*
 * Shows the My Products screen: a header with a balance or an outstanding amount, and a pager that
 * the user cannot swipe, with plans and add-ons tabs plus a balances tab when an active prepaid
 * plan exists. App.appState.planState drives it. onViewModelReady starts the load named by the
 * last use case, onReady reacts to that same use case by rendering, selecting a tab or navigating,
 * and selecting a tab lazily loads any tab whose cached items are null. renderScreen rebuilds the
 * adapter, tab titles, tab listener and header from shared state on every call, and consumes a
 * pending selectedTab that the navigation callbacks set before leaving. The isReloading and isBusy
 * flags turn a balances result into a refresh signal instead of a redraw, and isBusy also stops
 * onBindingReady and onFragmentShown from toggling the pager and controls.
 */
package om.vodafone.mva.ui.dashboard.myproducts

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.o0
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.internal.mlkit_common.c0
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Date
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.TabbedPagerBinding
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.usecase.GetAddOnsDxlUseCase
import om.vodafone.mva.domain.usecase.GetMyBalancesUseCase
import om.vodafone.mva.domain.usecase.GetMyPlansUseCase
import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase
import om.vodafone.mva.domain.usecase.MyAddOnsUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.DebouncedTimer
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.ScreenRefreshObserver
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.ResetFlagTask
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.FooterClickListener
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsBoxever
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.dashboard.bills.DashboardClickListener
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment
import om.vodafone.mva.ui.autopaymentsfags.FragmentClickListener

class MyProductsFragment : BaseFragment<TabbedPagerBinding, MyProductsViewModel>(
    MyProductsViewModel::class,
    R.layout.fragment_my_products,
    R.color.color_white
) {

    //region core functions
    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * Holds the listener that renderScreen registered last, so the next renderScreen call can
     * remove it before adding a fresh one.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When landing is skipped, the fragment navigates back and returns early, so none of the
        // observers, listeners or the refresh task below get set up.
        if (App.appState.visibilityState.skipLanding) {
            viewModel.navigateBack()
            return
        }

        val helpIcon = binding.closeIcon
        val bottomMargin = 16
        App.appState.dashboardState.dashboardLiveData.observe(viewLifecycleOwner, o0(viewModel, 8))
        helpIcon.setOnClickListener(MultiActionClickListener("MyProductsFragment", this, 0))
        val params = helpIcon.layoutParams as ConstraintLayout.LayoutParams
        // Converts the 16 dp bottom margin to pixels with the system display density. For example,
        // a density of 2.0 gives 32 px.
        params.setMargins(0, 0, 0, (bottomMargin * Resources.getSystem().displayMetrics.density).toInt())
        helpIcon.layoutParams = params
        binding.closeIcon.setOnClickListener(DispatchingClickListener(this, 16))

        viewModel.start()
        App.appState.visibilityState.visibilityLiveData.observe(viewLifecycleOwner, ScreenRefreshObserver(this, 8))

        binding.headerImage.setOnClickListener(FragmentClickListener(this, 18))
        binding.footerText.setOnClickListener(FooterClickListener(this, 14))

        // Stores a DebouncedTimer built with 15000 ms on the view model. Its action posts the same
        // MyProductsUiUpdate to the main thread that renderScreen posts.
        viewModel.refreshTask = DebouncedTimer(15000L) {
            UtilsUI.instance.runOnMainThread(MyProductsUiUpdate(this@MyProductsFragment))
        }
        if (App.appState.planState.hasPendingReload) {
            App.appState.planState.hasPendingReload = false
        }
        App.appState.planState.hasPendingReload = false
        applyPendingState()
    }

    override fun onViewModelReady() {
        // Starts the view model load that matches the last use case's class name. Names that match
        // none of the five cases start nothing.
        when (App.appState.useCaseState.lastUseCase) {
            GetMyPlansUseCase::class.java.name -> {
                viewModel.loadPlans()
            }
            MyAddOnsUseCase::class.java.name -> {
                viewModel.getMyAddOns()
            }
            GetMyBalancesUseCase::class.java.name -> {
                viewModel.loadBalances()
            }
            GetAddOnsDxlUseCase::class.java.name -> {
                viewModel.getAddOns()
            }
            GetOfferedPlansUseCase::class.java.name -> {
                viewModel.getOfferedPlans()
            }
        }
    }

    override fun onReady() {
        // Branches on the same last-use-case key as onViewModelReady, so each load's result
        // decides what to render, which tab to select, or where to navigate.
        when (App.appState.useCaseState.lastUseCase) {
            GetMyPlansUseCase::class.java.name -> {
                // lastUpdated is stamped only when plans arrive, not when add-ons or balances
                // arrive.
                viewModel.lastUpdated = Date()
                renderScreen()
                // Drops the cached add-ons and balances while keeping the plans that were just
                // loaded. Their null items make onTabSelected fetch them again the next time those
                // tabs are chosen.
                if (App.appState.planState.needsReload) {
                    App.appState.planState.needsReload = false
                    val p = App.appState.planState.myPlans.items
                    App.appState.planState.myPlans.items = null
                    App.appState.planState.myAddOns.items = null
                    App.appState.planState.myBalances.items = null
                    App.appState.planState.myPlans.items = p
                }
                // updateTabChildVisibility runs after the selection, so it can hide the third tab
                // and move the pager off it if no active prepaid plan remains.
                selectTab(0)
                updateTabChildVisibility()
            }
            MyAddOnsUseCase::class.java.name -> {
                renderScreen()
                selectTab(1)
                updateTabChildVisibility()
            }
            GetMyBalancesUseCase::class.java.name -> {
                // A balances result caused by a filter change (isReloading) or while busy only
                // clears that one flag and posts true to refreshSignal. isReloading is checked
                // first, so if both flags are set, isBusy survives until a later result.
                if (App.appState.planState.isReloading) {
                    App.appState.planState.isReloading = false
                    App.appState.planState.refreshSignal.post(true)
                }
                else if (App.appState.planState.isBusy) {
                    App.appState.planState.isBusy = false
                    App.appState.planState.refreshSignal.post(true)
                }
                else {
                    // Only a balances result with neither flag set redraws the screen and jumps to
                    // the third tab.
                    renderScreen()
                    selectTab(2)
                    updateTabChildVisibility()
                }
            }
            GetAddOnsDxlUseCase::class.java.name -> {
                // Setting selectedTab to 1 before leaving makes renderScreen reselect the add-ons
                // tab when this screen is shown again.
                App.appState.planState.selectedTab = 1
                viewModel.navigationCommand.value =
                    BaseNavigationAction.To(ActionOnlyNavDirections(R.id.myProductsAddOnList))
            }
            GetOfferedPlansUseCase::class.java.name -> {
                // Clears isPlanChange, unlike the change-plan callback in renderScreen, which sets
                // it to true before going to the same destination.
                App.appState.planState.isPlanChange = false
                viewModel.navigationCommand.value =
                    BaseNavigationAction.To(ActionOnlyNavDirections(R.id.changePlanOptions))
            }
        }
    }

    override fun clearErrorAlert() {
        super.clearErrorAlert()
        // Dismissing an error clears both balance-result flags and always posts a refresh signal,
        // whichever flag was set.
        if (App.appState.planState.isReloading) {
            App.appState.planState.isReloading = false
        }
        if (App.appState.planState.isBusy) {
            App.appState.planState.isBusy = false
        }
        App.appState.planState.refreshSignal.post(true)
    }

    override fun onResume() {
        super.onResume()
        binding.closeIcon.apply {
            // A horizontal scale of -1 mirrors the close icon for Arabic. Any other language keeps
            // it unmirrored.
            scaleX = if (App.appState.supportState.language == Language.AR) {-1f} else {1f}
        }

        binding.priceText.apply {
            text = App.localization.getString("myproduct.overview.screen_title")
        }
        // Rebuilds the whole screen on every resume, so header and tabs reflect any planState
        // changes made while away.
        renderScreen()
    }

    //endregion
    override fun onBindingReady() = UtilsUI.instance.runOnMainThread {
        binding.apply {
            // Unless busy, shows the pager, hides the separator and enables the header, action,
            // footer and close controls. onFragmentShown does the reverse.
            if (!App.appState.planState.isBusy) {
                separator.visibility = View.GONE
                pager.visibility = View.VISIBLE
                headerImage.isEnabled = true
                actionButton.isEnabled = true
                footerText.isEnabled = true
                closeIcon.isEnabled = true
            }
        }
    }

    fun selectTab(i: Int) {
        binding.apply {
            // Indices with no tab make getTabAt return null, so they are skipped. The pager itself
            // is moved later by DelayedSelectTabTask.
            tabs.getTabAt(0)?.let { c0.n(it) }
            tabs.getTabAt(1)?.let { c0.n(it) }
            tabs.getTabAt(2)?.let { c0.n(it) }
            tabs.getTabAt(i)?.let { c0.m(it) }
            // A new Timer runs the task once after 50 ms. The task calls DelayedSelectTabTask.run
            // directly on the timer thread, which posts to the main thread, and then cancels the
            // timer so its thread ends.
            Timer().let { t -> t.schedule(timerTask { DelayedSelectTabTask(this@apply, i).run(); t.cancel() }, 50L) }
        }
    }

    fun updateTabChildVisibility() {
        // The third child of the tab layout's first child is the balances tab view. When fewer
        // than three tabs exist it is null and nothing changes.
        binding.tabs.getChildAt(0).let {
            ((it as ViewGroup).getChildAt(2)).also { tab ->
                if (tab != null) {
                    // For example, plans [ACTIVE POSTPAID, INACTIVE PREPAID] count 0, and a null
                    // plans list also yields 0, so in both cases the tab is hidden.
                    val hasSomePrepaid = App.appState.planState.myPlans.items?.count {
                        (it.status == "ACTIVE" && it.type == "PREPAID")
                    } ?: 0
                    if (hasSomePrepaid >= 1) {
                        tab.visibility = View.VISIBLE
                    } else {
                        tab.visibility = View.GONE
                        // If the hidden tab is the current page, selection moves to add-ons so the
                        // pager does not stay on a tab the user can no longer see.
                        if (binding.pager.currentItem == 2) {
                            selectTab(1)
                        }
                    }
                }
            }
        }
    }

    fun showTopUpFragment() {
        val topUpAction = {
            UtilsBoxever.instance.sendEvent("dash_topup_clicked", "My products", null)
            showBottomSheet(BsOnceOffTopUpFragment())
        }
        // Ignore repeated taps until the timer task releases the lock
        App.appState.supportState.run {
            // The flag is set before the action runs, so any call made before it is reset does
            // nothing. Only the first tap sends the event and opens the bottom sheet.
            if (!timerStarted) {
                timerStarted = true
                ResetFlagTask.scheduleIn(1000L)
                topUpAction()
            }
        }
    }

    fun renderScreen() {
        viewModel.apply {
            // A new adapter is built on each call. The plan, web view and manage-plan callbacks
            // set selectedTab to 0 and the add-on detail callback sets it to 1 before navigating,
            // so the same tab is restored on return.
            val viewPagerAdapter = MyProductsAdapter(
                viewLifecycleOwner,
                msisdnFilter,
                { App.appState.planState.selectedTab = 0; App.appState.webViewState.url = it; navigateTo(ActionOnlyNavDirections(R.id.webViewFromMyProducts)) },
                { App.appState.planState.selectedTab = 0; App.appState.planState.selectedPlan = it; App.appState.planState.currentPlan = it; navigateTo(ActionOnlyNavDirections(R.id.managePlan))

                },
                { App.appState.planState.selectedTab = 0; App.appState.planState.run { selectedPlans = listOf(it); isPlanChange = true }; navigateTo(ActionOnlyNavDirections(R.id.changePlanOptions))
                },
                {
                    // The result reaches onReady as GetOfferedPlansUseCase, which then navigates
                    // to the plan options.
                    getOfferedPlans()
                },
                { plan ->
                    // Suggest the missing amount between the plan price and the current balance
                    plan.price?.amount?.let { priceAmount ->
                        val difference = priceAmount - (plan.balance?.amount ?: 0.0)
                        // For example, a price of 10.0 with a balance of 3.2 gives 6.8, which is
                        // rounded up to "7". A missing balance counts as 0.0. When the balance
                        // covers the price, presetAmounts is left as it was.
                        if (difference > 0.0) {
                            App.appState.topUpState.presetAmounts = listOf(ceil(difference).toInt().toString())
                        }
                    }
                    showTopUpFragment()
                },
                {
                    // The add-ons result reaches onReady, which sets selectedTab to 1 and opens
                    // the add-on list.
                    UtilsBoxever.instance.sendEvent("dash_buyaddon_clicked", "My products - addons", null)
                    getAddOns()
                },
                { App.appState.planState.selectedTab = 1; App.appState.planState.run { fromAddOnList = false; selectedAddOn = it }; navigateTo(ActionOnlyNavDirections(R.id.myProductsAddOnDetail)) },
                { App.appState.planState.isReloading = true; msisdnFilter = it; App.appState.planState.myBalances.items = null; loadBalances() },
                { loadBalances() },
            )

            binding.apply {
                // Swiping is turned off, so pages change only through tab taps or selectTab.
                pager.adapter = viewPagerAdapter
                pager.isUserInputEnabled = false
                // The true flag makes the mediator rebuild the tabs when the adapter reports a
                // data change. Any position past 2 gets an empty title.
                TabLayoutMediator(
                    tabs, pager, true
                ) { tab, position ->
                    tab.text = when (position) {
                        0 -> App.localization.getString("myproduct.tabs.plans")
                        1 -> App.localization.getString("myproduct.tabs.addons")
                        2 -> App.localization.getString("mybills.overview.screen_title")
                        else -> ""
                    }
                }.attach()

                // Without this removal, every renderScreen call (for example on each resume and
                // each onReady) would stack another listener, and each one would trigger its own
                // loads.
                tabSelectedListener?.let { tabs.removeOnTabSelectedListener(it) }
                tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.apply {
                            when (position) {
                                0 -> {
                                    // Each tab fetches its data only when its cached items are
                                    // null, so a tab already loaded is shown without a request.
                                    if (App.appState.planState.myPlans.items == null) {
                                        loadPlans()
                                    }
                                }
                                1 -> {
                                    if (App.appState.planState.myAddOns.items == null) {
                                        getMyAddOns()
                                    }
                                }
                                2 -> {
                                    if (App.appState.planState.myBalances.items == null) {
                                        loadBalances()
                                    }
                                }
                            }
                        }
                        tab?.let { c0.m(it) }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.let { c0.n(it) }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                }.also { tabSelectedListener = it })
                // Strip the country code prefix from the displayed number
                phoneNumber.text = (App.appState.phoneNumberState.phoneNumber?.phoneNumber ?: "").let {
                    // A number starting with "+968" loses that prefix. One starting with "968"
                    // loses it only when longer than 8 characters: "968" followed by eight digits
                    // (length 11) becomes the eight digits, while "9681" (length 4) is kept as it
                    // is.
                    when {
                        it.startsWith("+968") -> it.substringAfter("+968")
                        it.startsWith("968") && it.length > 8 ->
                            it.substringAfter("968")
                        else -> it

                    }
                }
                UtilsUI.instance.runOnMainThread(MyProductsUiUpdate(this@MyProductsFragment))

                // The elvis operator binds tighter than >=, so a null plans list counts as 0. The
                // balances page is included only for at least one active prepaid plan, the same
                // rule updateTabChildVisibility uses.
                if (App.appState.planState.myPlans.items?.count {
                        (it.status == "ACTIVE" && it.type == "PREPAID")
                    } ?: 0 >= 1) {
                    viewPagerAdapter.submitList(
                        listOf(
                            App.appState.planState.myPlans,
                            App.appState.planState.myAddOns,
                            App.appState.planState.myBalances,
                        )
                    )
                } else {
                    viewPagerAdapter.submitList(
                        listOf(
                            App.appState.planState.myPlans,
                            App.appState.planState.myAddOns,
                        )
                    )
                }

                // The first active plan decides the header. With no active plan, or a type other
                // than PREPAID and POSTPAID, the header keeps its current content.
                with (App.appState.planState.myPlans.items?.firstOrNull { it.status == "ACTIVE" }) {
                    if (this == null) {
                        return@with
                    }
                    when (this.type) {
                        "PREPAID" -> {
                            binding.subtitleText.text = App.localization.getString("myproduct.overview.balance_label")

                            binding.titleText.text = f.f(this.balance)
                            if (this.status == "ACTIVE") {
                                binding.actionButton.apply {
                                    visibility = View.VISIBLE
                                    text = App.localization.getString("myproduct.overview.button_top_up")
                                    setOnClickListener(DashboardClickListener(this@MyProductsFragment, 17))
                                }
                            }
                        }
                        "POSTPAID" -> {
                            // A strict false check on userIsOwner means an unknown owner (null)
                            // does not count as not the owner. Only a postpaid number that the
                            // user does not own, viewed by an EMPLOYEE user, hides the header.
                            val byEmployee = (App.appState.phoneNumberState.phoneNumber?.type == "POSTPAID" &&
                                    (App.appState.phoneNumberState.phoneNumber?.userIsOwner == false) &&
                                    (App.appState.authState.userType == "EMPLOYEE"))
                            if (byEmployee) {
                                binding.subtitleText.visibility = View.INVISIBLE
                                binding.titleText.visibility = View.INVISIBLE
                                binding.actionButton.visibility = View.INVISIBLE
                            } else {
                                binding.subtitleText.visibility = View.VISIBLE
                                binding.subtitleText.text =
                                    App.localization.getString("myproduct.plan.outstanding_title")

                                binding.titleText.visibility = View.VISIBLE
                                // A missing total shows as 0.0 OMR.
                                binding.titleText.text =
                                    f.f(App.appState.planState.totalPrice?.totalWithVat ?: Price(0.0, "OMR"))

                                binding.actionButton.apply {
                                    visibility = View.VISIBLE
                                    text = App.localization.getString("myproduct.plan.paybills_button")
                                    setOnClickListener(ActionClickListener(this@MyProductsFragment, 17))
                                }
                            }
                        }
                    }
                }

                // The pending tab is read once. selectTab is launched on the view's lifecycle
                // scope on the main dispatcher, and i holds the value, so clearing the field right
                // away does not affect that selection.
                App.appState.planState.selectedTab?.toInt()?.also { i ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            selectTab(i)
                        }
                    }
                    App.appState.planState.selectedTab = null
                }
            }
        }
    }

    /**
     * Unless busy, hides the pager behind the separator and disables the header, action, footer
     * and close controls until onBindingReady re-enables them.
     */
    override fun onFragmentShown() {
        UtilsUI.instance.runOnMainThread {
            binding.apply {
                if (!App.appState.planState.isBusy) {
                    separator.visibility = View.VISIBLE
                    pager.visibility = View.GONE
                    headerImage.isEnabled = false
                    actionButton.isEnabled = false
                    footerText.isEnabled = false
                    closeIcon.isEnabled = false
                }
            }
        }
    }

    companion object {
        // Read by the shared click groups (R8 kept them as class-init reads).
        const val DEFAULT_STATE = 0
    }
}
