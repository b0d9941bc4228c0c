/*
 * Loads parking cities from the Koin-injected VehicleRepository into the shared parking vehicle
 * state and marks success, or marks failure when the repository returns null.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.VehicleRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

class DashboardListUseCase : BaseUseCase<EmptyInput>() {
    override suspend fun doWork(data: EmptyInput) {
        loadList()
    }
    init {
        setDefaultEventName("")
    }

    private suspend fun loadList() {
        val cities = getKoin().inject<VehicleRepository>().value.fetchParkingCities()
        // A null result marks failure and leaves the previously stored city list untouched.
        if (cities == null) {
            setFail()
        } else {
            App.appSettings.parkingState.vehicleState.cities = cities
            setSuccess()
        }
    }
}
