/*
 * Saves a telephone number against an order through TelNumberRepository, stores the returned order
 * as the current classic order, then hands its payment methods and cards to UtilsPayments. A null
 * response fails the use case before any state is touched.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.SaveTelNumberRequest
import om.vodafone.mva.domain.repository.TelNumberRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments
import org.koin.core.component.inject

class SaveTelNumberUseCase : BaseUseCase<SaveTelNumberUseCase.Input>() {

    init {
        setDefaultEventName("Save telephone number")
    }

    override suspend fun doWork(input: Input) {
        val telNumberRepository: TelNumberRepository by inject()
        val orderResponse = with(telNumberRepository) {
            saveTelNumberOrder(input.orderId, input.saveTelNumberRequest) ?: return setFail()
        }
        App.appSettings.orderState.classicOrder = orderResponse
        UtilsPayments.submitPayments(
            orderResponse.availablePaymentMethods,
            orderResponse.cards,
            true
        )
        // Success is set only after submitPayments returns, so an exception thrown there skips it.
        setSuccess()
    }

    data class Input(val orderId: String, val saveTelNumberRequest: SaveTelNumberRequest)

}
