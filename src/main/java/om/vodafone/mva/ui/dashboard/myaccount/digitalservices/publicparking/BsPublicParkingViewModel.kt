package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import om.vodafone.mva.domain.usecase.ConfirmParkingUseCase
import om.vodafone.mva.domain.usecase.DashboardListUseCase
import om.vodafone.mva.domain.usecase.DeleteVehicleUseCase
import om.vodafone.mva.domain.usecase.GetBalanceUseCase
import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase
import om.vodafone.mva.domain.usecase.GetParkingMinutesUseCase
import om.vodafone.mva.domain.usecase.GetVehiclesUseCase
import om.vodafone.mva.domain.usecase.InsertVehicleUseCase
import om.vodafone.mva.domain.usecase.LoadListUseCase
import om.vodafone.mva.domain.usecase.UpdateVehicleUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel

/**
 * Each property's type comes from the class passed to scope.b, not from its name; for example,
 * parkingCitiesUseCase yields a DashboardListUseCase.
 */
class BsPublicParkingViewModel: BaseBsFragmentViewModel() {
    // The scope is resolved at construction, the use case on first access
    val parkingCitiesUseCase = y().b.let { scope -> lazy { scope.b<DashboardListUseCase>(DashboardListUseCase::class, null, null) } }
    /**
     * Each one is a Kotlin Lazy, so the first .value resolves it and later reads return the same
     * instance.
     */
    val parkingMinutesUseCase = y().b.let { scope -> lazy { scope.b<GetParkingMinutesUseCase>(GetParkingMinutesUseCase::class, null, null) } }
    val vehicleUseCase = y().b.let { scope -> lazy { scope.b<LoadListUseCase>(LoadListUseCase::class, null, null) } }
    val parkingSelectionUseCase = y().b.let { scope -> lazy { scope.b<GetVehiclesUseCase>(GetVehiclesUseCase::class, null, null) } }
    val parkingPriceUseCase = y().b.let { scope -> lazy { scope.b<GetBalanceUseCase>(GetBalanceUseCase::class, null, null) } }
    val parkingStatusUseCase = y().b.let { scope -> lazy { scope.b<GetMyBillingInfoUseCase>(GetMyBillingInfoUseCase::class, null, null) } }
    val parkingRatesUseCase = y().b.let { scope -> lazy { scope.b<InsertVehicleUseCase>(InsertVehicleUseCase::class, null, null) } }
    val parkingSessionUseCase = y().b.let { scope -> lazy { scope.b<UpdateVehicleUseCase>(UpdateVehicleUseCase::class, null, null) } }
    val stationUseCase = y().b.let { scope -> lazy { scope.b<DeleteVehicleUseCase>(DeleteVehicleUseCase::class, null, null) } }
    /**
     * confirmParking() runs this one.
     */
    val confirmParkingUseCase = y().b.let { scope -> lazy { scope.b<ConfirmParkingUseCase>(ConfirmParkingUseCase::class, null, null) } }

    companion object {
        @JvmStatic
        fun getMinutesUseCase(model: BsPublicParkingViewModel) = model.parkingMinutesUseCase.value
        @JvmStatic
        fun getVehicleUseCase(model: BsPublicParkingViewModel) = model.vehicleUseCase.value
        @JvmStatic
        fun getPriceUseCase(model: BsPublicParkingViewModel) = model.parkingPriceUseCase.value
        @JvmStatic
        fun getStatusUseCase(model: BsPublicParkingViewModel) = model.parkingStatusUseCase.value
        @JvmStatic
        fun getCitiesUseCase(model: BsPublicParkingViewModel) = model.parkingCitiesUseCase.value
    }
}
