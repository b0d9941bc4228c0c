/*
 * Constructs a DeleteMyAddOnUseCase with no arguments whenever the container invokes it; the Scope
 * and DefinitionParameters are not read.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.DeleteMyAddOnUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteMyAddOnUseCaseDefinition: Function2<Scope, DefinitionParameters, DeleteMyAddOnUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): DeleteMyAddOnUseCase = DeleteMyAddOnUseCase()
}
