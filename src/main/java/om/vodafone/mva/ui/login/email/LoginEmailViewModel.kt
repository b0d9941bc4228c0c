/*
 * Exposes the device-activation use case, injected lazily through Koin, that the e-mail screen
 * runs to request a sign-in link.
 */
package om.vodafone.mva.ui.login.email

import om.vodafone.mva.domain.usecase.login.ActivateDeviceUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class LoginEmailViewModel : BaseFragmentViewModel() {
    val sgwUseCase: ActivateDeviceUseCase by inject()
}
