package om.vodafone.mva.ui.onboarding.payment.result

import java.util.Date

import om.vodafone.mva.domain.usecase.GetBillPdfUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class PaymentResultViewModel : BaseFragmentViewModel() {
    /**
     * 0 means unset, the same as UNSET_STATE, and onResume then sets no texts.
     */
    var resultType = 0

    val billUseCase: GetBillPdfUseCase by inject()

    /**
     * Time shown as the last update of a processing order
     * */
    var lastUpdated: Date? = Date()
}
