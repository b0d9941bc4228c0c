/*
 * Shows the available plans as a paged carousel for both the change-plan and activate-plan flows.
 * All flow state lives in App.appSettings. onActivityCreated may navigate away at once on back or
 * review flags; otherwise it wires the click listeners and builds the pager. onResume sets the
 * texts for the active flow. onViewModelReady and onReady branch on the recorded use-case class
 * name to resume a payment-data fetch or an order patch. Choosing a plan in the pager leads to
 * payment data, to postpaid confirmation, or to an order patch.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options

import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.TabsPagerBinding
import om.vodafone.mva.domain.entity.Plan
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.ui.autopaymentsfags.TaggedClickListener
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.CarouselPageTransformer
import om.vodafone.mva.ui.common.utils.ClickActionListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI

class ChangePlanOptionsFragment : BaseFragment<TabsPagerBinding, ChangePlanOptionsViewModel>(
    ChangePlanOptionsViewModel::class,
    R.layout.fragment_change_plan_options,
    R.color.color_white
) {

    /**
     * Shows the main layout with a white status bar. onFragmentShown reverses this with the
     * divider and a grey status bar.
     */
    override fun onBindingReady() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_white)
        binding.divider.visibility = View.GONE
        binding.layMain.visibility = View.VISIBLE
    }

    override fun onFragmentShown() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.divider.visibility = View.VISIBLE
        binding.layMain.visibility = View.GONE
    }

    /**
     * Dispatches on the class name stored in useCaseState. Payment data is fetched inside a
     * coroutine, while patchOrder is called directly. Any other name does nothing.
     */
    override fun onViewModelReady() {
        when {
            App.appSettings.useCaseState.className == PaymentDataUseCase::class.java.name -> {
                viewModel.viewModelScope.launch {
                    viewModel.getPaymentData()
                }
            }
            App.appSettings.useCaseState.className == PatchOrderDxlUseCase::class.java.name -> {
                viewModel.patchOrder()
            }
        }
    }

    override fun onReady() {
        if (App.appSettings.useCaseState.className == PaymentDataUseCase::class.java.name) {
            viewModel.goToReview()
        } else if (App.appSettings.useCaseState.className == PatchOrderDxlUseCase::class.java.name) {
            // Goes to review only when SUBMIT is both among the required steps and the next step.
            // A null order or null steps fail the check, so the screen stays.
            if (App.appSettings.orderState.order?.requiredSteps?.firstOrNull { it.stepName == "SUBMIT" } != null
                && App.appSettings.orderState.order?.nextStep?.stepName == "SUBMIT") {
                viewModel.goToReview()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The back-request and navigate-back checks return before any view wiring, so in those
        // cases the pager is never built.
        if (App.appSettings.visibilityState.isBackRequested) {
            viewModel.navigateBack()
            return
        }

        App.appSettings.paymentGatewayState.isPending = false

        if (App.appSettings.planState.shouldNavigateBack) {
            viewModel.navigateBack()
            return
        } else if (App.appSettings.planState.shouldGoToReview) {
            // The flag is reset before navigating so that the next creation of this screen does
            // not jump straight to review again.
            App.appSettings.planState.shouldGoToReview = false
            viewModel.goToReview()
            return
        }

        val topBar = binding.layTopContent
        val footer = binding.iconView

        App.appSettings.dashboardState.liveData.observe(viewLifecycleOwner, o0(viewModel, 8))

        footer.setOnClickListener(MultiActionClickListener("ChangePlanOptionsFragment", this, 0))

        val params = footer.layoutParams as ConstraintLayout.LayoutParams
        // Converts 16 dp to pixels with the system density. For example, a density of 2.75 gives
        // 44 px.
        val margin = (16 * Resources.getSystem().displayMetrics.density).toInt()
        params.setMargins(0, 0, 0, margin)
        footer.layoutParams = params

        viewModel.hideLoading()

        topBar.btnBackImg.setOnClickListener(TaggedClickListener(this, 20))

        topBar.btnBack.setOnClickListener(ClickDispatcher(this, 18))

        binding.titleView.setOnClickListener(ClickActionListener(this, 19))

        setupPlanPager(false)
    }

    /**
     * Rebuilds the adapter, transformer and tab mediator on every call, and does nothing when
     * planState.plans is null. showMoreClicked only controls whether the jump to the starting page
     * is animated.
     */
    fun setupPlanPager(showMoreClicked: Boolean) {
        val binding = binding
        val pager = binding.viewPager
        val tabs = binding.tabLayout

        val planList = App.appSettings.planState.plans

        planList?.let { _plans ->

            App.appSettings.planState.maxVisiblePlans = 5

            // maxVisiblePlans is forced to 5 on each call. With show-more enabled and 8 plans, the
            // 5 plans with the lowest order are kept and a synthetic Plan(isShowMore = true) is
            // appended, giving 6 pages. With 5 or fewer plans, or with show-more disabled, every
            // plan is shown sorted by order, where compareValues puts null orders first.
            val plans = if (App.appSettings.planState.showMoreEnabled) {
                if (planList.size > App.appSettings.planState.maxVisiblePlans) {
                    _plans.sortedWith(PlanOrderComparator())
                        .take(App.appSettings.planState.maxVisiblePlans)
                        .toMutableList().apply {
                            this.add(Plan(isShowMore = true))
                    }.toList()
                } else {
                    _plans.sortedWith(PlanOrderComparatorCopy())
                }
            } else {
                _plans.sortedWith(PlanOrderComparatorCopy())
            }

            // Kept invisible until the delayed setCurrentItem below, so the move to the starting
            // page happens before the pager appears.
            pager.visibility = View.INVISIBLE

            pager.adapter = PlanListAdapter { plan ->
                // The extra "show more" item expands the list to all plans
                if (plan.isShowMore) {
                    App.appSettings.planState.showMoreEnabled = false// Show all plans
                    // showMoreEnabled is turned off first so that this rebuild takes the full-list
                    // branch. Passing true animates the move to the starting page.
                    setupPlanPager(true)
                } else {
                    viewModel.selectedPlan = plan

                    // The activate flow fetches payment data for any plan type. Otherwise a
                    // POSTPAID plan is copied to planState and opens the confirmation screen, and
                    // every other type patches the order directly.
                    if (App.appSettings.planState.isActivateFlow == true) {
                        viewModel.viewModelScope.launch {
                            viewModel.getPaymentData()
                        }
                    } else {
                        if (plan.type == "POSTPAID") {
                            viewModel.showLoading()

                            App.appSettings.planState.selectedPlan = viewModel.selectedPlan

                            viewModel.navigationEvents.value = BaseNavigationAction.To(
                                ActionOnlyNavDirections(R.id.postpaidConfirmPlan)
                            )
                        } else {
                            viewModel.patchOrder()
                        }
                    }
                }
            }.apply {
                submitList(plans)
            }

            pager.apply {
                // Calculate margins and offsets
                val nextItemVisibleOffset = App.nullInstance.resources.getDimensionPixelOffset(R.dimen.pageMargin)
                val currentItemHorizontalMargin = App.nullInstance.resources.getDimensionPixelOffset(R.dimen.pagerOffset)

                // Let the neighbouring pages show outside the padding
                clipToPadding = false
                clipChildren = false
                // Keeps up to 3 pages on each side attached, so the transformer has neighbouring
                // pages to show at the edges.
                offscreenPageLimit = 3

                // Page transformer that takes care of displaying the edge views
                setPageTransformer(CarouselPageTransformer(currentItemHorizontalMargin, nextItemVisibleOffset, this))
            }

            // With autoRefresh set to true, the tabs re-sync when the adapter data changes.
            // PlanPagerTabs.dots configures each tab.
            TabLayoutMediator(tabs, pager, true, PlanPagerTabs.dots).attach() // Attach the view pager to the tab layout

            // Start on the plan flagged as current, or on the first one
            var currentPlanIndex = plans.indexOf(plans.firstOrNull { it.isCurrentPlan == true })
            if (currentPlanIndex == -1) {
                currentPlanIndex = 0
            }

            // Runs after 100 ms on the thread whose looper the Handler binds to. It reads binding
            // again rather than the captured pager.
            Handler().postDelayed({
                binding.viewPager.setCurrentItem(currentPlanIndex, showMoreClicked)
                binding.viewPager.visibility = View.VISIBLE
            }, 100)
        }
    }

    override fun onResume() {
        super.onResume()

        binding.iconView.apply {
            // Mirrors the footer icon horizontally when the language is AR. The back image below
            // does the same.
            scaleX = if(App.appSettings.supportState.language == Language.AR) -1f else 1f
        }

        binding.layTopContent.btnBackImg.apply {
            scaleX = if(App.appSettings.supportState.language == Language.AR) -1f else 1f
        }

        if (App.appSettings.planState.isActivateFlow == true) {
            binding.layTopContent.lblTitle.text = App.localization.getString("myproduct.activate.list.screen_title")
            binding.labelThree.text = App.localization.getString("myproduct.activate.list.flow_plan")
            binding.labelFive.text = App.localization.getString("myproduct.activate.list.flow_summary")
            binding.titleView.visibility = View.GONE


            // In the activate flow, the summary shows the first plan. This assumes plans, when not
            // null, has at least one entry.
            App.appSettings.planState.plans?.get(0)?.let {
                binding.planSubTitle.text = "${it.title} ${App.localization.getString(if (App.appSettings.planState.isActivateFlow == true) "myproduct.activate.list.plan" else "myproduct.change.list.plan")}"
                binding.planTotal.text = "${f.f(it.price)} /"
                binding.planDuration.text = UtilsUI.instance.localizeGeneralPeriod(it.billingPeriod)
            }

            // The page-indicator tabs are hidden in the activate flow.
            binding.tabLayout.visibility = View.GONE

        } else {
            binding.layTopContent.lblTitle.text = App.localization.getString("myproduct.change.list.screen_title")
            binding.labelThree.text = App.localization.getString("myproduct.change.list.flow_plan")
            binding.labelFive.text = App.localization.getString("myproduct.change.list.flow_summary")
            binding.titleView.text = App.localization.getString("myproduct.change.list.compare_plans")
        }
    }

    /**
     * Orders plans by their order field, with null orders before any value. It is used when the
     * list is cut to maxVisiblePlans.
     */
    class PlanOrderComparator : Comparator<Plan> {
        override fun compare(v1: Plan, v2: Plan): Int = compareValues(v1.order, v2.order)
    }

    /**
     * Gives the same ordering as PlanOrderComparator and is used whenever the full list is shown.
     */
    class PlanOrderComparatorCopy : Comparator<Plan> {
        override fun compare(v1: Plan, v2: Plan): Int = compareValues(v1.order, v2.order)
    }

    companion object {
        // Read by the shared click groups (R8 kept them as class-init reads).
        const val DEFAULT_POSITION = 0
    }
}
