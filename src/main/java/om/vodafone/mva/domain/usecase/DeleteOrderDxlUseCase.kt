package om.vodafone.mva.domain.usecase

import om.vodafone.mva.domain.repository.CartRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class DeleteOrderDxlUseCase : BaseUseCase<DeleteOrderDxlUseCase.Input>() {
    init {
        defaultEventName = "Delete order"
    }

    data class Input(
        val orderId: String
    )

    override suspend fun doWork(input: Input) {
        val repo: CartRepository by lazy { koinScopeHolder.scope.get() }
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
