/*
 * Four shared listeners, one for each action id 0 to 3, whose onClick only reads a value into a
 * local and returns. Clicking a view bound to one of them changes no state.
 */
package om.vodafone.mva.ui.dashboard.bills;

import android.view.View;

import om.vodafone.mva.ui.dashboard.chat.BsChatFragment;
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailFragment;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;

/** Click listener whose handlers only read a static value and do nothing else. */
public final class StubClickListener implements View.OnClickListener {
    /**
     * Shared constants, so callers reuse these instances instead of building new ones.
     */
    public static final StubClickListener ACTION_0 = new StubClickListener(0);
    public static final StubClickListener ACTION_1 = new StubClickListener(1);
    public static final StubClickListener ACTION_2 = new StubClickListener(2);
    public static final StubClickListener ACTION_3 = new StubClickListener(3);
    public final int actionId;

    public StubClickListener(int actionId) {
        this.actionId = actionId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any id other than 0, 1 or 2, including ids above 3, takes the default branch.
        switch (actionId) {
            case 0:
                int viewType = ((BillMonthAdapter.BillMonthViewHolder) null).VIEW_TYPE;
                break;
            case 1:
                int chatState = BsChatFragment.DEFAULT_STATE;
                break;
            case 2:
                int detailState = MyProductsAddOnDetailFragment.DEFAULT_STATE;
                break;
            default:
                int defaultIndex = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
                break;
        }
    }
}
