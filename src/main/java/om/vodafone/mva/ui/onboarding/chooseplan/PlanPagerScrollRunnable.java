/*
 * Picks the page of the plan ViewPager2 to show, moves there and then makes the pager visible.
 * Apart from selectFirstPlan, all input comes from the shared App.appSettings.orderState. Without
 * selectFirstPlan it tries three sources in order: the selected plan, then the plan named by the
 * first order item matched against "PLAN", then the first recommended plan. It uses that plan's
 * index in planOrderState.plans and falls back to page 0 whenever a list, a value or a match is
 * missing.
 */
package om.vodafone.mva.ui.onboarding.chooseplan;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.TabbedPagerBinding2;
import om.vodafone.mva.domain.entity.OrderDxl;
import om.vodafone.mva.domain.entity.OrderItemDxl;
import om.vodafone.mva.domain.entity.Plan;

public final class PlanPagerScrollRunnable implements Runnable {
    public final TabbedPagerBinding2 binding;
    /**
     * When this is true, the stored display limit is the target and no plan search runs.
     */
    public final boolean selectFirstPlan;
    public final ChoosePlanFragment fragment;

    public PlanPagerScrollRunnable(TabbedPagerBinding2 tabbedPagerBinding2, boolean selectFirstPlan, ChoosePlanFragment choosePlanFragment) {
        this.binding = tabbedPagerBinding2;
        this.selectFirstPlan = selectFirstPlan;
        this.fragment = choosePlanFragment;
    }

    @Override
    public final void run() {
        int position;
        TabbedPagerBinding2 this_with = this.binding;
        boolean selectFirstPlan = this.selectFirstPlan;
        ChoosePlanFragment this$0 = this.fragment;
        int defaultIndex = ChoosePlanFragment.DEFAULT_INDEX;
        g0.k(this_with, "$this_with");
        g0.k(this$0, "this$0");
        ViewPager2 vpPlan = this_with.viewPager;
        // With selectFirstPlan, the stored index is used as is, and the jump below is not
        // animated: after "show more" it is the display limit, the page the "show more" card
        // stood on and now the first plan past it.
        if (selectFirstPlan) {
            position = App.appSettings.orderState.planOrderState.displayLimit;
        } else {
            // The view model is only checked for null. The position comes from the shared App
            // state, not from the view model.
            Objects.requireNonNull((ChoosePlanViewModel) this$0.getViewModel());
            MainUiState.OrderState orderState = App.appSettings.orderState;
            MainUiState.OrderState.PlanOrderState planOrderState = orderState.planOrderState;
            Plan plan = planOrderState.selectedPlan;
            Plan plan2 = null;
            // The selected plan is looked up by planId in plans, so a selected Plan object that is
            // a different instance from the list entry still finds its page. For example, an id
            // matching the third entry gives position 2.
            if (plan != null) {
                String planId = plan.getPlanId();
                List<Plan> list = planOrderState.plans;
                // Position starts at 0 here, so a null plans list or an id with no match shows the
                // first page.
                position = 0;
                if (list != null) {
                    Iterator<Plan> it = list.iterator();
                    while (it.hasNext()) {
                        Plan next = it.next();
                        if (g0.b(((Plan) next).getPlanId(), planId)) {
                            plan2 = next;
                            break;
                        }
                    }
                    Plan plan3 = plan2;
                    if (plan3 != null) {
                        // indexOf returns the first element equal to the match, which is the
                        // matched entry unless an earlier entry is equal to it.
                        position = list.indexOf(plan3);
                    }
                }
            } else {
                // Without a selected plan, use the plan item of the current order, else the recommended plan
                OrderDxl orderDxl = orderState.order;
                OrderItemDxl orderItemDxl = null;
                if (orderDxl != null) {
                    Iterable list2 = orderDxl.getItems();
                    if (list2 != null) {
                        Iterator it2 = list2.iterator();
                        Object next2 = null;
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            Object next3 = it2.next();
                            if (g0.b(((OrderItemDxl) next3).getType(), "PLAN")) {
                                next2 = next3;
                                break;
                            }
                        }
                        orderItemDxl = (OrderItemDxl) next2;
                    }
                }
                // An order item was found, so the order is read again from App.appSettings and the
                // search for the first item matched against "PLAN" is repeated. That item's
                // getValue() is then used as the plan id.
                if (orderItemDxl != null) {
                    OrderDxl orderDxl2 = App.appSettings.orderState.order;
                    position = 0;
                    if (orderDxl2 != null) {
                        Iterable list3 = orderDxl2.getItems();
                        if (list3 != null) {
                            Iterator it3 = list3.iterator();
                            Object next4 = null;
                            while (true) {
                                if (!it3.hasNext()) {
                                    break;
                                }
                                Object next5 = it3.next();
                                if (g0.b(((OrderItemDxl) next5).getType(), "PLAN")) {
                                    next4 = next5;
                                    break;
                                }
                            }
                            OrderItemDxl orderItemDxl2 = (OrderItemDxl) next4;
                            if (orderItemDxl2 != null) {
                                String planId2 = orderItemDxl2.getValue();
                                // A null value, a null plans list or an id that matches no plan
                                // leaves position at 0.
                                if (planId2 != null) {
                                    List<Plan> list4 = App.appSettings.orderState.planOrderState.plans;
                                    position = 0;
                                    if (list4 != null) {
                                        Iterator<Plan> it4 = list4.iterator();
                                        while (true) {
                                            if (!it4.hasNext()) {
                                                break;
                                            }
                                            Plan next6 = it4.next();
                                            if (g0.b(((Plan) next6).getPlanId(), planId2)) {
                                                plan2 = next6;
                                                break;
                                            }
                                        }
                                        Plan plan4 = plan2;
                                        if (plan4 != null) {
                                            position = list4.indexOf(plan4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // As a last resort, this takes the first plan whose getRecommended() matches
                    // Boolean.TRUE. A null list, or one with no such plan, gives page 0.
                    List<Plan> list5 = App.appSettings.orderState.planOrderState.plans;
                    position = 0;
                    if (list5 != null) {
                        Iterator<Plan> it5 = list5.iterator();
                        while (true) {
                            if (!it5.hasNext()) {
                                break;
                            }
                            Plan next7 = it5.next();
                            if (g0.b(((Plan) next7).getRecommended(), Boolean.TRUE)) {
                                plan2 = next7;
                                break;
                            }
                        }
                        Plan plan5 = plan2;
                        if (plan5 != null) {
                            position = list5.indexOf(plan5);
                        }
                    }
                }
            }
        }
        // ViewPager2 clamps the position into its adapter's range, so a display limit beyond the
        // last page lands on the last page.
        vpPlan.setCurrentItem(position, !selectFirstPlan);
        View vpPlan2 = this_with.viewPager;
        g0.j(vpPlan2, "vpPlan");
        // The pager is shown only after the position is set, so it first appears on the chosen
        // page rather than on page 0.
        vpPlan2.setVisibility(View.VISIBLE);
    }
}
