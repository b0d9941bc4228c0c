/*
 * Creates a fresh InsertVehicleUseCase per invocation, matching the two-argument Koin definition
 * signature while ignoring both arguments.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.InsertVehicleUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InsertVehicleUseCaseDefinition: Function2<Scope, DefinitionParameters, InsertVehicleUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): InsertVehicleUseCase = InsertVehicleUseCase()
}
