/*
 * Opens a new BsQrLoginFragment as a bottom sheet on each call.
 */
package om.vodafone.mva.ui.login

import om.vodafone.mva.ui.login.qrlogin.BsQrLoginFragment

internal class ShowQrLoginAction(private val fragment: LoginFragment) : () -> Unit {
    override fun invoke() { fragment.showBottomSheet(BsQrLoginFragment()) }
}
