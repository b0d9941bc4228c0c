package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.UpdateVehicleUseCase

/**
 * When vehicleToUpdate is missing, each field falls back on its own: empty id and plate, and type
 * code 0.
 */
suspend fun BsPublicParkingViewModel.updateVehicle() {
    updateVehicleUseCase
        .execute(UpdateVehicleUseCase.Input(
        parkingId = App.appSettings.parkingState.number,
        vehicleId = App.appSettings.parkingState.vehicleState.vehicleToUpdate?.id ?: "",
        vehiclePlate = App.appSettings.parkingState.vehicleState.vehicleToUpdate?.plate ?: "",
        vehicleTypeCode = App.appSettings.parkingState.vehicleState.vehicleToUpdate?.registration ?: 0
    ))
}
