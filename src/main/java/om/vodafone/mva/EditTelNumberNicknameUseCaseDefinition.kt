/*
 * Produces a new EditTelNumberNicknameUseCase on each invocation, in the Scope-plus-parameters
 * form Koin uses for definitions, without reading either argument.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.EditTelNumberNicknameUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditTelNumberNicknameUseCaseDefinition: Function2<Scope, DefinitionParameters, EditTelNumberNicknameUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): EditTelNumberNicknameUseCase = EditTelNumberNicknameUseCase()
}
