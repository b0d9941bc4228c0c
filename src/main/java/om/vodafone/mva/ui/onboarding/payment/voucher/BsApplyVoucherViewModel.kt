/*
 * Holds the injected voucher use case and the last submitted code for BsApplyVoucherFragment.
 */
package om.vodafone.mva.ui.onboarding.payment.voucher

import om.vodafone.mva.domain.usecase.VoucherApplyUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsApplyVoucherViewModel : BaseBsFragmentViewModel() {

    val applyVoucherUseCase = inject<VoucherApplyUseCase>()
    var voucherCode: String = ""
}
