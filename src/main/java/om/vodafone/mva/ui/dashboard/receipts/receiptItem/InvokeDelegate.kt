/*
 * A no-argument callback that forwards each invocation to the adapter's onClick.
 */
package om.vodafone.mva.ui.dashboard.receipts.receiptItem

class InvokeDelegate(
    private val adapter: ReceiptSummaryAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.onClick()
    }
}
