/*
 * Holds the Apple token and the use cases for the Apple login fragment. Koin injects each use case
 * lazily, so it is only created when .value is first read.
 */
package om.vodafone.mva.ui.login.apple

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import om.vodafone.mva.domain.usecase.GetFaqsUseCase
import om.vodafone.mva.domain.usecase.InitialLoadUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class LoginAppleViewModel : BaseFragmentViewModel() {

    val sgwUseCase = inject<ActivateDeviceUseCase>()
    val navigationUseCase = inject<InitialLoadUseCase>()

    val sessionUseCase = inject<GetFaqsUseCase>()
    var token: String? = null

    /**
     * Activates the device with the Apple token received by the login page.
     */
    fun doLoginWithApple() {
        viewModelScope.launch {
            sgwUseCase.value.execute(ActivateDeviceUseCase.Input(type = "apple", token = token))
        }
    }

    /**
     * Initial load runs in viewModelScope and is cancelled when the view model is cleared. The FAQ
     * fetch runs in GlobalScope, outlives it, and starts without waiting for the load.
     */
    fun doInitialLoad() {
        viewModelScope.launch {
            navigationUseCase.value.execute(EmptyInput())
        }
        GlobalScope.launch {
            sessionUseCase.value.fetchFaqs()
        }
    }
}
