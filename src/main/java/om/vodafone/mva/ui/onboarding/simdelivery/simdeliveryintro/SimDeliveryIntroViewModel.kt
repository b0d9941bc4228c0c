/*
 * Loads the data for the SIM delivery intro through three use cases injected by Koin. Each is
 * started in viewModelScope with an EmptyInput and a false flag. The fragment calls them one at a
 * time as its use-case chain moves on, and it closes the screen through onActionClick.
 */
package om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryintro

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.domain.usecase.GetAddressDetailsUseCase
import om.vodafone.mva.domain.usecase.GetCountriesUseCase
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class SimDeliveryIntroViewModel : BaseFragmentViewModel() {

    private val poisUseCase: PoisUseCase by inject()

    private val countriesUseCase: GetCountriesUseCase by inject()

    private val addressUseCase: GetAddressDetailsUseCase by inject()

    /** The help sheet asks to close this screen (true): it goes back. */
    fun onActionClick(close: Boolean?) {
        if (close == true) navigateBack()
    }

    /**
     * Only the event name is reset here; delayMillis keeps whatever value the injected instance
     * already holds.
     */
    fun getPois() {
        viewModelScope.launch {
            poisUseCase.eventName = ""
            val request = EmptyInput()
            poisUseCase.execute(request, false)
        }
    }

    /**
     * The delay is set to 0 for this call only. After the execute call, delayMillis is set to
     * 1000, because the two literals always differ, so the shared instance is left with that
     * value.
     */
    fun getCountries() {
        viewModelScope.launch {
            countriesUseCase.eventName = ""
            countriesUseCase.delayMillis = 0
            val request = EmptyInput()

            countriesUseCase.execute(request, false)
            countriesUseCase.delayMillis = if ("production" != "debug") 1000 else 0
        }
    }

    fun getAddressDetails() {
        viewModelScope.launch {
            // Follows the same pattern as getCountries, except that the event name is set to
            // "POIs" instead of being cleared.
            addressUseCase.eventName = "POIs"
            addressUseCase.delayMillis = 0
            val request = EmptyInput()

            addressUseCase.execute(request, false)
            addressUseCase.delayMillis = if ("production" != "debug") 1000 else 0
        }
    }
}
