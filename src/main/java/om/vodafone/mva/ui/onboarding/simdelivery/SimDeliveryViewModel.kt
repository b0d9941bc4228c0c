/*
 * Starts the three data loads the delivery screen chains through. Each launches one use case in
 * viewModelScope, so the work is cancelled when the view model is cleared.
 */
package om.vodafone.mva.ui.onboarding.simdelivery

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import om.vodafone.mva.domain.usecase.GetAddressDetailsUseCase
import om.vodafone.mva.domain.usecase.GetCountriesUseCase
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.base.BaseFragmentViewModel

import org.koin.core.component.inject

class SimDeliveryViewModel : BaseFragmentViewModel() {

    val poisUseCase: PoisUseCase by inject()
    private val countriesUseCase: GetCountriesUseCase by inject()
    private val addressUseCase: GetAddressDetailsUseCase by inject()

    /**
     * The delay is zeroed for this call and set to 1000 ms after it returns. The literal strings
     * always differ, so the value is always 1000 ms.
     */
    fun getPois() {
        viewModelScope.launch {
            poisUseCase.eventName = ""
            poisUseCase.delayMillis = 0L
            poisUseCase.execute(EmptyInput(), false)
            poisUseCase.delayMillis = if ("production" != "debug") 1000L else 0L
        }
    }

    fun getCountries() {
        viewModelScope.launch {
            countriesUseCase.eventName = ""
            countriesUseCase.delayMillis = 0L
            countriesUseCase.execute(EmptyInput(), false)
            countriesUseCase.delayMillis = if ("production" != "debug") 1000L else 0L
        }
    }

    /**
     * Unlike the other two loads, this one sets eventName to "POIs" and passes true to execute.
     */
    fun getAddressDetails() {
        viewModelScope.launch {
            addressUseCase.eventName = "POIs"
            addressUseCase.delayMillis = 0L
            addressUseCase.execute(EmptyInput(), true)
            addressUseCase.delayMillis = if ("production" != "debug") 1000L else 0L
        }
    }
}
