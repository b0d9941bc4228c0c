/*
 * A singleton () -> Unit whose empty invoke leaves all state unchanged.
 */
package om.vodafone.mva.ui.dashboard

object PlaceholderAction : () -> Unit {

    override fun invoke() {
    }
}
