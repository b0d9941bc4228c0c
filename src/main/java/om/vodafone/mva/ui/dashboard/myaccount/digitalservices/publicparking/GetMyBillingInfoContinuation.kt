package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase

suspend fun BsPublicParkingViewModel.getMyBillingInfo(){
    // The event name follows the same isPublicParking rule as getBalance.
    parkingStatusUseCase.value.eventName = "${if(App.appSettings.parkingState.isPublicParking) "PUBLIC PARKING" else "Get vehicles and balance"}"
    parkingStatusUseCase.value.let {
        // delayMillis is zero only for this execute; a throwing execute leaves it at zero.
        it.delayMillis = 0L
        it.execute(GetMyBillingInfoUseCase.Input(App.appSettings.parkingState.number))
        it.delayMillis = if("production" == "debug") 0L else 1000
    }
}
