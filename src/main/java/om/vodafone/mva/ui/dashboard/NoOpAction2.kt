/*
 * A single shared action object whose invoke does nothing.
 */
package om.vodafone.mva.ui.dashboard

object NoOpAction2 : () -> Unit {
    override fun invoke() {
        return
    }
}
