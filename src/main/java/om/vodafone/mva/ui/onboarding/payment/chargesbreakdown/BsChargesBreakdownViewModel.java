/*
 * Declares no members; all of its behaviour comes from BaseBsFragmentViewModel.
 */
package om.vodafone.mva.ui.onboarding.payment.chargesbreakdown;

import om.vodafone.mva.ui.base.BaseBsFragmentViewModel;

public final class BsChargesBreakdownViewModel extends BaseBsFragmentViewModel {
    // empty
}
