/*
 * Runs the shared terms PDF fetch with this view model's injected pdfUseCase.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport

import om.vodafone.mva.ui.common.utils.TermsPdfUtils

suspend fun KycPersonalDetailsPassportViewModel.fetchPdfCoroutine() {
    TermsPdfUtils.runGetPdfUseCase(pdfUseCase)
}
