/*
 * Koin definition that returns a new GetBannersUseCase through its no-argument constructor; the
 * scope and parameters stay unused.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetBannersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetBannersUseCaseDefinition : Function2<Scope, DefinitionParameters, GetBannersUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetBannersUseCase = GetBannersUseCase()
}
