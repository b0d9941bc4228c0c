/*
 * An error callback that passes control to the fragment's handleDialogAction.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe

class ShowErrorAction(
    private val fragment: ResubscribePlanFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            handleDialogAction()
        }
    }
}
