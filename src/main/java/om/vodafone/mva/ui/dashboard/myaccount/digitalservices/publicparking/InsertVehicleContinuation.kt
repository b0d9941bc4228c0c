/*
 * Sends the vehicle staged in vehicleToInsert, with the account number, as an insert through
 * parkingRatesUseCase.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.InsertVehicleUseCase

suspend fun BsPublicParkingViewModel.insertVehicle() {
    // Without a staged vehicle, the plate falls back to an empty string and the registration to 0.
    parkingRatesUseCase.value
        .execute(InsertVehicleUseCase.Input(
        number = App.appSettings.parkingState.number,
        plate = App.appSettings.parkingState.vehicleState.vehicleToInsert?.plate ?: "",
        registration = App.appSettings.parkingState.vehicleState.vehicleToInsert?.registration ?: 0
    ))
}
