/*
 * Koin definition that creates SavePayNowUseCase with no dependencies; it consults neither the
 * scope nor the parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.SavePayNowUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SavePayNowUseCaseDefinition : Function2<Scope, DefinitionParameters, SavePayNowUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SavePayNowUseCase = SavePayNowUseCase()
}
