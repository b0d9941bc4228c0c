/*
 * Clears the event name on the view model's terms use case, then executes it with an empty input;
 * both steps act on the same instance inside one apply block.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.plantypeprepaidformigration2

import om.vodafone.mva.domain.usecase.base.EmptyInput

class GetTermsAndConditionsCoroutine(
    private val viewModel: PlanTypePrepaidForMigration2ViewModel
) {

    suspend operator fun invoke() {
        viewModel.termsUseCase.value.apply {
            eventName = ""
            execute(EmptyInput(), false)
        }
    }

}
