/*
 * Builds the two navigation actions out of the KYC intro screen, to SIM delivery intro or to
 * payment. Each is an ActionOnlyNavDirections over its action id and passes no arguments.
 */
package om.vodafone.mva.ui.onboarding.kyc.kycintro;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import om.vodafone.mva.R;

/**
 * Navigation from KycIntroFragment to SIM delivery or payment; neither takes arguments.
 */
public final class KycIntroFragmentDirections {
    private KycIntroFragmentDirections() {
    }

    public static NavDirections simDeliveryIntroFromKycIntro() {
        return new ActionOnlyNavDirections(R.id.simDeliveryIntroFromKycIntro);
    }

    public static NavDirections paymentFromKycIntro() {
        return new ActionOnlyNavDirections(R.id.paymentFromKycIntro);
    }
}
