package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.result

import om.vodafone.mva.MainUiState

/** The resubscribe payment's outcome when it is not a plain success. */
enum class ResubscribePaymentStatus {
    /** Paid; the order is still processing. */
    SUCCESS,
    FAILED
}

/**
 * The stored status code (ResubscribePlanFragment.setPaymentStatus) as the result screen reads it:
 * 0 success (null), 1 paid while the order processes, 2 and 4 failed.
 */
val MainUiState.PaymentState.status: ResubscribePaymentStatus?
    get() = when (paymentStatus) {
        0 -> null
        1 -> ResubscribePaymentStatus.SUCCESS
        else -> ResubscribePaymentStatus.FAILED
    }
