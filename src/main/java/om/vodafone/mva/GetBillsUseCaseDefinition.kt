/*
 * Returns a new GetBillsUseCase each time it is called; neither the Scope nor the parameters
 * affect the result.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetBillsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetBillsUseCaseDefinition: Function2<Scope, DefinitionParameters, GetBillsUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetBillsUseCase = GetBillsUseCase()
}
