/*
 * Koin definition that returns a new GetCodeListsUseCase through its empty constructor; it uses
 * neither the scope nor the parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetCodeListsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCodeListsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetCodeListsUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetCodeListsUseCase = GetCodeListsUseCase()
}
