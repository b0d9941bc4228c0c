/*
 * Shared () -> Unit callback whose invoke does nothing.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
