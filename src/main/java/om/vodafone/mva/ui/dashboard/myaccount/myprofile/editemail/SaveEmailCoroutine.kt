/*
 * Passes the view model's email, alone in a new Profile, to the profile save use case.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.editemail

import om.vodafone.mva.domain.entity.Profile
import om.vodafone.mva.domain.usecase.SaveProfileUseCase

suspend fun BsMyProfileEditEmailViewModel.persistEmail() {
    useCase.execute(SaveProfileUseCase.Input(Profile(email = email)))
}
