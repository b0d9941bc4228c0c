/*
 * Drives the SIM replacement flow by opening a SWAP_SIM order for the selected phone number and
 * storing the chosen SIM type. The choice is kept in the shared App.appSettings.orderState and
 * also patched onto the current order as a SIM_TYPE item. The injected use cases load POIs,
 * countries and address details, and each call runs in viewModelScope. saveSimType patches only
 * when orderState.order is already set.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.gms.measurement.internal.e1
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetAddressDetailsUseCase
import om.vodafone.mva.domain.usecase.GetCountriesUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class ReplaceSimViewModel : BaseFragmentViewModel() {
    private val createOrderUseCase by inject<CreateOrderDxlUseCase>()
    private val submitOrderUseCase by inject<PatchOrderDxlUseCase>()

    private val poisUseCase by inject<PoisUseCase>()
    private val countriesUseCase by inject<GetCountriesUseCase>()
    private val addressUseCase by inject<GetAddressDetailsUseCase>()

    /**
     * Last chosen SIM type, null until setSimType runs; saveSimType sends it as the SIM_TYPE
     * value.
     */
    private var simType: String? = null

    fun createOrderDxl() {
        viewModelScope.launch {
            // With no selected number, the number goes out as an empty string; unlike the other
            // calls here, execute gets true as its second argument.
            createOrderUseCase.execute(
                CreateOrderDxlUseCase.Input(
                    "SWAP_SIM",
                    App.appSettings.phoneNumberState.selectedPhoneNumber?.phoneNumber ?: "",
                    null
                ),
                true
            )
        }
    }

    fun setSimType(simType: String) {
        this.simType = simType
        // Only the exact string PHYSICALSIM sets isPhysicalSim; any other value, such as NEWESIM,
        // clears it, and onContinue reads this flag.
        App.appSettings.orderState.isPhysicalSim = simType == "PHYSICALSIM"
        saveSimType()
    }

    fun getPois() {
        viewModelScope.launch {
            poisUseCase.apply {
                // The use case instance is shared, so eventName and delayMillis are set just
                // before execute and the delay is reassigned after the call for its next user.
                eventName = ""
                delayMillis = 0L
                execute(EmptyInput(), false)
                // 1000 ms delay again unless this is a debug build
                delayMillis = if ("production" != "debug") 1000L else 0L
            }
        }
    }

    fun getCountries() {
        viewModelScope.launch {
            countriesUseCase.apply {
                eventName = ""
                delayMillis = 0L
                execute(EmptyInput(), false)
                delayMillis = if ("production" != "debug") 1000L else 0L
            }
        }
    }

    fun getAddressDetails() {
        viewModelScope.launch {
            addressUseCase.apply {
                // Unlike getPois and getCountries, this request is tagged with the event name
                // POIs.
                eventName = "POIs"
                delayMillis = 0L
                execute(EmptyInput(), false)
                delayMillis = if ("production" != "debug") 1000L else 0L
            }
        }
    }

    fun saveSimType() {
        // With no stored order nothing is sent; an order without an id is patched with an empty
        // id.
        App.appSettings.orderState.order?.let {
            viewModelScope.launch {
                submitOrderUseCase
                    .execute(
                        PatchOrderDxlUseCase.PatchOrderDxlInput(
                            it.id ?: "", OrderDxl(
                                items = listOf(
                                    OrderItemDxl(
                                        type = "SIM_TYPE",
                                        value = simType
                                    )
                                )
                            )
                        ),
                        false
                    )

            }
        }
    }

    /** The SIM choice of the sheet (NEWESIM, HAVESIM), as the sheet's listeners pass it. */
    fun selectOption(option: String) = setSimType(option)

    /**
     * Behaves exactly like selectOption.
     */
    fun selectSimOption(option: String) = setSimType(option)

    /** With the countries known, the address step continues with the address details. */
    fun saveAddressStep() = getAddressDetails()

    fun onContinue() {
        e1.c()
        // The first matching branch wins. For example, with a physical SIM and B("DELIVERY")
        // false, only POIs load. If that branch does not match, a false B("SUBMIT") opens payment,
        // and otherwise nothing happens.
        when {
            App.appSettings.orderState.isPhysicalSim && !e1.B("DELIVERY") -> getPois()

            !e1.B("SUBMIT") -> navigateTo(ActionOnlyNavDirections(R.id.paymentFromReplaceSim))// Navigate to Payment Screen
        }
    }
}
