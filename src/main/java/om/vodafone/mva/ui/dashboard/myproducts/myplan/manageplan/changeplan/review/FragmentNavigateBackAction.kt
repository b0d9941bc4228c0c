/*
 * When invoked, it only refreshes the confirm button of the review fragment it holds.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review

internal class FragmentNavigateBackAction(private val _call: ChangePlanReviewFragment) :
    () -> Unit {
    override fun invoke() {
        _call.updateConfirmButton()
    }
}
