/*
 * Runs the view model's proceed use case once with an EmptyInput and false, after blanking its
 * eventName.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2

import om.vodafone.mva.domain.usecase.base.EmptyInput

internal suspend fun termsAndConditionsCoroutine(viewModel: PlanTypePostpaidForMigration2ViewModel) {
    viewModel.proceedUseCase.let {
        it.eventName = ""
        it.execute(EmptyInput(), false)
    }
}
