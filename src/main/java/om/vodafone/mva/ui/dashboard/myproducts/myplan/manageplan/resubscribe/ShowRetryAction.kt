/*
 * A retry callback that makes the same handleDialogAction call that ShowErrorAction makes.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe

class ShowRetryAction(
    private val fragment: ResubscribePlanFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            handleDialogAction()
        }
    }
}
