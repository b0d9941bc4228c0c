/*
 * Saves the preferred communication choice through an injected SaveProfileUseCase; the fragment
 * sets smsSelected and selectedValue, then calls editPreference.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences.communication

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.domain.entity.PreferredCommunication
import om.vodafone.mva.domain.entity.Profile
import om.vodafone.mva.domain.usecase.SaveProfileUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class MyPreferencesCommViewModel : BaseFragmentViewModel() {

    /**
     * Resolved from Koin on first access to value, not at construction.
     */
    private val useCase: Lazy<SaveProfileUseCase> = inject()

    var smsSelected = false

    var selectedValue = ""

    override fun clearErrorData() {
        super.clearErrorData()

        viewModelScope.launch {
            useCase.value.apply {
                // Resets the use case's success flag along with the base error data.
                setSuccess(false)
            }
        }
    }

    fun editPreference() {
        showLoading()

        // Example: smsSelected true with "ar" gives language "ar"; false with "SMS" gives method
        // "SMS"; the other field keeps its default.
        val selected = if (smsSelected) {
            PreferredCommunication(language = selectedValue)
        } else {
            PreferredCommunication(method = selectedValue)
        }

        viewModelScope.launch {
            useCase.value.apply {
                execute(
                    SaveProfileUseCase.Input(profile = Profile(preferredCommunication = selected)),
                )
            }
        }
    }
}
