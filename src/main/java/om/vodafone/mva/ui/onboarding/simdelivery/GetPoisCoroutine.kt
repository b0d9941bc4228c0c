/*
 * Runs the POI use case with empty input after clearing its eventName.
 */
package om.vodafone.mva.ui.onboarding.simdelivery

import om.vodafone.mva.domain.usecase.base.EmptyInput

internal suspend fun SimDeliveryViewModel.getPois() {
    poisUseCase.eventName = ""
    poisUseCase.execute(EmptyInput(), false)
}
