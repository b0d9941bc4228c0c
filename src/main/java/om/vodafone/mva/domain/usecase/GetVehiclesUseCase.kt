package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.VehicleRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class GetVehiclesUseCase: BaseUseCase<GetVehiclesUseCase.Input>() {

    data class Input(val number: String)

    /**
     * A null input throws at the !! after the repository lookup; a null result leaves
     * the stored vehicles unchanged.
     */
    override suspend fun doWork(input: Input) {

        val vehicleRepo = getKoin().get<VehicleRepository>()
        val isVehiclesFetched = vehicleRepo.fetchVehicles(input!!.number)
        if (isVehiclesFetched == null) {
            setFail()
            return
        }

        App.appSettings.parkingState.vehicleState.vehicles = isVehiclesFetched
        setSuccess()
    }

}
