/*
 * Holds the Ramadan sheet's state: a nullable list of day data and a counter flow that starts at 1
 * and is exposed read-only as counts. loadSteps hands the upload to the loadRamData extension,
 * which reads ramadanData and calls the injected use case.
 */
package om.vodafone.mva.ui.dashboard.ramadan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import om.vodafone.mva.domain.entity.RamData
import om.vodafone.mva.domain.usecase.RamadanDataUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import org.koin.core.component.inject

class BsRamadanViewModel: BaseBsFragmentViewModel() {
    val ramadanDataUseCase = inject<RamadanDataUseCase>()
    var isEnabled = true
    val countEvents = MutableStateFlow(1)
    val counts: StateFlow<Int> = countEvents

    /**
     * Stays null until something fills it; while it is null, loadSteps still launches a coroutine
     * but nothing is sent.
     */
    val ramadanData = MutableStateFlow<List<RamData>?>(null)

    /** Sends the days' steps (ramadanData) to the server, which answers with the campaign's data. */
    fun loadSteps() {
        viewModelScope.launch { loadRamData() }
    }
}
