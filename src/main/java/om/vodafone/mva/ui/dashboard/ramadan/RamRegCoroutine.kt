/*
 * Runs the registration view model's consent use case with an empty input.
 */
package om.vodafone.mva.ui.dashboard.ramadan

import om.vodafone.mva.domain.usecase.base.EmptyInput

internal suspend fun BsRamadanRegViewModel.runRamReg(){
    consentUseCase.value.execute(EmptyInput())
}
