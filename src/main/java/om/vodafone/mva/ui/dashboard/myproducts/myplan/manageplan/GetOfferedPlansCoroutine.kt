/*
 * Runs the offered-plans use case for the change-plan journey, building its input from the stored
 * phone number and plan type, with an empty string when either is absent.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase

internal suspend fun ManagePlanViewModel.getOfferedPlansCoroutine() {
    val useCase: GetOfferedPlansUseCase by changePlanUseCase
    useCase.execute(
        input = GetOfferedPlansUseCase.Input(
            number = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: "",
            type = App.appSettings.planState.plan?.type ?: "",
            journey = "CHANGE_PLAN",
            planId = ""
        ),
        false
    )
}
