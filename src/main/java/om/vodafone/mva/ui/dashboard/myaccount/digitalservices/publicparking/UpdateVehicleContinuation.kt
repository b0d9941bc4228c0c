/*
 * Sends an update for the vehicle staged in vehicleToUpdate, with the account number, through
 * parkingSessionUseCase.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.UpdateVehicleUseCase

suspend fun BsPublicParkingViewModel.updateVehicle() {
    // A null vehicleToUpdate still sends a request, with an empty id and plate and a registration
    // of 0.
    parkingSessionUseCase.value
        .execute(UpdateVehicleUseCase.Input(
        number = App.appSettings.parkingState.number,
        id = App.appSettings.parkingState.vehicleState.vehicleToUpdate?.id ?: "",
        plate = App.appSettings.parkingState.vehicleState.vehicleToUpdate?.plate ?: "",
        registration = App.appSettings.parkingState.vehicleState.vehicleToUpdate?.registration ?: 0
    ))
}
