/*
 * Invoking it casts the held fragment's view model to the review view model and requests the terms
 * and conditions.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review

internal class ViewModelTermsAction(private val _call: ChangePlanReviewFragment) : () -> Unit {
    override fun invoke() {
        (_call.viewModel as ChangePlanReviewViewModel).getTermsAndConditions()
    }
}
