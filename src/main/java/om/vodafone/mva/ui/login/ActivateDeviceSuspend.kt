package om.vodafone.mva.ui.login

/**
 * authChannel must be set before this call; if it is null, !! throws NullPointerException.
 */
internal suspend fun LoginViewModel.activateDevice() {
    sgwAuthUseCase.execute(authChannel!!, false)
}
