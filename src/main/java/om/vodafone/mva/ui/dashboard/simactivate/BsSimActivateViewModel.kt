/*
 * Holds the scanned SIM code and runs ActivateSimUseCase with it in viewModelScope, which cancels
 * the call when the view model is cleared. scannedCode must be set before activateSim is called.
 */
package om.vodafone.mva.ui.dashboard.simactivate

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.domain.usecase.ActivateSimUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsSimActivateViewModel : BaseBsFragmentViewModel() {

    /**
     * Koin's inject is lazy, so the use case is resolved on the first activateSim call.
     */
    private val lazyUseCase = inject<ActivateSimUseCase>()
    /**
     * Stays empty until the fragment copies a scanned code from the sim store.
     */
    var scannedCode: String = ""

    fun activateSim() {
        viewModelScope.launch {
            lazyUseCase.value.execute(ActivateSimUseCase.ActivateSimInput(scannedCode))
        }
    }

}
