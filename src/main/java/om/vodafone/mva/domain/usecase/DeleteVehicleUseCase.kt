/*
 * Removes one vehicle, identified by number and id, through the vehicle repository and reports the
 * outcome.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.VehicleRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class DeleteVehicleUseCase : BaseUseCase<DeleteVehicleUseCase.Input>() {

    init {
        setDefaultEventName("Delete vehicle")
    }

    override suspend fun doWork(input: Input) {
        val repository: VehicleRepository by inject()
        // On false the method marks failure and returns before setSuccess. Success is reported
        // only for a true result.
        repository.removeVehicle(input!!.number, input.id).let {
            if (!it) {
                setFail()
                return
            }
        }
        setSuccess()
    }

    data class Input(val number: String, val id: String)
}
