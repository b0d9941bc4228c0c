package om.vodafone.mva.ui.dashboard.bills.paybill

/**
 * The click listener its callers know as PayBillClickListener is [ActionClickListener].
 */
typealias PayBillClickListener = ActionClickListener
