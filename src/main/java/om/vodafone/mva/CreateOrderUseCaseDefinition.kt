/*
 * Returns a newly constructed CreateOrderUseCase on every call, taking nothing from the passed
 * Scope or parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.CreateOrderUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateOrderUseCaseDefinition: Function2<Scope, DefinitionParameters, CreateOrderUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CreateOrderUseCase = CreateOrderUseCase()
}
