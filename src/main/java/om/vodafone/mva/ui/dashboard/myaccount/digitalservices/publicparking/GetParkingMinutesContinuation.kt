/*
 * Fetches parking minutes for the chosen city, with the use case's delay zeroed only for this
 * call.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetParkingMinutesUseCase

suspend fun BsPublicParkingViewModel.getParkingMinutes(){
    parkingMinutesUseCase.value.let {
        it.delayMillis = 0L
        // The city code comes from selectedCity, else the first cached city, else an empty string.
        it.execute(GetParkingMinutesUseCase.Input(
            App.appSettings.parkingState.vehicleState.selectedCity?.cityCode
                ?: App.appSettings.parkingState.vehicleState.cities?.firstOrNull()?.cityCode ?: ""
        ))
        it.delayMillis = if("production" == "debug") 0L else 1000
    }
}
