/*
 * View model with no members of its own; all behaviour is inherited from BaseBsFragmentViewModel.
 */
package om.vodafone.mva.ui.envswitch.password;

import om.vodafone.mva.ui.base.BaseBsFragmentViewModel;

public final class BsEnvPasswordViewModel extends BaseBsFragmentViewModel {}
