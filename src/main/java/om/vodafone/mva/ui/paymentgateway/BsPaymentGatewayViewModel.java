/*
 * Bottom-sheet payment gateway view model; declares no members beyond BaseBsFragmentViewModel.
 */
package om.vodafone.mva.ui.paymentgateway;

import om.vodafone.mva.ui.base.BaseBsFragmentViewModel;

public final class BsPaymentGatewayViewModel extends BaseBsFragmentViewModel {
}
