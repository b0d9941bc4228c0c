/*
 * Wraps a no-argument callback as a function object whose invoke runs it.
 */
package om.vodafone.mva.ui.common.utils

class CallbackInvoker(private val callback: () -> Unit): () -> Unit {

    override fun invoke() {
        callback()
    }
}
