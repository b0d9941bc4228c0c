/*
 * Runs the registration view model's terms use case through the shared PDF utility.
 */
package om.vodafone.mva.ui.dashboard.ramadan

import om.vodafone.mva.ui.common.utils.TermsPdfUtils

internal suspend fun BsRamadanRegViewModel.collectPdfUseCase() {
    TermsPdfUtils.instance.runGetPdfUseCase(termsUseCase.value)
}
