/*
 * Declares no members; behaviour such as the navigateBack that FragmentClickListener calls comes
 * from BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.autopaymentsfags;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class AutoPaymentFAQsViewModel extends BaseFragmentViewModel {

}
