/*
 * An action class whose invoke returns at once and changes nothing.
 */
package om.vodafone.mva.ui.dashboard

class ResetAction : () -> Unit {
    override fun invoke() {
        return
    }
}
