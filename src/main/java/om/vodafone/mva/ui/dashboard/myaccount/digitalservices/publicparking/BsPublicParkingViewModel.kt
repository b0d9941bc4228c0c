/*
 * Holds ten use cases for the public parking bottom sheet as Koin Lazy values. Five of them are
 * also exposed through static companion getters, and confirmParkingUseCase is read directly by
 * confirmParking. Because each getter reads value, calling it resolves the use case on first use.
 */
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
import org.koin.core.component.inject

/**
 * Each property's type comes from the class passed to inject, not from its name; for example,
 * parkingCitiesUseCase yields a DashboardListUseCase.
 */
class BsPublicParkingViewModel: BaseBsFragmentViewModel() {
    // The scope is resolved at construction, the use case on first access
    val parkingCitiesUseCase = inject<DashboardListUseCase>()
    val parkingMinutesUseCase = inject<GetParkingMinutesUseCase>()
    val vehicleUseCase = inject<LoadListUseCase>()
    val parkingSelectionUseCase = inject<GetVehiclesUseCase>()
    val parkingPriceUseCase = inject<GetBalanceUseCase>()
    val parkingStatusUseCase = inject<GetMyBillingInfoUseCase>()
    val parkingRatesUseCase = inject<InsertVehicleUseCase>()
    val parkingSessionUseCase = inject<UpdateVehicleUseCase>()
    val stationUseCase = inject<DeleteVehicleUseCase>()
    /**
     * This use case has no companion getter; confirmParking calls value on it itself.
     */
    val confirmParkingUseCase = inject<ConfirmParkingUseCase>()

    companion object {
        @JvmStatic
        fun getMinutesUseCase(model: BsPublicParkingViewModel) = model.parkingMinutesUseCase.value
        @JvmStatic
        fun getVehicleUseCase(model: BsPublicParkingViewModel) = model.vehicleUseCase.value
        @JvmStatic
        fun getPriceUseCase(model: BsPublicParkingViewModel) = model.parkingPriceUseCase.value
        @JvmStatic
        fun getStatusUseCase(model: BsPublicParkingViewModel) = model.parkingStatusUseCase.value
        // The getter names follow the property names, so this one returns the
        // DashboardListUseCase.
        @JvmStatic
        fun getCitiesUseCase(model: BsPublicParkingViewModel) = model.parkingCitiesUseCase.value
    }
}
