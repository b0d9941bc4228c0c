/*
 * A reusable function object that does nothing when invoked.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
