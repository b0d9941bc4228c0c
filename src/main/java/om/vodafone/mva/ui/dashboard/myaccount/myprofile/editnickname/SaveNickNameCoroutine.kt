/*
 * Saves a new Profile holding only the view model's nickName, as its preferred name, through the
 * save use case.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.editnickname

import om.vodafone.mva.domain.entity.Profile
import om.vodafone.mva.domain.usecase.SaveProfileUseCase

suspend fun BsMyProfileEditNickNameViewModel.persistNickName() {
    useCase.execute(SaveProfileUseCase.Input(Profile(preferredName = nickName)))
}
