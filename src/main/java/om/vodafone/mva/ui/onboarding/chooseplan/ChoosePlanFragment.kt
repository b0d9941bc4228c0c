/*
 * Shows the onboarding plans as a swipeable carousel and sends the chosen plan on to the add-on
 * request and the confirm screen. onActivityCreated first decides whether to skip ahead to confirm
 * or go back. It then sets up the header and either starts a plan fetch on the view model or
 * builds the pager at once. onReady and onViewModelReady act on the use case named in
 * App.appState.useCaseState: plan results lead to setupPlanPager, and the add-ons result stores
 * the selected plan and navigates to confirm. Plan lists, flags and the selected plan are shared
 * through App.appState.
 */
package om.vodafone.mva.ui.onboarding.chooseplan

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.auth0.android.jwt.JWT
import com.google.android.gms.measurement.internal.e1
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.BuyingStepsHeader
import com.google.android.material.tabs.TabLayoutMediator
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.TabbedPagerBinding2
import om.vodafone.mva.domain.entity.Plan
import om.vodafone.mva.domain.usecase.GetAddOnsDxlUseCase
import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase
import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.CarouselPageTransformer
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsBoxever
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.login.LoginActionClickListener

class ChoosePlanFragment : BaseFragment<TabbedPagerBinding2, ChoosePlanViewModel>(
    ChoosePlanViewModel::class,
    R.layout.fragment_choose_plan,
    R.color.color_white
) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Once the binding is ready, the status bar turns white, the divider is hidden and the tab
     * root is shown. onFragmentShown reverses both visibilities and uses the gray status bar.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)

        binding.run {
            tabDivider.visibility = View.GONE
            tabRoot.visibility = View.VISIBLE
        }
    }

    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)

        binding.run {
            tabDivider.visibility = View.VISIBLE
            tabRoot.visibility = View.GONE
        }
    }

    @SuppressLint("WrongConstant")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When e1.f() holds and the plan flow flag is set, any next step other than "PLAN" jumps
        // straight to confirm, and so does a missing order or step. Returning here leaves
        // isPlanFlow set, while every later path clears it.
        if (e1.f() && App.appState.orderState.isPlanFlow) {
            if (App.appState.orderState.orderDxl?.nextStep?.stepName != "PLAN") {
                viewModel.navigateTo(ChoosePlanFragmentDirections.choosePlanConfirm())
                return
            }
        }
        App.appState.orderState.isPlanFlow = false

        // The same skip applies to the new-SIM flow when e1.i() holds. Its flag is cleared only
        // when neither skip fires.
        if (e1.i() && App.appState.orderState.isBuyNewSimFlow) {
            if (App.appState.orderState.orderDxl?.nextStep?.stepName != "PLAN") {
                viewModel.navigateTo(ChoosePlanFragmentDirections.choosePlanConfirm())
                return
            }
        }
        App.appState.orderState.isBuyNewSimFlow = false
        App.appState.orderState.isPlanFlow = false

        // If any of the three checks is true and the dashboard is enabled, the screen leaves at
        // once and none of the setup below runs.
        if ((e1.f()
                    || e1.i()
                    || e1.j())
            && App.appState.flagsState.isDashboardEnabled
        ) {
            viewModel.navigateBack()
            return
        }

        binding.run {
            val actionClickListener =
                MultiActionClickListener(this@ChoosePlanFragment::class.java.simpleName, this@ChoosePlanFragment, 0)
            tabIcon.setOnClickListener(actionClickListener)
            val tabIconLayoutParams = (tabIcon.layoutParams as ConstraintLayout.LayoutParams)
            // The bottom margin is 16 dp converted to pixels with the system density, e.g. a
            // density of 2.75 gives 44 px.
            tabIconLayoutParams.setMargins(
                0, 0, 0,
                (16 * Resources.getSystem().displayMetrics.density).toInt()
            )
            tabIcon.layoutParams = tabIconLayoutParams
            // The observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and a re-created view does not stack a second one.
            App.appState.dashboardState.stateLiveData.observe(
                viewLifecycleOwner,
                viewModel::onDashboardDataStateChanged
            )

            // The plain header with a hidden back arrow is used unless one of the checks holds and
            // the SIM flow is off. In that case BuyingStepsHeader builds the header for step "PLAN".
            if ((!e1.f() &&
                        !e1.i() &&
                        !e1.j())
                || App.appState.flagsState.isSimFlowEnabled
            ) {
                headerPanel.imgArrowLeft.visibility = View.INVISIBLE
                headerPanel.secondImage.setOnClickListener(LoginActionClickListener(this@ChoosePlanFragment, 5))
            } else {
                BuyingStepsHeader.INSTANCE.setUp(headerPanel, toolbarPanel, viewModel, "PLAN")
            }

            // Seeds the order's plan list from the available plans, so the no-fetch branch below
            // has plans to show.
            if (e1.i()) {
                App.appState.orderState.planOrderState.plans = App.appState.planState.availablePlans
            }

            // A fetch runs only when the flow or SIM flow flag is on. Otherwise the loader is
            // hidden and the pager is built from the plans already in planOrderState, which does
            // nothing when they are null.
            if ((e1.f() || e1.j()) && (App.appState.flagsState.isFlowEnabled || App.appState.flagsState.isSimFlowEnabled)) {
                viewModel.getPlans()
            } else if (e1.i() && (App.appState.flagsState.isFlowEnabled || App.appState.flagsState.isSimFlowEnabled)) {
                viewModel.getOfferedPlans()
            } else {
                viewModel.hideLoading()
                setupPlanPager()
            }
        }
    }

    /**
     * Repeats the view model call that matches the use case named in useCaseState, and any other
     * name does nothing. Each branch ends in Unit so the when has type Unit.
     */
    override fun onViewModelReady() = when (App.appState.useCaseState.useCaseName) {
        GetAddOnsDxlUseCase::class.java.name -> {
            viewModel.getAddOns()
            Unit
        }
        GetOfferedPlansUseCase::class.java.name -> {
            viewModel.getOfferedPlans()
            Unit
        }
        GetPlansDxlUseCase::class.java.name -> {
            viewModel.getPlans()
            Unit
        }
        else -> Unit
    }

    override fun onReady() = when (App.appState.useCaseState.useCaseName) {
        GetAddOnsDxlUseCase::class.java.name -> {
            // Add-ons stored for another plan are cleared so they are not kept with the new
            // selection. Two null plan ids count as equal and keep them.
            if (App.appState.orderState.planOrderState.selectedPlan?.planId != viewModel.selectedPlan?.planId) {
                App.appState.orderState.planOrderState.addOns = arrayListOf()
            }
            App.appState.orderState.planOrderState.selectedPlan = viewModel.selectedPlan
            viewModel.navigateTo(ChoosePlanFragmentDirections.choosePlanConfirm())
        }
        GetOfferedPlansUseCase::class.java.name -> {
            // Copies the offered plans into the order state, because the pager reads them from
            // there.
            App.appState.orderState.planOrderState.plans = App.appState.planState.availablePlans
            setupPlanPager()
        }

        GetPlansDxlUseCase::class.java.name -> {
            // The pager reads planOrderState.plans, so this branch relies on that list already
            // holding the fetched plans.
            setupPlanPager()
        }
        else -> Unit
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        binding.run {
            // A scaleX of -1 mirrors the icon for Arabic and 1 restores it, so a language change
            // is picked up on every resume.
            tabIcon.scaleX = if (App.appState.supportState.language == Language.AR) -1f else 1f

            // Order types 2, 6 and 7 get the BuyingStepsHeader. All others get the mirrored back arrow
            // and the plans title.
            if (App.appState.orderState.orderType != 2 && App.appState.orderState.orderType != 6 && App.appState.orderState.orderType != 7) {
                headerPanel.imgArrowLeft.scaleX = if (App.appState.supportState.language == Language.AR) -1f else 1f
                headerPanel.lblToolbarTitle.text =
                    App.localizer.getString("onboarding.plans.screen_title")
            } else {

                BuyingStepsHeader.INSTANCE.refresh(headerPanel, toolbarPanel, false)
            }
            tabTitle.text = App.localizer.getString("onboarding.plans.screen_description")
        }
    }

    /**
     * Does nothing when planOrderState.plans is null. isShowAll is only handed on to
     * PlanPagerScrollRunnable.
     */
    fun setupPlanPager(isShowAll: Boolean = false): Unit = binding.run {
        App.appState.orderState.planOrderState.plans?.let { plans ->
            App.appState.orderState.planOrderState.displayLimit = 5

            // While the list is filtered and holds more than displayLimit plans, the first five by
            // order are kept and a show-more card is appended. For example, 8 plans give 5 plan
            // pages plus one show-more page, while 5 or fewer plans are all shown.
            val finalPlans = if (App.appState.orderState.planOrderState.isFiltered && plans.size > App.appState.orderState.planOrderState.displayLimit) {
                val shortedPlans = plans.sortedWith(
                    PlanSortComparator()
                ).take(App.appState.orderState.planOrderState.displayLimit).toMutableList().apply {
                    add(
                        Plan(isShowMore = true)
                    )
                }.toList()

                shortedPlans
            } else {
                // Unfiltered or short lists are shown in full, sorted by order.
                plans.sortedWith(
                    PlanSortComparatorAlt()
                )
            }

            // The pager is hidden before its adapter is replaced.
            viewPager.visibility = View.INVISIBLE

            val pagerAdapter = PlanAdapter({
                // The show-more card clears the filter and rebuilds with isShowAll true, so the
                // full sorted list replaces the shortened one.
                if (it.isShowMore) {
                    App.appState.orderState.planOrderState.isFiltered = false
                    setupPlanPager(true)
                } else {
                    val params: HashMap<String, String> = HashMap<String, String>()
                    // Sends the plan title, or an empty string when it is null, to UtilsBoxever.
                    // It then tracks the Adjust event before handing the plan to the view model.
                    params["plan_type"]=it.title.orEmpty()
                    UtilsBoxever.sendEvent("reg_plan_selected","Choose plan",params)
                    val adjustEvent = AdjustEvent("1v66bf")
                    var customerId = ""
                    // user_id is the customer_id claim decoded from the ID token. An empty string
                    // is sent when there is no token or no such claim.
                    if(App.appState.zenAuthState.accessToken?.idToken !=null) {
                        val encryptedCustomerID =
                            App.appState.zenAuthState.accessToken?.idToken ?: ""
                        val jwt = JWT(encryptedCustomerID)
                        customerId = jwt.getClaim("customer_id").asString() ?:""

                    }
                    adjustEvent.addCallbackParameter("user_id", customerId)
                    Adjust.trackEvent(adjustEvent)
                    // Stores the plan and requests its add-ons.
                    viewModel.onPlanContinued(it)
                }
            })

            pagerAdapter.submitList(finalPlans)

            viewPager.adapter = pagerAdapter

            val margin = App.instance.resources.getDimensionPixelOffset(R.dimen.pageMargin)
            val offset = App.instance.resources.getDimensionPixelOffset(R.dimen.pagerOffset)
            viewPager.apply {

                // Unclipped padding and children let neighbouring pages show beside the current
                // one. Three pages on each side stay laid out.
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 3

                setPageTransformer(CarouselPageTransformer(offset, margin, viewPager))
            }
            // Creates one tab per page with nothing set on it. autoRefresh true rebuilds the tabs
            // when the adapter's data changes.
            TabLayoutMediator(
                tabLayout, viewPager, true
            ) { _, _ ->

            }.attach()

            // The scroll runnable is posted to the current thread's looper and runs about 100 ms
            // later.
            Handler().postDelayed(PlanPagerScrollRunnable(this, isShowAll, this@ChoosePlanFragment), 100)
        }

    }
}
