/*
 * Koin definition that returns a new ValidateNumberUseCase through its empty constructor, ignoring
 * both the scope and the parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.ValidateNumberUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ValidateNumberUseCaseDefinition : Function2<Scope, DefinitionParameters, ValidateNumberUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ValidateNumberUseCase = ValidateNumberUseCase()
}
