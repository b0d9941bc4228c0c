/*
 * Koin definition that builds a fresh CancelMyPlanUseCase on every invocation, ignoring both
 * arguments.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.CancelMyPlanUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CancelMyPlanUseCaseDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return CancelMyPlanUseCase()
    }
}
