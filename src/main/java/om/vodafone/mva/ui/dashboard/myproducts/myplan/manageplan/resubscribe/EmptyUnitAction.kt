/*
 * A shared callback that does nothing, for use wherever a () -> Unit action is required.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
