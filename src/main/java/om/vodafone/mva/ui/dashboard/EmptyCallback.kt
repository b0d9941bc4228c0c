/*
 * Singleton no-op function value; calling it has no effect.
 */
package om.vodafone.mva.ui.dashboard

object EmptyCallback : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
