/*
 * Passes the view model's terms use case to TermsPdfUtils.runGetPdfUseCase and suspends until that
 * call returns.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2

import om.vodafone.mva.ui.common.utils.TermsPdfUtils

internal suspend fun getPdfUseCaseCoroutine(viewModel: PlanTypePostpaidForMigration2ViewModel) {
    viewModel.termsUseCase.let {
        TermsPdfUtils.runGetPdfUseCase(it)
    }
}
