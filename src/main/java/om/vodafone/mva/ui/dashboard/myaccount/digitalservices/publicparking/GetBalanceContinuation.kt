package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetBalanceUseCase

suspend fun BsPublicParkingViewModel.getBalance(){
    // The event name depends only on isPublicParking, and both choices are fixed strings.
    parkingPriceUseCase.value.eventName = "${if(App.appSettings.parkingState.isPublicParking) "PUBLIC PARKING" else "Get vehicles and balance"}"
    parkingPriceUseCase.value.let {
        // delayMillis is zero only for this execute; if execute throws, the reset below is skipped.
        it.delayMillis = 0L
        it.execute(GetBalanceUseCase.Input(App.appSettings.parkingState.number))
        // The two fixed strings never match, so this is always 1000.
        it.delayMillis = if("production" == "debug") 0L else 1000
    }
}
