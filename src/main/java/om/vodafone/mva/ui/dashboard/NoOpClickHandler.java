/*
 * Click listeners that change nothing visible, each chosen by an index fixed when it is built. The
 * five constants carry 0 to 4. onClick reads one static field of the class that matches the index
 * and returns, leaving the view alone.
 */
package om.vodafone.mva.ui.dashboard;

import android.view.View;

import om.vodafone.mva.ui.dashboard.myproducts.MyProductsAdapter;
import om.vodafone.mva.ui.onboarding.chooseplan.PlanAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberFragment;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberFragment;

public final class NoOpClickHandler implements View.OnClickListener {

    public static final NoOpClickHandler DASHBOARD = new NoOpClickHandler(0);
    public static final NoOpClickHandler MY_PRODUCTS_ITEM = new NoOpClickHandler(1);
    public static final NoOpClickHandler CHOOSE_NUMBER = new NoOpClickHandler(2);
    public static final NoOpClickHandler PORT_NUMBER = new NoOpClickHandler(3);
    public static final NoOpClickHandler CHOOSE_PLAN_ITEM = new NoOpClickHandler(4);
    /**
     * Picks the onClick branch. Index 4, and any value outside 0 to 3, reaches the default branch,
     * which reads PlanAdapter.PlanViewHolder.viewType.
     */
    public final int index;

    public NoOpClickHandler(int i) {
        index = i;
    }

    @Override
    public final void onClick(View it) {
        // The view argument is never read, so one constant can be set on several views.
        switch (index) {
            case 0:
                int i = DashboardFragment.NO_RESULT_CODE;
                return;
            case 1:
                int i2 = MyProductsAdapter.VIEW_TYPE_PLAN;
                return;
            case 2:
                int i3 = ChooseNumberFragment.initialIndex;
                return;
            case 3:
                int i4 = PortNumberFragment.fragmentIndex;
                return;
            default:
                int i5 = PlanAdapter.PlanViewHolder.viewType;
                return;
        }
    }
}
