/*
 * Creates a ChangePlanReviewViewModel with its no-argument constructor whenever invoked, so
 * nothing from the Scope or DefinitionParameters reaches the view model.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review.ChangePlanReviewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChangePlanReviewViewModelDefinition: Function2<Scope, DefinitionParameters, ChangePlanReviewViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ChangePlanReviewViewModel = ChangePlanReviewViewModel()
}
