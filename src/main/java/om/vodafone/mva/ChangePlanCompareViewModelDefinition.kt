/*
 * Supplies a new ChangePlanCompareViewModel to the dependency container each time it is invoked,
 * using neither the Scope nor the DefinitionParameters it receives.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChangePlanCompareViewModelDefinition: Function2<Scope, DefinitionParameters, ChangePlanCompareViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ChangePlanCompareViewModel = ChangePlanCompareViewModel()
}
