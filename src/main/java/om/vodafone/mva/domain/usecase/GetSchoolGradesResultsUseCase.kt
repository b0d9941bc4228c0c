/*
 * Passes the number and seat number to VehicleRepository.activateVehicle, then marks the use case
 * failed when that call returns false and succeeded otherwise.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.VehicleRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class GetSchoolGradesResultsUseCase : BaseUseCase<GetSchoolGradesResultsUseCase.Input>() {

    init {
        setDefaultEventName("Get school grades")
    }

    override suspend fun doWork(input: Input) {
        val vehicleRepository: VehicleRepository by inject()
        with(vehicleRepository) {
            // The use case succeeds only when the server took the results request for seatNumber.
            if (!activateVehicle(input.number, input.seatNumber)) {
                setFail()
            } else
                setSuccess()
        }
    }

    /**
     * Both fields go to activateVehicle unchanged, number first and seatNumber second.
     */
    data class Input(val number: String, val seatNumber: String)

}
