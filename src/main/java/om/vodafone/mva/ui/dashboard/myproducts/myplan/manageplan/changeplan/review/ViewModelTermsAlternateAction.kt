/*
 * Works like the other terms action: invoking it casts the fragment's view model and requests the
 * terms and conditions.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review

internal class ViewModelTermsAlternateAction(private val _call: ChangePlanReviewFragment) :
    () -> Unit {
    override fun invoke() {
        (_call.viewModel as ChangePlanReviewViewModel).getTermsAndConditions()
    }
}
