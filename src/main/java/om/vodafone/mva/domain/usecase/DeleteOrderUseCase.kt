/*
 * Asks the cart repository to cancel an order by id and maps its boolean answer onto the outcome:
 * false reports failure and true reports success.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.domain.repository.CartRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class DeleteOrderUseCase : BaseUseCase<DeleteOrderUseCase.Input>() {

    init {
        setDefaultEventName("Delete order")
    }

    override suspend fun doWork(input: Input) {
        // The lazy delegate resolves the repository on its first use in cancelOrder.
        val repository: CartRepository by
            getKoin()
                .inject()

        val result = repository.cancelOrder(input.orderId)
        if(!result){
            setFail()
            return
        }

        setSuccess()
    }


    data class Input(val orderId: String)

}
