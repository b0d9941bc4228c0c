/*
 * Extension that lets ChangePlanReviewViewModel run its GetPdfUseCase through the shared
 * TermsPdfUtils helper.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review

import om.vodafone.mva.ui.common.utils.TermsPdfUtils

internal suspend fun ChangePlanReviewViewModel.runPdfUseCase() {
    TermsPdfUtils.runGetPdfUseCase(getPdfUseCase)
}
