/*
 * Koin definition that instantiates GetVoucherDetailUseCase with no dependencies, so it ignores
 * the scope and parameters it receives.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetVoucherDetailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetVoucherDetailUseCaseDefinition : Function2<Scope, DefinitionParameters, GetVoucherDetailUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GetVoucherDetailUseCase = GetVoucherDetailUseCase()
}
