package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetVehiclesUseCase

/**
 * Leaves delayTime as it is, unlike the other fetches here.
 */
suspend fun BsPublicParkingViewModel.getVehicles() {
    getVehiclesUseCase
        .execute(GetVehiclesUseCase.Input(
        App.appSettings.parkingState.number)
    )
}
