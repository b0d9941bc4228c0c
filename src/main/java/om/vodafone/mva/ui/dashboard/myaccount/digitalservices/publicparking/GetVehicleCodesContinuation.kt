package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.domain.usecase.base.EmptyInput

suspend fun BsPublicParkingViewModel.getVehicleCodes(){
    getVehicleUseCase.let {
        // delayTime is zero only for this call and stays zero if execute throws.
        it.delayTime = 0L
        it.execute(EmptyInput())
        it.delayTime = if("production" == "debug") 0L else 1000
    }
}
