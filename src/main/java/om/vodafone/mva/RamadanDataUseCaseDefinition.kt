/*
 * Produces a new RamadanDataUseCase on each invocation, taking nothing from the Scope or the
 * parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.RamadanDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RamadanDataUseCaseDefinition: Function2<Scope, DefinitionParameters, RamadanDataUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): RamadanDataUseCase = RamadanDataUseCase()
}
