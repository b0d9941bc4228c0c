/*
 * Koin definition that returns a new BuyVoucherUseCase built with no arguments; it consults
 * neither the scope nor the parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.BuyVoucherUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BuyVoucherUseCaseDefinition : Function2<Scope, DefinitionParameters, BuyVoucherUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BuyVoucherUseCase = BuyVoucherUseCase()
}
