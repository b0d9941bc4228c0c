/*
 * Zero-argument callback that submits the fragment's entered number through sendNumber.
 */
package om.vodafone.mva.ui.login.unabletologin

class SendNumberAction(private val it: LoginUnableToLoginFragment) : Function0<Unit> {
    override fun invoke() {
        LoginUnableToLoginFragment.sendNumber(it)
    }
}
