package om.vodafone.mva.ui.dashboard.myaccount

import om.vodafone.mva.domain.entity.UserAccount
import om.vodafone.mva.domain.usecase.login.LogoutUserAccount

// Body of the coroutine launched by logoutUserAccount.
suspend fun BsMyAccountViewModel.logoutUserAccountContinuation(
    userAccount: UserAccount
) {
    // The account to log out is passed through as the use case input.
    sgwUseCase.execute(LogoutUserAccount.Input(userAccount), false)
}
