/*
 * Supplies a fresh GetPayNowUseCase for each Koin invoke, built with no constructor arguments or
 * scope lookups.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetPayNowUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UseCaseDefinitionSeven : Function2<Scope, DefinitionParameters, GetPayNowUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetPayNowUseCase {
        return GetPayNowUseCase()
    }
}
