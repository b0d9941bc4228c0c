/*
 * Builds a GetMyBalancesUseCase through its no-argument constructor on every call, leaving the
 * supplied Scope and parameters unused.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetMyBalancesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyBalancesUseCaseDefinition: Function2<Scope, DefinitionParameters, GetMyBalancesUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetMyBalancesUseCase = GetMyBalancesUseCase()
}
