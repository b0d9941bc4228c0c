/*
 * Koin definition that returns a new RedeemVoucherUseCase through its empty constructor, leaving
 * the scope and parameters unread.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.RedeemVoucherUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RedeemVoucherUseCaseDefinition : Function2<Scope, DefinitionParameters, RedeemVoucherUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): RedeemVoucherUseCase = RedeemVoucherUseCase()
}
