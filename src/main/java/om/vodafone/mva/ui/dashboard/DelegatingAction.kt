/*
 * Invoking it runs the wrapped lambda each time it is called.
 */
package om.vodafone.mva.ui.dashboard

// Action delegation
class DelegatingAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        return this.action()
    }
}
