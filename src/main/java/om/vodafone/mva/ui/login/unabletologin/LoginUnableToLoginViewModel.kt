/*
 * Holds the ActivateDeviceUseCase, which Koin resolves lazily on first access, for the fragment's
 * sendNumber and onViewModelReady calls.
 */
package om.vodafone.mva.ui.login.unabletologin

import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel

class LoginUnableToLoginViewModel : BaseFragmentViewModel() {
    val useCase: ActivateDeviceUseCase by getKoin().inject()
}
