/*
 * Runs the view model's plan use case with the "PREPAID" input and false as its second argument,
 * suspending until execute returns.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.plantypeprepaidformigration2

import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase

class GetPlansCoroutine(
    private val viewModel: PlanTypePrepaidForMigration2ViewModel
) {

    suspend operator fun invoke() {
        viewModel.planUseCase.value.execute(GetPlansDxlUseCase.Input("PREPAID"), false)
    }

}
