/*
 * A () -> Unit singleton whose invoke does nothing at all.
 */
package om.vodafone.mva.ui.dashboard

object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
