/*
 * Creates a new CreateEmergencyTopUpUseCase whenever Koin invokes this definition, using the
 * no-argument constructor instead of scope lookups.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.CreateEmergencyTopUpUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UseCaseDefinitionThree : Function2<Scope, DefinitionParameters, CreateEmergencyTopUpUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CreateEmergencyTopUpUseCase {
        return CreateEmergencyTopUpUseCase()
    }
}
