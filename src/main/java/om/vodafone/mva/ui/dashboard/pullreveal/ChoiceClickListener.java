/*
 * Lets one class serve several click roles: each instance carries an int type fixed at
 * construction, and onClick branches on that value. The five shared constants cover types 0 to 4,
 * so callers can reuse them instead of allocating new listeners. The constructor is public, so any
 * other int is also accepted and falls to the default branch.
 */
package om.vodafone.mva.ui.dashboard.pullreveal;

import android.view.View;

import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberFragment;
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.ChoosePlanConfirmFragment;

public final class ChoiceClickListener implements View.OnClickListener {

    /**
     * The shared instances hold nothing but their type, so one object can be set on many views at
     * once.
     */
    public static final ChoiceClickListener DEFAULT = new ChoiceClickListener(0);
    public static final ChoiceClickListener OPEN_ONBOARDING = new ChoiceClickListener(1);
    public static final ChoiceClickListener CHOOSE_NUMBER = new ChoiceClickListener(2);
    public static final ChoiceClickListener CHOOSE_PLAN = new ChoiceClickListener(3);
    public static final ChoiceClickListener CLOSE = new ChoiceClickListener(4);

    public final int type;

    public ChoiceClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Only 1, 2 and 3 have their own branches; 0, 4 and any unknown value take the default
        // branch and return.
        switch (type) {
            case 1: {
                int x = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
                return;
            }
            case 2: {
                int y = ChooseNumberFragment.initialIndex;
                return;
            }
            case 3: {
                int z = ChoosePlanConfirmFragment.DEFAULT_FLAG;
                return;
            }
            default:
                return;
        }
    }
}
