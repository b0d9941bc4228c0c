/*
 * Suspending extension that passes the view model's orderUseCase to the shared TermsPdfUtils
 * instance.
 */
package om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm

import om.vodafone.mva.ui.common.utils.TermsPdfUtils

/*
 * Fetch PDF terms coroutine
 */
internal suspend fun ChoosePlanConfirmViewModel.fetchPdf() {
    TermsPdfUtils.instance.runGetPdfUseCase(orderUseCase)
}
