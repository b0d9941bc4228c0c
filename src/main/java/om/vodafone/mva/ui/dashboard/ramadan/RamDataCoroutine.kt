/*
 * Sends the current Ramadan day list to the injected use case, and does nothing while that list is
 * still null.
 */
package om.vodafone.mva.ui.dashboard.ramadan

import om.vodafone.mva.domain.usecase.RamadanDataUseCase

internal suspend fun BsRamadanViewModel.loadRamData() {
    val data = ramadanData.value
    if (data != null) {
        ramadanDataUseCase.value.execute(
            RamadanDataUseCase.Input(
                data
            )
        )
    }
}
