/*
 * Shows the user's orders as two pager pages, in progress and history, filled from the shared
 * order state in app settings, and decides which use case runs next. onViewModelReady starts the
 * load that matches the current use case name, and onReady reacts once that load is done. After an
 * orders-list load it re-renders and selects the initial tab. After an order-item load it either
 * loads points of interest, for store delivery, or opens the order item screen; after a
 * points-of-interest load it opens that screen. The selected tab, the selected order id and the
 * refresh timer live in the view model.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.internal.mlkit_common.c0
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.CollapsingHeaderBinding
import om.vodafone.mva.domain.entity.MyOrder
import om.vodafone.mva.domain.usecase.GetMyOrderItemUseCase
import om.vodafone.mva.domain.usecase.MyOrdersUseCase
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.DebouncedTimer
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.DispatchingClickListener2
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.dashboard.DashboardClickListener

class MyOrdersFragment : BaseFragment<CollapsingHeaderBinding, MyOrdersViewModel>(
    MyOrdersViewModel::class,
    R.layout.fragment_my_orders,
    R.color.color_white
) {

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val DEFAULT_VALUE = 0
        const val defaultIndex = 0
    }

    /**
     * Kept so that renderScreen can detach the previous mediator before making a new one, because
     * it runs on every resume and again after each orders load.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept for the same reason: it is removed before a new listener is added, so repeated renders
     * never stack duplicate tab callbacks.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // help button: dashboard events observer, click handler and bottom margin
        val model = viewModel
        val helpButton = binding.imgHelp
        val helpBottomMargin = 16
        App.appSettings.helpState.events.observe(viewLifecycleOwner, o0(model, 8))
        helpButton.setOnClickListener(MultiActionClickListener("MyOrdersFragment", this, 0))
        val layoutParams = helpButton.layoutParams as ConstraintLayout.LayoutParams
        // Converts 16 dp to pixels with the system display density, so a density of 2.0 gives a 32
        // px bottom margin.
        layoutParams.setMargins(0, 0, 0, (helpBottomMargin * Resources.getSystem().displayMetrics.density).toInt())
        helpButton.layoutParams = layoutParams

        viewModel.hideLoading()

        binding.headerIconOne.setOnClickListener(DispatchingClickListener2(this, 13))
        binding.headerBadge.setOnClickListener(DashboardClickListener(this, 9))
        // Set up with a 15000 ms period and a callback that posts RefreshOrdersAction to the main
        // thread.
        viewModel.countdownTimer =
            DebouncedTimer(15000L, {
                UtilsUI.instance.runOnMainThread(RefreshOrdersAction(this@MyOrdersFragment))
            })
        // When a pending navigation targets the order item use case, its first parameter becomes
        // the selected order id, or "" when there are no parameters. The parameters are then
        // cleared so they are not reused; hasPendingScreen itself is left as it is.
        if (App.appSettings.navigationState.hasPendingScreen && App.appSettings.navigationState.pendingScreenName == GetMyOrderItemUseCase::class.java.name) {
            viewModel.selectedOrderId =
                App.appSettings.navigationState.pendingParams?.get(0) ?: ""
            App.appSettings.navigationState.pendingParams = null
        }

        App.appSettings.visibilityState.ordersReload.observe(
            viewLifecycleOwner, androidx.camera.core.q(this, 5))

        applyPendingState()
    }

  override fun onResume() {
    super.onResume()

      // Mirrors the help icon horizontally for Arabic, a right-to-left layout.
      binding.imgHelp.scaleX = if (App.appSettings.supportState.language == Language.AR) -1.0F else 1.0F
      binding.lblTitle.text = App.getLocalization().getString("orders.list.screen_title")
      binding.lblMyOrders.text =
          App.getLocalization().getString("orders.list.screen_subtitle")

      renderScreen()
  }

  override val toolbar: Toolbar
    get() = binding.toolbarMyOrders

  /**
   * Swaps the progress layout for the main layout and uses a white status bar; onFragmentShown
   * does the reverse with a gray status bar.
   */
  override fun onBindingReady() {
      UtilsUI.instance.setFragmentStatusBarColor(this@MyOrdersFragment, R.color.color_white)

      binding.layProgress.visibility = View.GONE
      binding.layMain.visibility = View.VISIBLE
  }

  override fun onFragmentShown() {
      UtilsUI.instance.setFragmentStatusBarColor(this@MyOrdersFragment, R.color.color_gray_f4f4f4)
    binding.layProgress.visibility = View.VISIBLE
      binding.layMain.visibility = View.GONE
  }

    @SuppressLint("SetTextI18n")
    fun renderScreen() {
    // A click saves the current tab as the pending index, so the next renderScreen returns to it.
    // It then stores the order id and loads that order; the result is handled by the
    // GetMyOrderItemUseCase branch of onReady.
    val adapter =
        MyOrdersGroupAdapter { ord: MyOrder ->
            val viewModel = viewModel
            App.appSettings.myOrdersState.pendingTabIndex = viewModel.selectedTab
            viewModel.selectedOrderId = ord.orderId
            viewModel.loadOrderItem()
        }

    binding.headerPager.adapter = adapter
    // Swiping is disabled, so pages change only through the tabs or selectTab.
    binding.headerPager.isUserInputEnabled = false
    // attaching tab mediator
    tabMediator?.detach()
    tabListener?.let { binding.headerTabs.removeOnTabSelectedListener(it) }
    // The mediator takes its tab titles from MyOrdersTabs.titles and is created with autoRefresh
    // set to true.
    tabMediator = TabLayoutMediator(binding.headerTabs, binding.headerPager, true, MyOrdersTabs.titles).also { it.attach() }
    val tabSelectedListener = object: TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
          // Records the position so that the order click handler can save it as the pending tab.
          tab?.let { viewModel.selectedTab = tab.position } ?: Unit
          tab?.let { c0.m(tab) } ?: Unit
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
          tab?.let { c0.n(tab) } ?: Unit
      }
    }
    tabListener = tabSelectedListener
    binding.headerTabs.addOnTabSelectedListener(tabSelectedListener)

    UtilsUI.instance.runOnMainThread(RefreshOrdersAction(this))

    // The page order is fixed: index 0 holds in-progress orders and index 1 holds history, which
    // matches the two tabs that selectTab handles.
    adapter.submitList(listOf(
        App.appSettings.myOrdersState.inProgressOrders,
        App.appSettings.myOrdersState.historyOrders
    ))

    // A null order list counts as zero. For example, with 3 in-progress orders the label uses the
    // in_progress string and the detail shows "3".
    if (App.appSettings.myOrdersState.inProgressOrders.orders?.size ?: 0 == 0) {
        binding.lblNoOfOrders.text =
            App.getLocalization().getString("orders.list.order.in_progress_empty")
        binding.headerDetail.text = ""
    } else {
        binding.lblNoOfOrders.text =
            App.getLocalization().getString("orders.list.order.in_progress")
        binding.headerDetail.text =
            App.appSettings.myOrdersState.inProgressOrders.orders?.size.toString()
    }

    // The index is captured as it, so clearing the shared field before the coroutine runs does not
    // change the tab that gets selected. Clearing it means the restore happens only once.
    App.appSettings.myOrdersState.pendingTabIndex?.let {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                it.selectTab()
            }
        }
        App.appSettings.myOrdersState.pendingTabIndex = null
    }
  }

    /**
     * Calls c0.n on tabs 0 and 1 and c0.m on the target tab. An index with no tab skips the m
     * call, but the pager move is still scheduled.
     */
    fun Int.selectTab() {
        val tabIndex = this
        val binding = binding
        binding.headerTabs.getTabAt(0)?.let {
            c0.n(it)
        }
        binding.headerTabs.getTabAt(1)?.let {
            c0.n(it)
        }
        binding.headerTabs.getTabAt(tabIndex)?.let {
            c0.m(it)
        }

        // switch the pager page shortly after the tab styles are applied
        val nextTabTimer = Timer()
        // A one-shot task runs after 50 ms on the Timer's own thread. Cancelling inside run stops
        // that thread, and the pager change is posted back to the main thread.
        nextTabTimer.schedule(object : TimerTask() {
            override fun run() {
                nextTabTimer.cancel()
                UtilsUI.instance.runOnMainThread {
                    binding.headerPager.setCurrentItem(tabIndex)
                    binding.headerPager.refreshDrawableState()
                }
            }
        }, 50)
    }

  /**
   * Starts the load that matches the current use case name; any other name does nothing.
   */
  override fun onViewModelReady() {
      val useCaseName = App.appSettings.useCaseState.currentUseCaseName
    if (useCaseName == MyOrdersUseCase::class.java.name) {
      viewModel.loadMyOrders()
    } else if (useCaseName == GetMyOrderItemUseCase::class.java.name) {
        viewModel.loadOrderItem()
    } else if (useCaseName == PoisUseCase::class.java.name) {
        viewModel.loadPois()
    }
  }

  override fun onReady() {
      val useCaseName = App.appSettings.useCaseState.currentUseCaseName
    if (useCaseName == MyOrdersUseCase::class.java.name) {
      // Records when the orders list was last refreshed.
      viewModel.lastUpdated = Date()

      renderScreen()
      viewModel.initialTab.selectTab()
    } else if (useCaseName == GetMyOrderItemUseCase::class.java.name) {
        // Only the "STORE" location type loads points of interest first, and navigation then
        // happens in the PoisUseCase branch. A null order or delivery goes straight to the order
        // item screen.
        if (App.appSettings.myOrdersState.selectedOrder?.delivery?.locationType == "STORE") {

            viewModel.loadPois()
        } else {
            viewModel.navigationEvents.value =
                BaseNavigationAction.To(ActionOnlyNavDirections(R.id.orderItem))
        }
    } else if (useCaseName == PoisUseCase::class.java.name) {
        viewModel.navigationEvents.value =
            BaseNavigationAction.To(ActionOnlyNavDirections(R.id.orderItem))
    }
  }
}
