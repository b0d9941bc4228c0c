package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetOrderDxlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating a new GetOrderDxlUseCase; scope and parameters go unused.
 */
object UseCaseDefinitionOne : Function2<Scope, ParametersHolder, GetOrderDxlUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetOrderDxlUseCase {
        return GetOrderDxlUseCase()
    }
}
