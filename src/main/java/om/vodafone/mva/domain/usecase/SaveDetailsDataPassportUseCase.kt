/*
 * Sends an order's passport personal details through the order repository. The returned order is
 * kept in the shared order state, and its payment details are passed to UtilsPayments before
 * success is reported. A null result means failure.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.OrderRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments
import org.koin.core.component.inject

class SaveDetailsDataPassportUseCase : BaseUseCase<SaveDetailsDataPassportUseCase.Input>() {

    init {
        setDefaultEventName("Save personal details - passport")
    }

    data class Input(
        val orderId:String,
        val name:String,
        val nickName:String,
        val country:String,
        val nationality:String,
        val passportNumber:String,
        val dateOfExpiry:String,
        val dateOfBirth:String,
        val emailId:String,
        val passportImage:String
    )

    override suspend fun doWork(input: Input) {

        val repository: OrderRepository by inject()
        /**
         * The fields are passed by position in Input's declared order, so that order has to line
         * up with submitOrder's parameters.
         */
        val dxl = repository.submitOrder(
            input.orderId,
            input.name,
            input.nickName,
            input.country,
            input.nationality,
            input.passportNumber,
            input.dateOfExpiry,
            input.dateOfBirth,
            input.emailId,
            input.passportImage
        )
        if (dxl != null) {
            // This is stored in order, while the create-order flow stores into classicOrder. When
            // paymentDetails is null, both payment arguments below are null.
            App.appSettings.orderState.order = dxl
            // submit  payments
            UtilsPayments.submitPayments(
                dxl.paymentDetails?.availablePaymentMethods, dxl.paymentDetails?.cards, true
            )
            setSuccess()
        } else
            setFail()
    }
}
