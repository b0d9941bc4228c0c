/*
 * Passes the view model's PDF use case to the shared TermsPdfUtils instance.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails

import om.vodafone.mva.ui.common.utils.TermsPdfUtils

internal suspend fun KycPersonalDetailsViewModel.fetchPdfCoroutine() {
    TermsPdfUtils.instance.runGetPdfUseCase(pdfUseCase)
}
