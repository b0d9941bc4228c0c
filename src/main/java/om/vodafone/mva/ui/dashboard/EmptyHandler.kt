/*
 * Shared no-op handler object; invoking it performs no work.
 */
package om.vodafone.mva.ui.dashboard

object EmptyHandler : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
