/*
 * Koin definition that constructs SaveTelNumberUseCase through its no-argument constructor and
 * ignores the scope and parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.SaveTelNumberUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveTelNumberUseCaseDefinition : Function2<Scope, DefinitionParameters, SaveTelNumberUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SaveTelNumberUseCase = SaveTelNumberUseCase()
}
