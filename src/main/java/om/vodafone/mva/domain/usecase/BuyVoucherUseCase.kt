/*
 * Submits a voucher payment through the voucher repository, with the payment items mapped to DTOs
 * first. A returned payment gateway URL is stored in the shared app settings. A null result calls
 * setFail and leaves the stored URL unchanged.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.data.dto.DomainMapper
import om.vodafone.mva.domain.entity.PaymentRequestItem
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.repository.VoucherRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class BuyVoucherUseCase: BaseUseCase<BuyVoucherUseCase.Input>() {
    init {
        setDefaultEventName("Buy voucher")
    }

    data class Input(
        val phoneNumber: String,
        val amount: Price,
        val paymentRequestObject: List<PaymentRequestItem>,
    )

    override suspend fun doWork(input: Input) {
        /**
         * The repository comes from Koin lazily, so it is resolved on its first use in the call
         * below.
         */
        val repository: VoucherRepository by lazy { get() }
        val wurl = repository.submitVoucherPayment(
            input.phoneNumber,
            input.amount,
            DomainMapper.paymentRequestItemsToDto(input.paymentRequestObject)
        )
        if (wurl == null) {
            setFail()
            return
        }
        App.appSettings.paymentGatewayState.paymentGwUrl = wurl
        setSuccess()
    }
}
