/*
 * Constructs a fresh UpdateVehicleUseCase per invocation, matching Koin's definition signature
 * while never reading the Scope or parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.UpdateVehicleUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateVehicleUseCaseDefinition: Function2<Scope, DefinitionParameters, UpdateVehicleUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): UpdateVehicleUseCase = UpdateVehicleUseCase()
}
