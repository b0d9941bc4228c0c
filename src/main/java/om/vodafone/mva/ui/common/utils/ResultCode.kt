package om.vodafone.mva.ui.common.utils

/**
 * Outcome of a payment that the plan-change result screen shows; no code means the plan was
 * activated or changed without a payment result.
 */
enum class ResultCode {
    PAYMENT_COMPLETED,
    PAYMENT_FAILED
}
