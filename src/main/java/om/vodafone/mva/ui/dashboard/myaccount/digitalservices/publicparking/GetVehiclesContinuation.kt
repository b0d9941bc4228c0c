package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetVehiclesUseCase

/**
 * Leaves delayMillis as it is, unlike the other fetches here.
 */
suspend fun BsPublicParkingViewModel.getVehicles() {
    parkingSelectionUseCase.value
        .execute(GetVehiclesUseCase.Input(
        App.appSettings.parkingState.number)
    )
}
