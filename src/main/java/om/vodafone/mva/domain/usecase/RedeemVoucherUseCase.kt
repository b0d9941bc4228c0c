/*
 * Requests a payment gateway URL for redeeming a voucher, given its id and phone number, and saves
 * the URL in the payment gateway state of App.appSettings; a null URL fails the run.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.VoucherRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class RedeemVoucherUseCase : BaseUseCase<RedeemVoucherUseCase.Input>() {

    init {
        setDefaultEventName("Redeem voucher")
    }

    override suspend fun doWork(input: Input) {
        val value = inject<VoucherRepository>().value
        val paymentGWurl = value.requestVoucherPayment(input.id, input.phoneNumber)
        // Success means only that a URL came back, which callers then read from the payment
        // gateway state.
        if (paymentGWurl != null) {
            App.appSettings.paymentGatewayState.paymentGwUrl = paymentGWurl
            setSuccess()
        } else
            setFail()
    }

    data class Input(
        val id: String?,
        val phoneNumber: String?
    )
}
