/*
 * Koin callback that creates a GetOrderDxlUseCase through its empty constructor, one new instance
 * per invoke.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetOrderDxlUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UseCaseDefinitionOne : Function2<Scope, DefinitionParameters, GetOrderDxlUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetOrderDxlUseCase {
        return GetOrderDxlUseCase()
    }
}
