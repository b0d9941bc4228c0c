/*
 * Loads the terms PDF by passing the view model's PDF use case to TermsPdfUtils.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe

import om.vodafone.mva.ui.common.utils.TermsPdfUtils

suspend fun getPdfCoroutine(viewModel: ResubscribePlanViewModel){
    TermsPdfUtils.runGetPdfUseCase(useCase = viewModel.pdfUseCase)
}
