/*
 * View model for the email sheet, holding the injected save use case and the email that
 * persistEmail sends.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.editemail

import om.vodafone.mva.domain.usecase.SaveProfileUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsMyProfileEditEmailViewModel : BaseBsFragmentViewModel() {
    val useCase: SaveProfileUseCase by inject()
    var email = ""
}
