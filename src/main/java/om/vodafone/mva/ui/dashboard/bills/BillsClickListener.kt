package om.vodafone.mva.ui.dashboard.bills

/**
 * The click listener its callers know as BillsClickListener is [DashboardClickListener].
 */
typealias BillsClickListener = DashboardClickListener
