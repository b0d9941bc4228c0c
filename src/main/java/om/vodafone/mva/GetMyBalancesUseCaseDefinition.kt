package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetMyBalancesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal definition; GetMyBalancesUseCase gets no constructor arguments, so scope contents are
 * irrelevant here.
 */
internal object GetMyBalancesUseCaseDefinition: Function2<Scope, ParametersHolder, GetMyBalancesUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetMyBalancesUseCase = GetMyBalancesUseCase()
}
