/*
 * A callable that hides the login view model's loading state on the main thread after a 200
 * millisecond delay.
 */
package om.vodafone.mva.ui.common.utils

import om.vodafone.mva.ui.login.LoginViewModel

class LoginRetryAction(
  private val loginViewModel: LoginViewModel,
) : () -> Unit {
  override fun invoke() {
    android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ loginViewModel.hideLoading() }, 200)
  }
}
