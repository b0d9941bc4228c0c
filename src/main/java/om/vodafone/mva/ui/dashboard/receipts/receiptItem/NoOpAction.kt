/*
 * A shared no-argument callback that does nothing, for adapters that need no click action.
 */
package om.vodafone.mva.ui.dashboard.receipts.receiptItem

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
