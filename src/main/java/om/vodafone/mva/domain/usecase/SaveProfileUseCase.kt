/*
 * Maps a domain Profile into a ProfileDto and sends it to the profile repository. The returned
 * profile is then stored in the shared profile state. A null return marks the use case as failed
 * and leaves the stored profile unchanged.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import androidx.camera.camera2.internal.e1
import om.vodafone.mva.App
import om.vodafone.mva.data.dto.IdCardDto
import om.vodafone.mva.data.dto.PreferredCommunicationDto
import om.vodafone.mva.data.dto.ProfileDto
import om.vodafone.mva.domain.entity.Profile
import om.vodafone.mva.domain.repository.ProfileRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class SaveProfileUseCase : BaseUseCase<SaveProfileUseCase.Input>() {

    data class Input(
        val profile: Profile
    )

    init {
        setDefaultEventName("Save Profile")
    }

    public override suspend fun doWork(input: Input) {
        val repository: ProfileRepository by inject()
        // Plain fields are copied one to one. Preferred communication and id card are converted
        // only when present, so a null in the domain profile stays null in the DTO.
        val profile = repository.saveProfile(
            ProfileDto(
                firstName = input!!.profile.firstName,
                lastName = input.profile.lastName,
                preferredName = input.profile.preferredName,
                birthDate = input.profile.birthDate,
                email = input.profile.email,
                phoneNumber = input.profile.phoneNumber,
                preferredCommunication = input.profile.preferredCommunication?.let {
                    PreferredCommunicationDto(
                        method = it.method,
                        language = it.language
                    )
                },
                idCard = input.profile.idCard?.let {
                    // Only idNumber, type and expiryDate are carried into the id card DTO.
                    IdCardDto(
                        idNumber = it.idNumber,
                        type = it.type,
                        expiryDate = it.expiryDate
                    )
                },
                address = input.profile.address?.map { e1.c(it) }
            )
        )
        if (profile == null) {
            setFail()
            return
        }
        // The stored value is the profile the repository returned, not the input, so it may differ
        // from what was sent.
        App.appSettings.profileState.profile = profile
        setSuccess()
    }
}
