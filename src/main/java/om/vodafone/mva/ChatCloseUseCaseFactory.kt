/*
 * Koin definition function that constructs a ChatCloseUseCase with no arguments, ignoring the
 * scope and the parameters it receives.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.ChatCloseUseCase
import org.koin.core.scope.Scope

object ChatCloseUseCaseFactory: Function2<Scope, org.koin.core.parameter.DefinitionParameters, ChatCloseUseCase> {
  override operator fun invoke(p1: Scope, p2: org.koin.core.parameter.DefinitionParameters): ChatCloseUseCase = ChatCloseUseCase()
}
