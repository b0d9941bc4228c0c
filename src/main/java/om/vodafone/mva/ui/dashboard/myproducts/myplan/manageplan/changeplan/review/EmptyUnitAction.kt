/*
 * An action with no arguments that does nothing when invoked.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review

internal object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
