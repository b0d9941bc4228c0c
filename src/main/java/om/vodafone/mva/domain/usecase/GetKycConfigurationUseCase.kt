/*
 * Fetches the KYC configuration for an order and stores it in shared app settings, marking the use
 * case failed when none comes back.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.OnboardingRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class GetKycConfigurationUseCase : BaseUseCase<GetKycConfigurationUseCase.Input>() {

    data class Input(val orderId: String?)

    init { setDefaultEventName("SCAN ID") }

    override suspend fun doWork(params: Input) {
        val repository by inject<OnboardingRepository>()
        // A null orderId is passed through unchanged to the repository.
        val config = repository.fetchKycConfiguration(params!!.orderId)
        // On null the previous kycConfiguration stays in place.
        if (config == null) { setFail(); return }

        App.appSettings.kycState.kycConfiguration = config

        setSuccess()
    }
}
