/*
 * Builds a parking confirmation from the stored parking settings and runs the confirm use case:
 * the parking number plus the vehicle id, duration code and city code of the current selection.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.ConfirmParkingUseCase

suspend fun BsPublicParkingViewModel.confirmParking() {
    // A null vehicle, minute or city falls back to an empty string, so execute is still called.
    confirmParkingUseCase.value.execute(
        ConfirmParkingUseCase.Input(
            number = App.appSettings.parking.number,
            vehicleId = App.appSettings.parking.selection.vehicle?.id ?: "",
            durationCode = App.appSettings.parking.selection.parkingMinute?.code ?: "",
            cityCode = App.appSettings.parking.selection.city?.cityCode  ?: "",
        )
    )
}
