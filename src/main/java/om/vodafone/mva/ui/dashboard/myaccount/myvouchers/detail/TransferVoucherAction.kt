/*
 * Reads voucher and phone selections from global app settings, packs them into a transfer input
 * and executes it on the view model's phoneNumbersUseCase.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.TransferVoucherUseCase

internal suspend fun BsMyVoucherViewModel.transferVoucher() {
    val useCase = phoneNumbersUseCase
    val voucherState = App.appSettings.voucherState

    // Filter 2 takes the selected voucher and selected phone number; other filters use voucher and
    // transferPhoneNumber, and a missing id becomes an empty string.
    val voucherID =
        if (voucherState.filter == 2)
            voucherState.selectedVoucher?.id ?: ""
        else voucherState.voucher?.id ?: ""

    val transferPhoneNumber =
        if (voucherState.filter == 2)
            App.appSettings.phoneNumberState.selected?.phoneNumber ?: ""
        else voucherState.transferPhoneNumber

    val input = TransferVoucherUseCase.Input(
        id = voucherID,
        phoneNumber = transferPhoneNumber
    )

    useCase.execute(input)
}
