/*
 * Wraps a no-argument lambda in a class; invoking the wrapper runs that lambda.
 */
package om.vodafone.mva.ui.common.utils

class VoidActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
