/*
 * Adds nothing to BaseBsFragmentViewModel; every behaviour of this view model is inherited.
 */
package om.vodafone.mva.ui.autopaymentsfags;

import om.vodafone.mva.ui.base.BaseBsFragmentViewModel;

public final class BsAutoPaymentFAQsViewModel extends BaseBsFragmentViewModel {

}
