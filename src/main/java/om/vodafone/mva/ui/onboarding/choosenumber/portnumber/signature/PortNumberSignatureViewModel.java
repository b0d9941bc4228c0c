/*
 * View model for the signature screen, adding nothing to BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class PortNumberSignatureViewModel extends BaseFragmentViewModel {

}
