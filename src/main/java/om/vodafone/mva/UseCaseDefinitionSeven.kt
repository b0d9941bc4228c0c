package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetPayNowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new GetPayNowUseCase on every call; arguments are ignored.
 */
object UseCaseDefinitionSeven : Function2<Scope, ParametersHolder, GetPayNowUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetPayNowUseCase {
        return GetPayNowUseCase()
    }
}
