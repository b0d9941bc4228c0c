/*
 * A RecyclerView adapter that shows three kinds of product section: plans, add-ons and balances.
 * getItemViewType maps each item's class to a view type, and createViewHolder inflates the
 * matching layout and holder. Each holder builds its nested list adapters once, in init, and on
 * bind splits the item's entries by status and submits them to those adapters. Taps are passed on
 * to the constructor callbacks. The balance holder also follows the app-wide balance LiveData and
 * a scroll-position flow, and asks for more data when the list is scrolled to the bottom before
 * the last page.
 */
package om.vodafone.mva.ui.dashboard.myproducts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.PlanDetailsBinding4
import app.vodafone.mva.databinding.StatusFilterBinding
import app.vodafone.mva.databinding.ScrollableListBinding3
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.entity.Plan
import om.vodafone.mva.domain.entity.myproducts.Balance
import om.vodafone.mva.domain.entity.myproducts.BalanceList
import om.vodafone.mva.domain.entity.myproducts.MyAddOns
import om.vodafone.mva.domain.entity.myproducts.MyBalances
import om.vodafone.mva.domain.entity.myproducts.MyPlans
import om.vodafone.mva.ui.base.BaseListAdapter
import om.vodafone.mva.ui.common.HasId
import om.vodafone.mva.ui.common.utils.BalanceComparator
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentDiffCallback
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.AddOnAdapter
import om.vodafone.mva.ui.dashboard.myproducts.mybalance.BalanceAdapter
import om.vodafone.mva.ui.dashboard.myproducts.myplan.MyPlansAdapter

/**
 * The callbacks are only invoked here, never stored elsewhere. balanceFilter is a val, so the
 * radio button checked on each bind always follows the value this adapter was built with, not
 * later category changes.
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
) : BaseListAdapter<HasId>(AutoPaymentDiffCallback(3) as androidx.recyclerview.widget.DiffUtil.ItemCallback<HasId>) {

    /**
     * These constants link getItemViewType to createViewHolder, so the two when blocks must stay
     * in step whenever a type is added.
     */
    companion object {
        const val VIEW_TYPE_PLAN = 0
        const val VIEW_TYPE_ADDON = 1
        const val VIEW_TYPE_BALANCE = 2
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HasId> {
        // The else branch throws, but it can only be reached if getItemViewType returns a value
        // outside the three constants.
        return when (viewType) {
            VIEW_TYPE_PLAN -> PlanViewHolder(
                DataBindingUtil.inflate<ScrollableListBinding3>(inflater, R.layout.layout_plan, parent, false)
            )
            VIEW_TYPE_ADDON -> AddOnViewHolder(
                DataBindingUtil.inflate<PlanDetailsBinding4>(inflater, R.layout.layout_addon, parent, false)
            )
            VIEW_TYPE_BALANCE -> BalanceViewHolder(
                DataBindingUtil.inflate<StatusFilterBinding>(inflater, R.layout.layout_balance, parent, false)
            )
            else -> throw IllegalStateException("Unknown type")
        }
    }

    /**
     * The type depends only on the item's class. Any other HasId implementation makes error()
     * throw an IllegalStateException while the list is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is MyPlans -> VIEW_TYPE_PLAN
            is MyAddOns -> VIEW_TYPE_ADDON
            is MyBalances -> VIEW_TYPE_BALANCE
            else -> error("Unknown implementation ($item)")
        }
    }

    inner class PlanViewHolder(private val binding: ScrollableListBinding3) :
        BaseViewHolder<HasId>(binding) {

        /**
         * Both child adapters are created once per holder, so bind only has to submit new lists.
         * Each adapter forwards clicks to the same three plan callbacks.
         */
        init {
            binding.firstList.adapter =
                MyPlansAdapter({ plan -> onPlanClicked(plan) }, { plan ->
                    onPlanDetailsClicked(plan)
                }) { plan ->
                    onPlanChangeClicked(plan)
                }
            binding.secondList.adapter =
                MyPlansAdapter({ plan -> onPlanClicked(plan) }, { plan ->
                    onPlanDetailsClicked(plan)
                }) { plan ->
                    onPlanChangeClicked(plan)
                }
        }

        override fun bind(item: HasId) {
            item as MyPlans
            with(binding) {
                // If plans is null, nothing is updated and a recycled holder keeps the visibility
                // and lists it showed for its previous item.
                item.plans?.let { plans ->
                    val active =
                        plans.filter { item -> item.status == "ACTIVE" }
                    // Status is matched by exact string. A plan whose status is neither "ACTIVE"
                    // nor "INACTIVE" appears in neither list.
                    val inactive =
                        plans.filter { item -> item.status == "INACTIVE" }
                    if (active.isNotEmpty()) {
                        titleTxt.isVisible = true
                        titleTxt.text = App.localization.localize("myproduct.plan.active_services")
                        viewFullListBtn.isVisible = false

                        firstList.isVisible = true
                        (firstList.adapter as MyPlansAdapter).submitList(active)
                    } else {
                        titleTxt.isVisible = false
                        firstList.isVisible = false
                        // When phoneNumber is null, the first comparison is false, so showButton
                        // is false and the "choose another plan" button is shown. The button is
                        // hidden only when the number is postpaid, the user is not its owner and
                        // the customer type is "EMPLOYEE".
                        val showButton = App.appSettings.userData.phoneNumber?.type == "POSTPAID" &&
                                App.appSettings.userData.phoneNumber?.userIsOwner == false &&
                                App.appSettings.customer.customerType == "EMPLOYEE"
                        if (!showButton) {
                            viewFullListBtn.isVisible = true
                            viewFullListBtn.text =
                                App.localization.localize("myproduct.plan.button_choose_another_plan")
                            viewFullListBtn.setOnClickListener {
                                onRefresh()
                            }
                        } else {
                            viewFullListBtn.isVisible = false
                            // The listener is replaced with a no-op so that a recycled holder
                            // cannot keep the onRefresh listener from an earlier bind.
                            viewFullListBtn.setOnClickListener {
                                // do nothing
                            }
                        }
                    }
                    if (inactive.isNotEmpty()) {
                        subtitleTxt.isVisible = true
                        subtitleTxt.text =
                            App.localization.localize("myproduct.plan.inactive_services")

                        secondList.isVisible = true
                        (secondList.adapter as MyPlansAdapter).submitList(inactive)
                    } else {
                        subtitleTxt.isVisible = false
                        secondList.isVisible = false
                    }
                }
            }
        }
    }

    inner class AddOnViewHolder(private val binding: PlanDetailsBinding4) :
        BaseViewHolder<HasId>(binding) {

        /**
         * As in the plan holder, both add-on adapters are created once and share the
         * onAddOnClicked callback.
         */
        init {
            binding.rvFirst.adapter = AddOnAdapter { addOn -> onAddOnClicked(addOn) }
            binding.rvSecond.adapter = AddOnAdapter { addOn -> onAddOnClicked(addOn) }
        }

        override fun bind(item: HasId) {
            item as MyAddOns
            with(binding) {
                btnAction.text =
                    App.localization.localize("myproduct.addons.current.button_buy_addons")
                // The buy-add-ons button calls onSyncRequested rather than an add-on callback. It
                // is wired on every bind, even when addOns is null.
                btnAction.setOnClickListener { onSyncRequested() }
                lblFourth.text = App.localization.localize("myproduct.addons.current.my_addons")
                // "ACTIVE" and "EXPIRING" add-ons share the first list, "INACTIVE" ones go to the
                // second, and any other status is left out. A null list skips this whole block.
                item.addOns?.let { list ->
                    val active = list.filter { item ->
                        item.status == "ACTIVE" || item.status == "EXPIRING"
                    }
                    val inactive = list
                        .filter { item -> item.status == "INACTIVE" }
                    if (active.isNotEmpty()) {
                        lblFirst.isVisible = true
                        lblSecond.isVisible = false
                        lblFirst.text =
                            App.localization.localize("myproduct.addons.current.active_addons")

                        rvFirst.isVisible = true
                        (rvFirst.adapter as AddOnAdapter).submitList(active)
                    } else {
                        // With no active add-ons, the first list and its label are hidden, and
                        // lblSecond shows the localized empty message in their place.
                        lblFirst.isVisible = false
                        rvFirst.isVisible = false
                        lblSecond.isVisible = true
                        lblSecond.text = App.localization.localize("myproduct.addons.current.empty")
                    }
                    if (inactive.isNotEmpty()) {
                        lblThird.isVisible = true
                        lblThird.text =
                            App.localization.localize("myproduct.addons.current.inactive_addons")

                        rvSecond.isVisible = true
                        (rvSecond.adapter as AddOnAdapter).submitList(inactive)
                    } else {
                        lblThird.isVisible = false
                        rvSecond.isVisible = false
                    }
                }
            }
        }
    }

    inner class BalanceViewHolder(val binding: StatusFilterBinding) :
        BaseViewHolder<HasId>(binding) {

        init {
            binding.resultsList.adapter = BalanceAdapter()
            // This observer is added once per created holder and stays active for lifecycleOwner's
            // lifetime. Every LiveData emission re-renders this holder's list, separately from
            // bind.
            App.appSettings.balanceState.balanceLiveData.observe(lifecycleOwner) { state ->
                renderBalanceList(state)
            }
        }

        override fun bind(item: HasId) {
            item as MyBalances
            with(binding) {
                ViewUtils.setLocalizedText(titleText, "myproduct.balance.screen_title")

                ViewUtils.setLocalizedText(radioAll, "myproduct.balance.category_see_all")
                // An empty string stands for "all categories". The same value reaches the else
                // branch of the balanceFilter switch below.
                radioAll.setOnClickListener { onBalanceCategoryChanged("") }

                ViewUtils.setLocalizedText(radioPending, "myproduct.balance.category.CALL")
                radioPending.setOnClickListener { onBalanceCategoryChanged("CALL") }

                ViewUtils.setLocalizedText(radioDelivered, "myproduct.balance.category.INTERNATIONAL_CALL")
                radioDelivered.setOnClickListener { onBalanceCategoryChanged("INTERNATIONAL_CALL") }

                ViewUtils.setLocalizedText(radioCancelled, "myproduct.balance.category.SMS")
                radioCancelled.setOnClickListener { onBalanceCategoryChanged("SMS") }

                ViewUtils.setLocalizedText(radioReturned, "myproduct.balance.category.INTERNATIONAL_SMS")
                radioReturned.setOnClickListener { onBalanceCategoryChanged("INTERNATIONAL_SMS") }

                ViewUtils.setLocalizedText(radioRefunded, "myproduct.balance.category.DATA")
                radioRefunded.setOnClickListener { onBalanceCategoryChanged("DATA") }

                ViewUtils.setLocalizedText(radioExpired, "myproduct.balance.category.INTERNATIONAL_DATA")
                radioExpired.setOnClickListener { onBalanceCategoryChanged("INTERNATIONAL_DATA") }

                ViewUtils.setLocalizedText(radioDraft, "myproduct.balance.category.TOPUP")
                radioDraft.setOnClickListener { onBalanceCategoryChanged("TOPUP") }

                ViewUtils.setLocalizedText(radioOther, "myproduct.balance.category.OTHER")
                radioOther.setOnClickListener { onBalanceCategoryChanged("OTHER") }

                ViewUtils.setLocalizedText(applyText, "myproduct.balance.delay_info")
                ViewUtils.setLocalizedText(resetText, "myproduct.balance.empty")
                ViewUtils.setLocalizedText(countText, "myproduct.balance.thats_all")

                // The radio to check is chosen from the constructor's balanceFilter. For example,
                // "DATA" checks radioRefunded, and "" or any unknown value checks radioAll.
                when (balanceFilter) {
                    "CALL" -> radioPending.isChecked = true
                    "INTERNATIONAL_CALL" -> radioDelivered.isChecked = true
                    "SMS" -> radioCancelled.isChecked = true
                    "INTERNATIONAL_SMS" -> radioReturned.isChecked = true
                    "DATA" -> radioRefunded.isChecked = true
                    "INTERNATIONAL_DATA" -> radioExpired.isChecked = true
                    "TOPUP" -> radioDraft.isChecked = true
                    "OTHER" -> radioOther.isChecked = true
                    else -> radioAll.isChecked = true
                }

                // This first renders the balances carried by the item. Any later emission from
                // balanceLiveData replaces them through the observer set up in init.
                renderBalanceList(item.balances)
                // If the binding has no lifecycle owner, no scroll collection starts. Otherwise
                // each bind launches its own collector in that owner's scope, and collectLatest
                // scrolls to the newest non-null position, ignoring null emissions.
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
                // A null list, null content or empty content all lead to the empty state: only
                // resetText is visible.
                if (list?.content.isNullOrEmpty()) {
                    resultsList.isVisible = false
                    resetText.isVisible = true
                    rootLayout.isVisible = false
                    loadingAnimation.isVisible = false
                    countText.isVisible = false
                } else {
                    resultsList.isVisible = true
                    resetText.isVisible = false
                    // pageNumber is compared with the last page index. For example, pageNumber 2
                    // with totalPages 3 gives 2 >= 2, so it is the last page, while pageNumber 0
                    // gives 0 >= 2, so more pages remain. If both fields are null, this is 0 >= 0,
                    // which counts as the last page.
                    val isLastPage = (list?.pageNumber ?: 0) >= (list?.totalPages ?: 1) - 1
                    // The non-null assertion below holds because this branch runs only when
                    // content is non-empty. Entries are sorted with BalanceComparator before they
                    // are submitted.
                    rootLayout.isVisible = true
                    loadingAnimation.isVisible = false
                    (resultsList.adapter as BalanceAdapter).submitList(list!!.content?.sortedWith(BalanceComparator<Balance>()))
                    // Each render replaces the scroll listener, so isLastPage always reflects the
                    // latest list. onEmptyAction fires on every scroll event where the view cannot
                    // scroll further down and pages remain.
                    binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _, _, _, _ ->
                        val reachedEndBalance = !scrollView.canScrollVertically(1)
                        if (reachedEndBalance && !isLastPage) {
                            onEmptyAction()
                        }
                    }
                    // TimerTask runs on a background thread, so the visibility change is posted
                    // back with runOnMainThread. After 500 ms the "that's all" text is shown only
                    // on the last page, and the timer cancels itself once it has fired.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            UtilsUI.runOnMainThread {
                                countText.isVisible = isLastPage
                            }
                        }
                    }, 500)
                }
            }
        }
    }
}
