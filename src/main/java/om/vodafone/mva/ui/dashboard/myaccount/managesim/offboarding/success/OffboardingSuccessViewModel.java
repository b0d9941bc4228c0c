/*
 * Declares nothing of its own and inherits everything from BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.success;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class OffboardingSuccessViewModel extends BaseFragmentViewModel {
}
