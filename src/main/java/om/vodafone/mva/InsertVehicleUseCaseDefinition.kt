package om.vodafone.mva

import om.vodafone.mva.domain.usecase.InsertVehicleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * InsertVehicleUseCase takes no constructor arguments, so both Koin arguments are ignored here.
 */
internal object InsertVehicleUseCaseDefinition: Function2<Scope, ParametersHolder, InsertVehicleUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InsertVehicleUseCase = InsertVehicleUseCase()
}
