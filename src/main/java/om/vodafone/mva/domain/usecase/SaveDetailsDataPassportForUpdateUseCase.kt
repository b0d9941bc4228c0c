/*
 * Sends updated passport-based personal details to OrderRepository.updateProfile. When a profile
 * comes back, it replaces the stored profile in app settings and success is reported. A null
 * profile reports failure and leaves the stored state untouched.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.OrderRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class SaveDetailsDataPassportForUpdateUseCase : BaseUseCase<SaveDetailsDataPassportForUpdateUseCase.Input>() {

    init {
        setDefaultEventName("Update personal details - passport")
    }

    override suspend fun doWork(input: Input) {
        val repository: OrderRepository by lazy {
            get()
        }
        // Arguments are passed by position, so their order must match updateProfile's parameters.
        // Every one is a String, so a swapped pair would still compile.
        val profile = repository.updateProfile(
            input.name,
            input.country,
            input.nationality,
            input.passportNumber,
            input.dateOfExpiry,
            input.dateOfBirth,
            input.passportImage)
        if (profile == null) {
            setFail()
        } else {
            App.appSettings.profileState.profile = profile
            setSuccess()
        }
    }

    data class Input(
        val name: String,
        val country: String,
        val nationality: String,
        val passportNumber: String,
        val dateOfExpiry: String,
        val dateOfBirth: String,
        val passportImage: String,
    )
}
