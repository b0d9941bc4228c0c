/*
 * Runs the passport configuration use case for the order held in app settings, after clearing the
 * use case's event name.
 */
package om.vodafone.mva.ui.onboarding

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetPassportConfigurationUseCase

suspend fun OnboardingViewModel.getPassportConfiguration() {
    // The cast throws if bundlesUseCase holds any other use case type.
    val passport = bundlesUseCase.value as GetPassportConfigurationUseCase
    passport.eventName = ""
    // With no current order, an empty id is sent.
    val orderId = App.appSettings.orderHolder.order?.id.orEmpty()
    passport.execute(GetPassportConfigurationUseCase.Input(orderId), false)
}
