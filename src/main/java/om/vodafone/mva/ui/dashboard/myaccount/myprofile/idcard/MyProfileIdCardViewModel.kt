/*
 * Exposes four requests, each launching one injected use case in viewModelScope. The fragment
 * chains them from its recorded-use-case handlers: passport configuration, then countries, then
 * nationalities, with KYC configuration as a separate start. Nothing is returned to the caller
 * here.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.idcard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.domain.usecase.GetCountriesUseCase
import om.vodafone.mva.domain.usecase.GetKycConfigurationUseCase
import om.vodafone.mva.domain.usecase.GetNationalitiesUseCase
import om.vodafone.mva.domain.usecase.GetPassportConfigurationUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class MyProfileIdCardViewModel :
    BaseFragmentViewModel() {
    /**
     * Koin's inject() defers resolution until .value or first property access, so each use case is
     * created only when its request first runs.
     */
    private val userUseCase: Lazy<GetKycConfigurationUseCase> = inject()
    val countriesUseCase: Lazy<GetPassportConfigurationUseCase> = inject()
    private val profileUseCase: Lazy<GetCountriesUseCase> = inject()
    val idCardUseCase: GetNationalitiesUseCase by inject()

    fun getKycConfiguration() {
        // Work runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            userUseCase.value.execute(GetKycConfigurationUseCase.Input(null), false)
        }
    }

    fun getPassportConfiguration() {
        viewModelScope.launch {
            countriesUseCase.value.execute(GetPassportConfigurationUseCase.Input(null), false)
        }
    }

    fun getCountries() {
        viewModelScope.launch {
            // The event name is cleared before every countries request.
            profileUseCase.value.eventName = ""
            // The delay is zeroed only for this execution and reassigned once execute returns, so
            // the later value applies to subsequent runs.
            profileUseCase.value.delayMillis = 0L
            profileUseCase.value.execute(EmptyInput(), false)
            // Only a "debug" build keeps the zero value
            profileUseCase.value.delayMillis = if ("production" != "debug") 1000L else 0L
        }
    }

    fun getNationalities() {
        viewModelScope.launch {
            idCardUseCase.execute(EmptyInput(), false)
        }
    }
}
