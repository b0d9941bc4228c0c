package om.vodafone.mva

import om.vodafone.mva.domain.usecase.DeleteMyAddOnUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Neither scope nor parameters are read; every call builds a separate use case.
 */
internal object DeleteMyAddOnUseCaseDefinition: Function2<Scope, ParametersHolder, DeleteMyAddOnUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DeleteMyAddOnUseCase = DeleteMyAddOnUseCase()
}
