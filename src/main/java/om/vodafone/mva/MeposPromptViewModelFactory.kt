/*
 * Koin definition callback that instantiates BsMeposPromptViewModel directly with no arguments;
 * every invoke yields a separate instance of it.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.meposprompt.BsMeposPromptViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MeposPromptViewModelFactory : Function2<Scope, DefinitionParameters, BsMeposPromptViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsMeposPromptViewModel {
        return BsMeposPromptViewModel()
    }
}
