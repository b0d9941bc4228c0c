/*
 * Singleton action whose invoke does nothing, for places requiring an action.
 */
package om.vodafone.mva.ui.dashboard

object NoOpAction : () -> Unit {
    override fun invoke() {
        //no action
    }

}
