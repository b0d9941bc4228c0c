/*
 * Passes the given secret code unchanged into a ValidateVoucherSecretCodeUseCase input and
 * executes it on the view model's paymentOptionsUseCase.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail

import om.vodafone.mva.domain.usecase.ValidateVoucherSecretCodeUseCase

internal suspend fun BsMyVoucherViewModel.validateVoucherSecretCode(
    secretcode: String
) {
    val useCase = paymentOptionsUseCase
    val input = ValidateVoucherSecretCodeUseCase.Input(secretcode)

    useCase.execute(input)
}
