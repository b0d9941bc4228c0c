/*
 * Creates a SaveDetailsDataUseCase with no arguments each time it is invoked, leaving the Scope
 * and DefinitionParameters unread.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.SaveDetailsDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveDetailsDataUseCaseDefinition: Function2<Scope, DefinitionParameters, SaveDetailsDataUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SaveDetailsDataUseCase = SaveDetailsDataUseCase()
}
