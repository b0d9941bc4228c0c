/*
 * A no-argument function object that fetches a DeeplinkUtils instance from the held Koin scope
 * each time it is called, with no qualifier and no parameters.
 */
package om.vodafone.mva.domain.usecase

import kotlin.jvm.internal.Lambda
import om.vodafone.mva.ui.common.utils.DeeplinkUtils
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ResolveUiUtilsFn(
    val scope: Scope,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : Lambda<DeeplinkUtils>(0), () -> DeeplinkUtils {
    override fun invoke(): DeeplinkUtils = scope.get(DeeplinkUtils::class, null, null)
}
