/*
 * Fetches offboarding details for a number and plan through a repository resolved from Koin's
 * global context. A non-null result is kept in the shared order state and success is reported;
 * otherwise failure is reported.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Offboarding
import om.vodafone.mva.domain.repository.OffboardingRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.context.GlobalContext

class OffboardingUseCase : BaseUseCase<OffboardingUseCase.Input>() {

  override suspend fun doWork(input: Input) {
    val offboardingRepository: OffboardingRepository by GlobalContext.get().inject()
    val offboarding = offboardingRepository.fetchOffboarding(input!!.number, input.planId)
    offboarding?.let {
      // On a null result the earlier offboarding value stays in place.
      App.appSettings.orderState.offboarding = it
      setSuccess()
    } ?: run {
      setFail()
    }
  }

  init {
    setDefaultEventName("Offboarding")
  }

  data class Input(val number: String, val planId: String)
}
