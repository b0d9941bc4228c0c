/*
 * Creates a new ChannelHoppingUseCase on each call through its no-argument constructor, leaving
 * the scope and parameters untouched.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.login.ChannelHoppingUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ChannelHoppingUseCaseFactory : (Scope, DefinitionParameters) -> ChannelHoppingUseCase {
    override fun invoke(scope: Scope, it: DefinitionParameters) =
        ChannelHoppingUseCase()
}
