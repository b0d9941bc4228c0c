package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun BsPublicParkingViewModel.getVehicleCodes(){
    vehicleUseCase.value.let {
        // delayMillis is zero only for this call and stays zero if execute throws.
        it.delayMillis = 0L
        it.execute(EmptyInput())
        it.delayMillis = if("production" == "debug") 0L else 1000
    }
}
