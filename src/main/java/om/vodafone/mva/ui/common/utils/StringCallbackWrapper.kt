/*
 * Function object that forwards each String it receives to callback.
 */
package om.vodafone.mva.ui.common.utils

class StringCallbackWrapper(val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(p1: String) {
        callback.invoke(p1)
    }
}
