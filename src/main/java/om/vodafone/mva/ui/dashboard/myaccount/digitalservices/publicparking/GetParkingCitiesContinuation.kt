package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun BsPublicParkingViewModel.getParkingCities(){
    parkingCitiesUseCase.value.let {
        // delayMillis is zero only for this call and always 1000 afterwards, since the strings never
        // match.
        it.delayMillis = 0L
        it.execute(EmptyInput())
        it.delayMillis = if("production" == "debug") 0L else 1000
    }
}
