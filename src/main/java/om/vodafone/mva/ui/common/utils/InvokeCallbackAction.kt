/*
 * Wraps a callback so that invoking this object simply runs it.
 */
package om.vodafone.mva.ui.common.utils

class InvokeCallbackAction(private val callback: () -> Unit) : () -> Unit {
  override fun invoke() {
    callback.invoke()
  }
}
