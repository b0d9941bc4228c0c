/*
 * View model with no members of its own; all behaviour is inherited from BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.finalmessage;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class FinalMessageViewModel extends BaseFragmentViewModel {}
