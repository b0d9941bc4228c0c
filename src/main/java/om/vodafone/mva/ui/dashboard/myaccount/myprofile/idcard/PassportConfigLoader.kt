package om.vodafone.mva.ui.dashboard.myaccount.myprofile.idcard

import om.vodafone.mva.domain.usecase.GetPassportConfigurationUseCase

/**
 * Clears the event name and requests the passport configuration.
 */
suspend fun loadPassportConfiguration(viewModel: MyProfileIdCardViewModel) {
    viewModel.countriesUseCase.value.run {
        // Replaces any event name left on this use case by an earlier request.
        eventName = ""
        execute(GetPassportConfigurationUseCase.Input(null), false)
    }
}
