/*
 * Builds a fresh SaveProfileUseCase on every invocation without consulting the Scope or the
 * DefinitionParameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.SaveProfileUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveProfileUseCaseDefinition: Function2<Scope, DefinitionParameters, SaveProfileUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SaveProfileUseCase = SaveProfileUseCase()
}
