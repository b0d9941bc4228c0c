/*
 * View model for the nickname sheet, holding the injected save use case and the name that
 * persistNickName sends.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.editnickname

import om.vodafone.mva.domain.usecase.SaveProfileUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsMyProfileEditNickNameViewModel : BaseBsFragmentViewModel() {
    val useCase: SaveProfileUseCase by inject()
    var nickName = ""
}
