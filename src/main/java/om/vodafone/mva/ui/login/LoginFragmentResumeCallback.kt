/*
 * Zero-argument callback that makes the given LoginFragment run startAppleLogin.
 */
package om.vodafone.mva.ui.login

class LoginFragmentResumeCallback(private val fragment: LoginFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.startAppleLogin()
    }
}
