/*
 * Supplies a new ChangePlanOptionsViewModel each time it is invoked; the Scope and
 * DefinitionParameters are accepted only to fit the Koin definition shape.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.ChangePlanOptionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChangePlanOptionsViewModelDefinition: Function2<Scope, DefinitionParameters, ChangePlanOptionsViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ChangePlanOptionsViewModel = ChangePlanOptionsViewModel()
}
