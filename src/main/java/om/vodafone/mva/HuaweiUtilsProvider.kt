/*
 * Looks up a UtilsGoogleHuawei in Koin when invoked. App wraps it in lazy(), so the lookup waits
 * for the first read of huaweiUtils in onCreate, which comes after startKoin.
 */
package om.vodafone.mva

import android.content.ComponentCallbacks
import om.vodafone.mva.ui.common.utils.UtilsGoogleHuawei
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HuaweiUtilsProvider : Function0<Any?> {
    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: ParametersDefinition?) {
        this.callbacks = callbacks
    }

    private val callbacks: ComponentCallbacks

    override fun invoke(): Any {
        // With no qualifier and no parameters, Koin returns the default UtilsGoogleHuawei
        // definition.
        return callbacks.getKoin().get<UtilsGoogleHuawei>(UtilsGoogleHuawei::class, null, null)
    }
}
