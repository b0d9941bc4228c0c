/*
 * Builds the navigation actions that lead from the plan type screen to the plan, number, KYC
 * intro, SIM delivery or payment step. Each is an ActionOnlyNavDirections that holds only its
 * action id and passes no arguments.
 */
package om.vodafone.mva.ui.onboarding.chooseplantype;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import om.vodafone.mva.R;

/**
 * Navigation from ChoosePlanType2Fragment to the next buying step; no action takes arguments.
 */
public final class ChoosePlanType2FragmentDirections {
    /**
     * Only the static factories are used; no instance is made.
     */
    private ChoosePlanType2FragmentDirections() {
    }

    /**
     * Each call returns a new object that a NavController resolves against its graph.
     */
    public static NavDirections choosePlanFromPlanType() {
        return new ActionOnlyNavDirections(R.id.choosePlanFromPlanType);
    }

    public static NavDirections chooseNumberFromPlanType() {
        return new ActionOnlyNavDirections(R.id.chooseNumberFromPlanType);
    }

    public static NavDirections kycIntro2FromPlanType() {
        return new ActionOnlyNavDirections(R.id.kycIntro2FromPlanType);
    }

    public static NavDirections simDeliveryIntroFromPlanType() {
        return new ActionOnlyNavDirections(R.id.simDeliveryIntroFromPlanType);
    }

    public static NavDirections paymentFromPlanType() {
        return new ActionOnlyNavDirections(R.id.paymentFromPlanType);
    }
}
