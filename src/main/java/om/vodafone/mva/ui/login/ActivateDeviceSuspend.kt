package om.vodafone.mva.ui.login

/**
 * activateDeviceInput must be set before this call; if it is null, !! throws NullPointerException.
 */
internal suspend fun LoginViewModel.activateDevice() {
    sgwAuthUseCase.value.execute(activateDeviceInput!!, false)
}
