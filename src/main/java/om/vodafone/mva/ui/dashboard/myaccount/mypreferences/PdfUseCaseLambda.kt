/*
 * Runs the terms PDF use case with the view model's web view use case.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences

import om.vodafone.mva.ui.common.utils.TermsPdfUtils

suspend fun pdfUseCaseLambda(viewModel: MyPreferencesViewModel) {
    TermsPdfUtils.instance.runGetPdfUseCase(viewModel.webViewUseCase)
}
