/*
 * Looks up a vehicle by number, optional plate and registration through VehicleRepository. When
 * one is returned, it becomes the selected vehicle in the shared parking state before success is
 * reported.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Vehicle
import om.vodafone.mva.domain.repository.VehicleRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class InsertVehicleUseCase : BaseUseCase<InsertVehicleUseCase.Input>() {

	data class Input(
		val number: String,
		val plate: String?,
		val registration: Long,
	)

	init {
		setDefaultEventName("Insert vehicle")
	}

	override suspend fun doWork(input: Input) {
		val vehicleRepository: VehicleRepository = kotlin.run { get() }
		val vehicle: Vehicle? = vehicleRepository.fetchVehicle(input!!.number, input.plate, input.registration)
		// A null result leaves any previously selected vehicle in place.
		if (vehicle == null) {
			setFail()
			return
		} else {
			App.appSettings.parkingState.vehicleState.selectedVehicle = vehicle
		}
		setSuccess()
	}
}
