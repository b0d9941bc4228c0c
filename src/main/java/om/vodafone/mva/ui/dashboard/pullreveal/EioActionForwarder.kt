/*
 * Forwards an action code from a plain function call to its owning adapter's onItemClick.
 */
package om.vodafone.mva.ui.dashboard.pullreveal

class EioActionForwarder(
    val owner: EioAdapter
) : (String) -> Unit {
    override fun invoke(actionCode: String) {
        owner.onItemClick(actionCode)
    }
}
