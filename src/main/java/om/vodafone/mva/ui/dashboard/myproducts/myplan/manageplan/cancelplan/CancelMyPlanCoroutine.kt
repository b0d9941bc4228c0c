/*
 * Executes the cancel-plan use case with the stored phone number and plan id, each falling back to
 * an empty string when missing.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CancelMyPlanUseCase

internal suspend fun BsCancelPlanViewModel.cancelMyPlanCoroutine() {
    val useCase: CancelMyPlanUseCase by useCase
    useCase.execute(
        input = CancelMyPlanUseCase.Input(
            number = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: "",
            planId = App.appSettings.planState.plan?.planId ?: ""
        )
    )
}
