/*
 * Provides a fresh DeeplinkUtils instance per call as a Koin-style definition, ignoring both
 * arguments.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.common.utils.DeeplinkUtils
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DeeplinkUtilsDefinition: Function2<Scope, DefinitionParameters, DeeplinkUtils> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): DeeplinkUtils = DeeplinkUtils()
}
