/*
 * Callable object whose invocation does nothing, usable as a no-op.
 */
package om.vodafone.mva.ui.dashboard

object EmptyAction : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
