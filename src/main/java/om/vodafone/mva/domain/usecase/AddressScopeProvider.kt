/*
 * A Koin-backed factory function where each invoke() resolves DeeplinkUtils from the held scope,
 * so the lookup waits until a caller needs it.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.ui.common.utils.DeeplinkUtils
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AddressScopeProvider(
    private val scope: Scope,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : Function0<DeeplinkUtils> {
    override fun invoke(): DeeplinkUtils {
        return scope.get<DeeplinkUtils>()
    }
}
