/*
 * Koin definition that builds ChatStartUseCase with no arguments; it uses neither the scope nor
 * the definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.ChatStartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QueryUseCaseDefinition : Function2<Scope, DefinitionParameters, ChatStartUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ChatStartUseCase = ChatStartUseCase()
}
