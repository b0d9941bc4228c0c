/*
 * Returns a newly built PaymentDataUseCase on each call, without using the Scope or
 * DefinitionParameters it receives.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentDataUseCaseDefinition: Function2<Scope, DefinitionParameters, PaymentDataUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PaymentDataUseCase = PaymentDataUseCase()
}
