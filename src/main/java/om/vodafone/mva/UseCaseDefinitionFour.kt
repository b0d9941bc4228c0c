/*
 * Returns a newly constructed SaveAutoPaymentUseCase on every Koin invoke, with no dependencies
 * pulled from the scope.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.SaveAutoPaymentUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UseCaseDefinitionFour : Function2<Scope, DefinitionParameters, SaveAutoPaymentUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SaveAutoPaymentUseCase {
        return SaveAutoPaymentUseCase()
    }
}
