/*
 * Deletes an order by clearing the cart under the input's id through the cart repository, then
 * reports success or failure on the repository's answer.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.domain.repository.CartRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class DeleteMyOrderUseCase : BaseUseCase<DeleteMyOrderUseCase.Input>() {
    init {
        setDefaultEventName("Delete order")
    }

    data class Input(
        val orderId: String
    )

    override suspend fun doWork(input: Input) {
        /**
         * The repository is resolved from Koin only when the clear call first needs it.
         */
        val repo: CartRepository by lazy { get() }
        val parsed = repo.clearCart(input.orderId)
        /**
         * Comparing with true makes both false and a null result count as failure.
         */
        if(parsed == true) {
            setSuccess()
        } else {
            setFail()
        }
    }
}
