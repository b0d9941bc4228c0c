/*
 * Fetches the passport configuration for an order from the onboarding repository. A returned
 * configuration is saved to the shared passport state and success is reported, while a null result
 * reports failure.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.PassportConfiguration
import om.vodafone.mva.domain.repository.OnboardingRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class GetPassportConfigurationUseCase :
  BaseUseCase<GetPassportConfigurationUseCase.Input>() {

  override suspend fun doWork(input: Input) {
    val onboardingRepository: OnboardingRepository by inject()
    // A null orderId is passed to the repository unchanged.
    val passportConfiguration = onboardingRepository.fetchPassportConfiguration(input!!.orderId)
    if (passportConfiguration == null) {
      setFail()
    } else {
      App.appSettings.passportState.configuration = passportConfiguration
      setSuccess()
    }
  }

  init {
    setDefaultEventName("SCAN PASSPORT")
  }

  data class Input(val orderId: String?)
}
