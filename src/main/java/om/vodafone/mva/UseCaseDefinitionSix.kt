/*
 * Koin definition that instantiates ChatGetMessagesUseCase directly with no arguments, producing a
 * separate object on every call.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.ChatGetMessagesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UseCaseDefinitionSix : Function2<Scope, DefinitionParameters, ChatGetMessagesUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ChatGetMessagesUseCase {
        return ChatGetMessagesUseCase()
    }
}
