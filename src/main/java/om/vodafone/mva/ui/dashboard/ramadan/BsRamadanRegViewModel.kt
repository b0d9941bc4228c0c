/*
 * Keeps the page index as LiveData and advances it one page at a time; advancing from the last
 * page starts the registration in the view model's scope instead.
 */
package om.vodafone.mva.ui.dashboard.ramadan

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.RamRegUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

/** The Ramadan steps registration pages; the last step sends the consent. */
class BsRamadanRegViewModel(val args: Bundle) : BaseBsFragmentViewModel() {
    val consentUseCase: Lazy<RamRegUseCase> = inject()
    val termsUseCase: Lazy<GetPdfUseCase> = inject()

    /** The page shown, from 0 to STEP_COUNT - 1. */
    val step = MutableLiveData(BsRamadanRegFragment.defaultStep)

    fun advanceStep() {
        val next = (step.value ?: BsRamadanRegFragment.defaultStep) + 1
        // From step 3, next is 4, which is not below STEP_COUNT, so register runs and the step
        // stays at 3.
        if (next < STEP_COUNT) step.value = next else register()
    }

    fun register() {
        viewModelScope.launch { runRamReg() }
    }

    companion object {
        const val STEP_COUNT = 4
    }
}
