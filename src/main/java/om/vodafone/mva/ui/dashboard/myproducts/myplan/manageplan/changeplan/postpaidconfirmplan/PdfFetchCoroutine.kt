/*
 * Suspends while TermsPdfUtils runs the view model's injected PDF use case.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan

import om.vodafone.mva.ui.common.utils.TermsPdfUtils

suspend fun PostpaidConfirmPlanViewModel.fetchPdf() {
    TermsPdfUtils.instance.runGetPdfUseCase(pdfUseCase)
}
