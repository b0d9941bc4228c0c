/*
 * Gives ChoosePlanFragment its navigation to the plan confirmation through a static factory.
 */
package om.vodafone.mva.ui.onboarding.chooseplan;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import om.vodafone.mva.R;

/**
 * Navigation from ChoosePlanFragment; the action takes no arguments.
 */
public final class ChoosePlanFragmentDirections {
    private ChoosePlanFragmentDirections() {
    }

    /**
     * Each call builds a new directions object that carries only the choosePlanConfirm id.
     */
    public static NavDirections choosePlanConfirm() {
        return new ActionOnlyNavDirections(R.id.choosePlanConfirm);
    }
}
