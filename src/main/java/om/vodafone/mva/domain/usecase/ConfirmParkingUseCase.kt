/*
 * Checks a vehicle for parking through the vehicle repository and reports the boolean answer as
 * success or failure; unlike the loaders beside it, it stores nothing in app settings.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.domain.repository.VehicleRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class ConfirmParkingUseCase : BaseUseCase<ConfirmParkingUseCase.Input>() {

    init {
        setDefaultEventName("Confirm Parking")
    }

    override suspend fun doWork(input: Input) {
        // The repository is looked up through Koin again on every call to doWork.
        val value = inject<VehicleRepository>().value
        val parkingTicket = value.verifyVehicle(input.number, input.vehicleId, input.durationCode, input.cityCode)
        if (!parkingTicket)
            setFail()
        else
            setSuccess()
    }

    data class Input(
        val number: String,
        val vehicleId: String?,
        val durationCode: String?,
        val cityCode: String?
    )
}
