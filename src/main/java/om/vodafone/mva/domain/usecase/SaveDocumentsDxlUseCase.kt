/*
 * Fetches an order by id, stores it as the current order in the shared order state, then passes
 * its payment methods and cards to UtilsPayments.submitPayments.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.TelNumberRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments

class SaveDocumentsDxlUseCase: BaseUseCase<SaveDocumentsDxlUseCase.Input>() {
    init {
        setDefaultEventName("Save documents for telephone number")
    }

    data class Input(
        val orderId: String
    )

    override suspend fun doWork(input: Input) {
        val repo: TelNumberRepository by lazy { get() }
        val documents = repo.fetchOrderDxl(input.orderId)
        /**
         * A null order calls setFail and leaves the stored order unchanged.
         */
        if(documents == null) {
            setFail()
            return
        }
        App.appSettings.orderState.order = documents

        App.appSettings.orderState.apply {
            // Both arguments become null when the order carries no payment details.
            UtilsPayments.submitPayments(
                documents.paymentDetails?.availablePaymentMethods,
                documents.paymentDetails?.cards,
                true
            )
        }

        setSuccess()
    }
}
