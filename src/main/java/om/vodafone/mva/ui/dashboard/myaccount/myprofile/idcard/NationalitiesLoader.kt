package om.vodafone.mva.ui.dashboard.myaccount.myprofile.idcard

import om.vodafone.mva.domain.usecase.base.EmptyInput

/**
 * Requests the nationalities under the "SCAN PASSPORT" event name with no delay,
 * then sets the delay used by later requests.
 */
suspend fun loadNationalities(viewModel: MyProfileIdCardViewModel) {
    // The first request runs with no delay.
    val SCAN_EVENT_NAME = "SCAN PASSPORT"

    viewModel.idCardUseCase.eventName = SCAN_EVENT_NAME
    viewModel.idCardUseCase.delayMillis = 0L

    viewModel.idCardUseCase.execute(EmptyInput(), true)

    // Set after execute returns, so only later requests wait 1000 ms.
    viewModel.idCardUseCase.delayMillis = if ("production" == "debug") 0L else 1000L
}
