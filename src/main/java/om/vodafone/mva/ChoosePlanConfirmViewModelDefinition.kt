/*
 * Koin definition function that returns a newly constructed ChoosePlanConfirmViewModel, leaving
 * its scope and parameter arguments unused.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.ChoosePlanConfirmViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChoosePlanConfirmViewModelDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return ChoosePlanConfirmViewModel()
    }
}
