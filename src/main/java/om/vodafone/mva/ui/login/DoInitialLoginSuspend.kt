package om.vodafone.mva.ui.login

import om.vodafone.mva.domain.usecase.base.EmptyInput

/**
 * The initial-login use case takes no parameters, so it receives an EmptyInput.
 */
internal suspend fun LoginViewModel.doInitialLogin() {
    sgwUseCase.execute(EmptyInput())
}
