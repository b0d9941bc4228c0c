package om.vodafone.mva

import om.vodafone.mva.domain.usecase.GetCountriesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds a new GetCountriesUseCase each time; scope and parameters go unused.
 */
object GetCountriesUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return GetCountriesUseCase()
    }
}
