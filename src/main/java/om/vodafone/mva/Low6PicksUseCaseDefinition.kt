/*
 * Koin definition returning a new Low6PicksUseCase; the scope and parameters go unused.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.Low6PicksUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object Low6PicksUseCaseDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return Low6PicksUseCase()
    }
}
