/*
 * Clears firstLoad, unlike the navigation actions, then starts Google sign-in from the fragment.
 */
package om.vodafone.mva.ui.login

internal class ResetLoginStateAction(private val fragment: LoginFragment) : () -> Unit {
    override fun invoke() {
        (fragment.viewModel as LoginViewModel).firstLoad = false
        fragment.startGoogleSignIn()
    }
}
