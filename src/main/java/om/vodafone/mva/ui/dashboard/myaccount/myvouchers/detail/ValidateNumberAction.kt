/*
 * Wraps the auto top-up number from app settings in a ValidateNumberUseCase input and executes it
 * on voucherDetailsUseCase.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.ValidateNumberUseCase

internal suspend fun BsMyVoucherViewModel.validateNumber() {
    val useCase = voucherDetailsUseCase
    val input =
        ValidateNumberUseCase.Input(App.appSettings.autoTopUpState.number)

    useCase.execute(input)
}
