/*
 * Builds an AppBaseScreen for the dependency container, ignoring the scope and parameters.
 */
package om.vodafone.mva

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppBaseScreenDefinition: Function2<Scope, DefinitionParameters, AppBaseScreen> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): AppBaseScreen = AppBaseScreen()
}
