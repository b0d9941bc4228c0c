/*
 * Koin definition that creates GetUserInfoUseCase from its no-argument constructor, leaving the
 * scope and definition parameters untouched.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetUserInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserInfoUseCaseDefinition : Function2<Scope, DefinitionParameters, GetUserInfoUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetUserInfoUseCase = GetUserInfoUseCase()
}
