/*
 * Asks the order repository whether the given order and number can be cancelled. It reports
 * success when the answer is yes and failure otherwise, and stores nothing.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.MyOrderRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class ActivatePlanUseCase : BaseUseCase<ActivatePlanUseCase.Input>() {

    init {
        setDefaultEventName("Activate plan")
    }

    data class Input(val orderId: String, val number: String)

    override suspend fun doWork(input: Input) {

        val repository: MyOrderRepository by inject()
        if (repository.isOrderCancellable(input.orderId, input.number))
            setSuccess()
        else
            setFail()
    }

}
