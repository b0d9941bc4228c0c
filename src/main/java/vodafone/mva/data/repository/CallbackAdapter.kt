package vodafone.mva.data.repository

import com.evnorix.android.zenauthnext.exception.ZenAuthException
import om.vodafone.mva.data.sgw.util.coroutine.ResultCallback

class CallbackAdapter(
    private val callback: ResultCallback<Any>
) : (Any?, ZenAuthException?) -> Unit {
    override fun invoke(result: Any?, error: ZenAuthException?) {
        // An error wins even if a result is also present. If both are null, onError is called, so
        // onSuccess never receives null.
        when {
            error != null -> callback.onError(error)
            result != null -> callback.onSuccess(result)
            else -> callback.onError(Throwable("Unknown error"))
        }
    }
}
