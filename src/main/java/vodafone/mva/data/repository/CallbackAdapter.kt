/*
 * Adapts a (result, error) completion lambda to ResultCallback: a non-null error wins, a non-null
 * result is cast to T, otherwise "Unknown error" is reported.
 */
package vodafone.mva.data.repository

import om.vodafone.mva.data.sgw.util.coroutine.ResultCallback

class CallbackAdapter<T>(
    private val callback: ResultCallback<T>
) : (Any?, Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?, error: Throwable?) {
        when {
            error != null -> callback.onError(error)
            result != null -> callback.onSuccess(result as T)
            else -> callback.onError(Throwable("Unknown error"))
        }
    }
}
