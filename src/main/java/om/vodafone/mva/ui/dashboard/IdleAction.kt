/*
 * An action class whose invoke does nothing; every instance behaves the same.
 */
package om.vodafone.mva.ui.dashboard

class IdleAction : () -> Unit {
    override fun invoke() {
        return
    }
}
