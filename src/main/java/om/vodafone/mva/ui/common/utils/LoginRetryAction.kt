package om.vodafone.mva.ui.common.utils

import com.facebook.bolts.Task
import om.vodafone.mva.ui.login.LoginViewModel

class LoginRetryAction(
  private val loginViewModel: LoginViewModel,
) : () -> Unit {
  override fun invoke() {
    // Invoking this only hides the login loading state. It does not repeat the login.
    Task.delay(200)
    loginViewModel.hideLoading()
  }
}
