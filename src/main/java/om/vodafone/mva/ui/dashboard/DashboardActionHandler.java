/*
 * Shared click listeners, one per screen, each picked by an integer index fixed at construction.
 * The seven constants carry indices 0 to 6. onClick switches on that index, reads one static field
 * of the matching screen or adapter class into a local, and returns without touching the clicked
 * view.
 */
package om.vodafone.mva.ui.dashboard;

import android.view.View;

import om.vodafone.mva.ui.dashboard.chat.BsChatFragment;
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.MyPlansAdapter;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberFragment;

public final class DashboardActionHandler implements View.OnClickListener {

    public static final DashboardActionHandler DASHBOARD = new DashboardActionHandler(0);
    public static final DashboardActionHandler BS_CHAT = new DashboardActionHandler(1);
    public static final DashboardActionHandler REPLACE_SIM = new DashboardActionHandler(2);
    public static final DashboardActionHandler ADD_ON_DETAIL = new DashboardActionHandler(3);
    public static final DashboardActionHandler MY_PLAN_ITEM = new DashboardActionHandler(4);
    public static final DashboardActionHandler ONBOARDING_STEP = new DashboardActionHandler(5);
    public static final DashboardActionHandler CHOOSE_NUMBER = new DashboardActionHandler(6);
    /**
     * Selects the onClick branch. Only 0 to 5 have their own case, so 6 and any other value,
     * negative ones included, fall to the default branch.
     */
    public final int index;

    /**
     * Any int is accepted here; no range check is made.
     */
    public DashboardActionHandler(int i) {
        index = i;
    }

    @Override
    public final void onClick(View it) {
        // For example CHOOSE_NUMBER, with index 6, matches no case and reads
        // ChooseNumberFragment.initialIndex in the default branch.
        switch (index) {
            case 0:
                int i = DashboardFragment.NO_RESULT_CODE;
                return;
            case 1:
                int i2 = BsChatFragment.fragmentIndex;
                return;
            case 2:
                int i3 = ReplaceSimFragment.FLAG_NONE;
                return;
            case 3:
                int i4 = MyProductsAddOnDetailFragment.DEFAULT_STATE;
                return;
            case 4:
                int i5 = MyPlansAdapter.PlanViewHolder.VIEW_TYPE;
                return;
            case 5:
                int i6 = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
                return;
            default:
                int i7 = ChooseNumberFragment.initialIndex;
                return;
        }
    }
}
