package om.vodafone.mva

import om.vodafone.mva.ui.common.utils.DeeplinkUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invocation creates a separate DeeplinkUtils instance; scope and parameters go unused.
 */
object DeeplinkUtilsDefinition: Function2<Scope, ParametersHolder, DeeplinkUtils> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DeeplinkUtils = DeeplinkUtils()
}
