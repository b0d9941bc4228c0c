/*
 * Behaves like VoidActionWrapper: invoking the wrapper runs the wrapped lambda.
 */
package om.vodafone.mva.ui.common.utils

class VoidActionWrapper2(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
