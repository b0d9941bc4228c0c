package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.ConfirmParkingUseCase

suspend fun BsPublicParkingViewModel.confirmParking() {
    // A missing vehicle, minute or city is sent as an empty string and does not fail here.
    confirmParkingUseCase.value.execute(
        ConfirmParkingUseCase.ConfirmParkingInput(
            mobileNumber = App.appSettings.parking.number,
            vehicleId = App.appSettings.parking.selection.vehicle?.id ?: "",
            duration = App.appSettings.parking.selection.parkingMinute?.code ?: "",
            cityIdentifier = App.appSettings.parking.selection.city?.cityCode  ?: "",
        )
    )
}
