/*
 * Fetches the vehicle code list from the vehicle repository and, when one comes back, stores it in
 * the parking vehicle state held by App.appSettings; doWork only delegates to loadList.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.VehicleRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

class LoadListUseCase : BaseUseCase<EmptyInput>() {

    override suspend fun doWork(input: EmptyInput) {
        return loadList()
    }

    suspend fun loadList() {
        val value = inject<VehicleRepository>().value
        val vehicleCodeEntity = value.fetchVehicleCodes()
        // A null result leaves any earlier codes in place and marks the run failed.
        if (vehicleCodeEntity != null) {
            App.appSettings.parkingState.vehicleState.vehicleCodes = vehicleCodeEntity
            setSuccess()
        } else
            setFail()
    }
}
