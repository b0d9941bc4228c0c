package om.vodafone.mva.ui.dashboard.myaccount

import om.vodafone.mva.domain.usecase.base.EmptyInput

// Body of the coroutine launched by getUserInfo.
suspend fun BsMyAccountViewModel.getUserInfoContinuation() {
    // The injected use case is resolved lazily on first access and runs with no input.
    accountUseCase.execute(EmptyInput())
}
