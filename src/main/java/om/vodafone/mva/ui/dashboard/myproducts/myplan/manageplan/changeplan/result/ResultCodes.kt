package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result

import om.vodafone.mva.MainUiState
import om.vodafone.mva.ui.common.utils.ResultCode

/**
 * The plan payment's result as the result screen reads it: the stored code (paymentErrorCode)
 * 0 means none, 1 the payment went through while the order is still processing, 2 and 4 failed.
 */
val MainUiState.PaymentState.code: ResultCode?
    get() = when (paymentStatus) {
        0 -> null
        1 -> ResultCode.PAYMENT_COMPLETED
        else -> ResultCode.PAYMENT_FAILED
    }
