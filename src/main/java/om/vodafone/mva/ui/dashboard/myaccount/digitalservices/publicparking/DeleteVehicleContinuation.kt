/*
 * Builds a delete request from the shared parking state and runs it on stationUseCase.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.DeleteVehicleUseCase

suspend fun BsPublicParkingViewModel.deleteVehicle() {
    val parkingState = App.appSettings.parkingState
    // A null vehicleToDelete still sends a request, with an empty id.
    stationUseCase.value
        .execute(DeleteVehicleUseCase.Input(
            number = parkingState.number,
            id = parkingState.vehicleState.vehicleToDelete?.id ?: ""
        ))
}
