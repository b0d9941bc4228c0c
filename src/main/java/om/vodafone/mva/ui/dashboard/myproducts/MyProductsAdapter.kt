package om.vodafone.mva.ui.dashboard.myproducts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import om.vodafone.mva.App
import app.vodafone.mva.databinding.LayoutAddonBinding
import app.vodafone.mva.databinding.LayoutBalanceBinding
import app.vodafone.mva.databinding.LayoutPlanBinding
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.entity.Plan
import om.vodafone.mva.domain.entity.myproducts.BalanceList
import om.vodafone.mva.domain.entity.myproducts.MyAddOns
import om.vodafone.mva.domain.entity.myproducts.MyBalances
import om.vodafone.mva.domain.entity.myproducts.MyPlans
import om.vodafone.mva.ui.base.BaseListAdapter
import om.vodafone.mva.ui.common.HasId
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentDiffCallback
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.MyAddOnAdapter
import om.vodafone.mva.ui.dashboard.myproducts.mybalance.MyBalanceAdapter
import om.vodafone.mva.ui.dashboard.myproducts.myplan.MyPlanAdapter

/**
 * Shows the plan, add-on and balance sections as rows of one list. Each section type gets its own
 * holder, and all clicks are passed to the constructor callbacks.
 */
class MyProductsAdapter(
    val lifecycleOwner: LifecycleOwner,
    val balanceFilter: String,
    val onFilterChanged: (String) -> Unit,
    val onPlanClicked: (Plan) -> Unit,
    val onPlanDetailsClicked: (Plan) -> Unit,
    val onRefresh: () -> Unit,
    val onPlanChangeClicked: (Plan) -> Unit,
    val onSyncRequested: () -> Unit,
    val onAddOnClicked: (AddOn) -> Unit,
    val onBalanceCategoryChanged: (String) -> Unit,
    val onEmptyAction: () -> Unit,
) : BaseListAdapter<HasId>(AutoPaymentDiffCallback(3)) {

    companion object {
        const val VIEW_TYPE_PLAN = 0
        const val VIEW_TYPE_ADDON = 1
        const val VIEW_TYPE_BALANCE = 2
    }

    /**
     * viewType comes from getItemViewType, so only the three constants reach this point.
     */
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HasId> {
        return when (viewType) {
            VIEW_TYPE_PLAN -> PlanViewHolder(
                LayoutPlanBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_ADDON -> AddOnViewHolder(
                LayoutAddonBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            VIEW_TYPE_BALANCE -> BalanceViewHolder(
                LayoutBalanceBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> throw IllegalStateException("Unknown type")
        }
    }

    /**
     * Each item type maps to exactly one view type; any other HasId throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is MyPlans -> VIEW_TYPE_PLAN
            is MyAddOns -> VIEW_TYPE_ADDON
            is MyBalances -> VIEW_TYPE_BALANCE
            else -> error("Unknown implementation ($item)")
        }
    }

    inner class PlanViewHolder(private val binding: LayoutPlanBinding) :
        BaseViewHolder<HasId>(binding) {

        /**
         * Nested adapters are created once per holder and reused on every bind through submitList.
         */
        init {
            binding.rvActivePlans.adapter =
                MyPlanAdapter({ plan -> onPlanClicked(plan) }, { plan ->
                    onPlanDetailsClicked(plan)
                }) { plan ->
                    onPlanChangeClicked(plan)
                }
            binding.rvInactivePlans.adapter =
                MyPlanAdapter({ plan -> onPlanClicked(plan) }, { plan ->
                    onPlanDetailsClicked(plan)
                }) { plan ->
                    onPlanChangeClicked(plan)
                }
        }

        override fun bind(item: HasId) {
            // getItemViewType maps MyPlans to this holder, so the cast matches for items in this
            // list.
            item as MyPlans
            with(binding) {
                // When plans is null, nothing here is touched and the views keep their current
                // state.
                item.plans?.let { plans ->
                    val active =
                        plans.filter { item -> item.status == "ACTIVE" }
                    val inactive =
                        plans.filter { item -> item.status == "INACTIVE" }
                    if (active.isNotEmpty()) {
                        lblActiveServices.isVisible = true
                        lblActiveServices.text = App.localization.localize("myproduct.plan.active_services")

                        rvActivePlans.isVisible = true
                        (rvActivePlans.adapter as MyPlanAdapter).submitList(active)
                    } else {
                        // The button is shown only when this is false, so it stays hidden just for
                        // a postpaid, non-owner, employee line. A null phone number makes it
                        // false, so the button is shown.
                        val showButton = App.appSettings.userData.phoneNumber?.type == "POSTPAID" &&
                                App.appSettings.userData.phoneNumber?.userIsOwner == false &&
                                App.appSettings.customer.customerType == "EMPLOYEE"
                        if (!showButton) {
                            btnChangePlan.isVisible = true
                            btnChangePlan.text =
                                App.localization.localize("myproduct.plan.button_choose_another_plan")
                            btnChangePlan.setOnClickListener {
                                onEmptyAction()
                            }
                        } else {
                            btnChangePlan.isVisible = false
                            // The holder is reused, so the earlier listener is replaced with one
                            // that does nothing.
                            btnChangePlan.setOnClickListener {
                                // do nothing
                            }
                        }
                    }
                    if (inactive.isNotEmpty()) {
                        lblInactiveServices.isVisible = true
                        lblInactiveServices.text =
                            App.localization.localize("myproduct.plan.inactive_services")

                        rvInactivePlans.isVisible = true
                        (rvInactivePlans.adapter as MyPlanAdapter).submitList(inactive)
                    }
                }
            }
        }
    }

    inner class AddOnViewHolder(private val binding: LayoutAddonBinding) :
        BaseViewHolder<HasId>(binding) {

        /**
         * Both add-on lists share the same click callback.
         */
        init {
            binding.rvActiveAddons.adapter = MyAddOnAdapter { addOn -> onAddOnClicked(addOn) }
            binding.rvInactiveAddons.adapter = MyAddOnAdapter { addOn -> onAddOnClicked(addOn) }
        }

        override fun bind(item: HasId) {
            item as MyAddOns
            with(binding) {
                btnBuyAddons.text =
                    App.localization.localize("myproduct.addons.current.button_buy_addons")
                btnBuyAddons.setOnClickListener { onRefresh() }
                lblMyAddons.text = App.localization.localize("myproduct.addons.current.my_addons")
                // When addOns is null, the add-on lists and labels keep their current state.
                item.addOns?.let { list ->
                    val active = list.filter { item ->
                        item.status == "ACTIVE" || item.status == "EXPIRING"
                    }
                    val inactive = list
                        .filter { item -> item.status == "INACTIVE" }
                    if (active.isNotEmpty()) {
                        lblActiveAddons.isVisible = true
                        lblActiveAddons.text =
                            App.localization.localize("myproduct.addons.current.active_addons")

                        rvActiveAddons.isVisible = true
                        (rvActiveAddons.adapter as MyAddOnAdapter).submitList(active)
                    } else {
                        lblEmptyAddons.isVisible = true
                        lblEmptyAddons.text = App.localization.localize("myproduct.addons.current.empty")
                    }
                    if (inactive.isNotEmpty()) {
                        lblInactiveAddons.isVisible = true
                        lblInactiveAddons.text =
                            App.localization.localize("myproduct.addons.current.inactive_addons")

                        rvInactiveAddons.isVisible = true
                        (rvInactiveAddons.adapter as MyAddOnAdapter).submitList(inactive)
                    }
                }
            }
        }
    }

    inner class BalanceViewHolder(private val binding: LayoutBalanceBinding) :
        BaseViewHolder<HasId>(binding) {

        init {
            binding.rvBalances.adapter = MyBalanceAdapter()
            // The holder observes from creation for the lifetime of lifecycleOwner, so later
            // balance updates redraw the list without a new bind.
            App.appSettings.balanceState.balanceLiveData.observe(lifecycleOwner) { state ->
                renderBalanceList(state)
            }
        }

        override fun bind(item: HasId) {
            item as MyBalances
            with(binding) {
                ViewUtils.setLocalizedText(lblBalanceHistory, "myproduct.balance.screen_title")

                ViewUtils.setLocalizedText(rbSeeAll, "myproduct.balance.category_see_all")
                // Clicks only report the chosen category; the checked button follows balanceFilter
                // on the next bind.
                rbSeeAll.setOnClickListener { onFilterChanged("ALL") }

                ViewUtils.setLocalizedText(rbCalls, "myproduct.balance.category.CALL")
                rbCalls.setOnClickListener { onFilterChanged("CALL") }

                ViewUtils.setLocalizedText(rbIntlCalls, "myproduct.balance.category.INTERNATIONAL_CALL")
                rbIntlCalls.setOnClickListener { onFilterChanged("INTERNATIONAL_CALL") }

                ViewUtils.setLocalizedText(rbSMS, "myproduct.balance.category.SMS")
                rbSMS.setOnClickListener { onFilterChanged("SMS") }

                ViewUtils.setLocalizedText(rbIntlSMS, "myproduct.balance.category.INTERNATIONAL_SMS")
                rbIntlSMS.setOnClickListener { onFilterChanged("INTERNATIONAL_SMS") }

                ViewUtils.setLocalizedText(rbData, "myproduct.balance.category.DATA")
                rbData.setOnClickListener { onFilterChanged("DATA") }

                ViewUtils.setLocalizedText(rbIntlData, "myproduct.balance.category.INTERNATIONAL_DATA")
                rbIntlData.setOnClickListener { onFilterChanged("INTERNATIONAL_DATA") }

                ViewUtils.setLocalizedText(rbTopUp, "myproduct.balance.category.TOPUP")
                rbTopUp.setOnClickListener { onFilterChanged("TOPUP") }

                ViewUtils.setLocalizedText(rbOther, "myproduct.balance.category.OTHER")
                rbOther.setOnClickListener { onFilterChanged("OTHER") }

                ViewUtils.setLocalizedText(lblDelayInfo, "myproduct.balance.delay_info")
                ViewUtils.setLocalizedText(lblEmptyBalance, "myproduct.balance.empty")
                ViewUtils.setLocalizedText(lblThatsAll, "myproduct.balance.thats_all")

                // balanceFilter is fixed at construction, so this checks the filter the adapter
                // was built with. Any unrecognised value checks "See all".
                when (balanceFilter) {
                    "CALL" -> rbCalls.isChecked = true
                    "INTERNATIONAL_CALL" -> rbIntlCalls.isChecked = true
                    "SMS" -> rbSMS.isChecked = true
                    "INTERNATIONAL_SMS" -> rbIntlSMS.isChecked = true
                    "DATA" -> rbData.isChecked = true
                    "INTERNATIONAL_DATA" -> rbIntlData.isChecked = true
                    "TOPUP" -> rbTopUp.isChecked = true
                    "OTHER" -> rbOther.isChecked = true
                    else -> rbSeeAll.isChecked = true
                }

                renderBalanceList(item.balances)
                // Nothing is collected when the binding has no lifecycle owner. Null scroll
                // targets are ignored.
                binding.lifecycleOwner?.lifecycleScope?.launch {
                    App.appSettings.balanceState.scrollTo.collectLatest {
                        it?.let {
                            binding.scrollView.scrollTo(it.left, it.top)
                        }
                    }
                }
            }
        }

        private fun renderBalanceList(list: BalanceList?) {
            with(binding) {
                // Null list, null content and an empty page all show the empty label and hide the
                // footer, the progress indicator and "that's all".
                if (list?.content.isNullOrEmpty()) {
                    rvBalances.isVisible = false
                    lblEmptyBalance.isVisible = true
                    layFooter.isVisible = false
                    layProgress.isVisible = false
                    lblThatsAll.isVisible = false
                } else {
                    rvBalances.isVisible = true
                    lblEmptyBalance.isVisible = false
                    // Pages are zero-based, so the last page is totalPages - 1: pageNumber 2 of
                    // totalPages 3 gives 2 >= 2, the last page. Missing fields default to 0 and 1,
                    // so 0 >= 0 treats the list as one final page.
                    val isLastPage = (list?.pageNumber ?: 0) >= (list?.totalPages ?: 1) - 1
                    layFooter.isVisible = true
                    layProgress.isVisible = false
                    (rvBalances.adapter as MyBalanceAdapter).submitList(list!!.content)
                    // Each render replaces the listener, so it always holds the latest isLastPage.
                    // Reaching the bottom requests the next page unless this is the last one.
                    binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _, _, _, _ ->
                        val reachedEndBalance = !scrollView.canScrollVertically(1)
                        if (reachedEndBalance && !isLastPage) {
                            onSyncRequested()
                        }
                    }
                    // TimerTask runs on a background thread, so the label change is posted to the
                    // main thread. "That's all" appears 500 ms after the list is submitted.
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            UtilsUI.runOnMainThread {
                                lblThatsAll.isVisible = isLastPage
                            }
                        }
                    }, 500)
                }
            }
        }
    }
}
