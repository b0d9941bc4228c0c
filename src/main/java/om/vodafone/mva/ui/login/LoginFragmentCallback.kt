/*
 * Zero-argument callback that makes the given LoginFragment run checkConnectionAndLoad.
 */
package om.vodafone.mva.ui.login

class LoginFragmentCallback(private val fragment: LoginFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.checkConnectionAndLoad()
    }
}
