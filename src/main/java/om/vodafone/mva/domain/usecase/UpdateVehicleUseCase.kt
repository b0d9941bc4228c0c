/*
 * Sends the vehicle fields to the repository's addVehicle call. When it returns a vehicle, that
 * vehicle becomes the selected vehicle in the shared parking state before success is reported.
 * When it returns null, the use case reports failure and leaves the selection unchanged.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.VehicleRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class UpdateVehicleUseCase : BaseUseCase<UpdateVehicleUseCase.Input>() {

    data class Input(
        val number: String,
        val id: String?,
        val plate: String?,
        val registration: Long
    )

    init {
        setDefaultEventName("Update vehicle")
    }

    override suspend fun doWork(input: Input) {
        val vehicleRepository: VehicleRepository by inject()
        // The id and plate may be null, while number and registration are always passed.
        val vehicle = vehicleRepository.addVehicle(
            input.number, input.id, input.plate, input.registration)
        vehicle?.let {
            App.appSettings.parkingState.vehicleState.selectedVehicle = vehicle
            setSuccess()
        } ?: setFail()
    }
}
