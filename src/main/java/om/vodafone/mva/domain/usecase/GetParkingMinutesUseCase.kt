/*
 * Fetches parking durations for the id in Input and stores them in the shared parking vehicle
 * state. A null or empty list calls setFail and leaves that state untouched.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.VehicleRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class GetParkingMinutesUseCase : BaseUseCase<GetParkingMinutesUseCase.Input>() {

    init {
        setDefaultEventName("")
    }

    override suspend fun doWork(input: Input) {
        val vehicleRepository by inject<VehicleRepository>()
        val result = vehicleRepository.fetchParkingMinutes(input!!.id)
        if (!result.isNullOrEmpty()) {
            val vehicleState = App.appSettings.parkingState.vehicleState
            vehicleState.durations = result
            // The empty check above means first() always has an element here.
            vehicleState.selectedMinute = result.first()
            setSuccess()
        } else {
            setFail()
        }
    }

    data class Input(val id: String)
}
