/*
 * Loads onboarding data after a face scan, choosing what to fetch by whether an order id is given.
 * With an id, it fetches and stores the details data. Without one, it fetches an order, stores it
 * as the classic order and submits its payments. A null result on either path sets failure and
 * returns before setSuccess.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.OnboardingRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments

class SaveScanFaceUseCase : BaseUseCase<SaveScanFaceUseCase.Input>() {
    init {
        setDefaultEventName("Save face")
    }

    data class Input(val orderId: String?)

    override suspend fun doWork(input: Input) {
        val repository: OnboardingRepository by inject()
        if (input.orderId != null) {
            repository.fetchDetailsData(input.orderId)?.let {
                App.appSettings.orderState.detailsData = it
            } ?: kotlin.run {
                setFail()
                return
            }
        } else {
            // Without an order id, the repository is called with a null id. Only a null result
            // fails here, so unlike GetOrderUseCase a default Order is stored.
            repository.fetchOrder(null)?.let { order ->
                App.appSettings.orderState.classicOrder = order
                UtilsPayments.submitPayments(order.availablePaymentMethods, order.cards, true)
            } ?: kotlin.run {
                setFail()
                return
            }
        }
        setSuccess()
    }
}
