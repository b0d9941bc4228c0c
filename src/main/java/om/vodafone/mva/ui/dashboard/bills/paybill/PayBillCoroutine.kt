/*
 * Submits a bill payment built from shared app settings: the stored phone number, the current
 * payment amount and the bill's currency code. The phone number and currency fall back to empty
 * strings when absent.
 */
package om.vodafone.mva.ui.dashboard.bills.paybill

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.usecase.PayBillUseCase
import om.vodafone.mva.ui.common.utils.PaymentUtils

suspend fun BsPayBillViewModel.payBillTask() {
    paymentCardUseCase.value.execute(
        PayBillUseCase.Input(
            App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: "",
            Price(
                App.appSettings.paymentState.amount,
                App.appSettings.billState.billVat?.billAmount?.currencyCode ?: ""
            ),
            PaymentUtils.buildPaymentItems(null)
        )
    )
}
