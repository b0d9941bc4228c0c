/*
 * Koin definition function that returns a new ChatSendMessageUseCase on every invocation; it
 * accepts the scope and the definition parameters but never reads them.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.ChatSendMessageUseCase
import org.koin.core.scope.Scope

object ChatSendMessageUseCaseFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, ChatSendMessageUseCase> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): ChatSendMessageUseCase =
      ChatSendMessageUseCase()
}
