/*
 * Declares a final view model with no members of its own; everything comes from
 * BaseBsFragmentViewModel.
 */
package om.vodafone.mva.ui.dashboard.myaccount.switchsim;

import om.vodafone.mva.ui.base.BaseBsFragmentViewModel;

public final class BsSwitchSimViewModel extends BaseBsFragmentViewModel {
}
