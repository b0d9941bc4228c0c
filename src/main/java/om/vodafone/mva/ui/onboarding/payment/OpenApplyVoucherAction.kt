/*
 * Callable action that shows a new BsApplyVoucherFragment as a bottom sheet on the fragment, using
 * the AppBottomSheetDialogRed style.
 */
package om.vodafone.mva.ui.onboarding.payment

import om.vodafone.mva.R
import om.vodafone.mva.ui.onboarding.payment.voucher.BsApplyVoucherFragment

/**
 * Action to open the apply voucher bottom sheet.
 */
class OpenApplyVoucherAction(
    private val paymentFragment: UtilsPaymentFragment
) : () -> Unit {
    override fun invoke() {
        paymentFragment.fragment.showBottomSheet(BsApplyVoucherFragment(), R.style.AppBottomSheetDialogRed)
    }
}
