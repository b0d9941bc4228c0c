/*
 * A singleton no-argument action whose invoke does nothing at all.
 */
package om.vodafone.mva.ui.dashboard

object EmptyDashboardAction : () -> Unit {
    override fun invoke() {
        // EMPTY IMPLEMENTATION
    }
}
