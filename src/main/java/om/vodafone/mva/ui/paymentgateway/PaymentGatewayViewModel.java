/*
 * Payment gateway screen view model; declares no members beyond BaseFragmentViewModel.
 */
package om.vodafone.mva.ui.paymentgateway;

import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class PaymentGatewayViewModel extends BaseFragmentViewModel {
}
