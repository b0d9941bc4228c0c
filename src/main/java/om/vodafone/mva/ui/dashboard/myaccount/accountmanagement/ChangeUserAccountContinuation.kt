package om.vodafone.mva.ui.dashboard.myaccount.accountmanagement

import om.vodafone.mva.domain.usecase.base.EmptyInput

// Body of the coroutine launched by changeUserAccount.
suspend fun AccountManagementViewModel.changeUserAccountContinuation() {
    // Takes no input, so the selected account is not passed from here.
    accountUseCase.value.execute(EmptyInput(), false)
}
