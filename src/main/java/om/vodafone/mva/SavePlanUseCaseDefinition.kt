/*
 * Returns a newly constructed SavePlanUseCase per call, ignoring the Scope and parameters passed
 * by the container.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.SavePlanUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SavePlanUseCaseDefinition: Function2<Scope, DefinitionParameters, SavePlanUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SavePlanUseCase = SavePlanUseCase()
}
