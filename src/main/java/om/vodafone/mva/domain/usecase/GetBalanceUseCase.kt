/*
 * Fetches a price for the given number from the payment repository, stores it in the shared
 * parking state and marks the run successful.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.context.GlobalContext

class GetBalanceUseCase : BaseUseCase<GetBalanceUseCase.Input>() {
    data class Input(val number: String)

    override suspend fun doWork(data: Input) {
        val paymentRepository: PaymentRepository by GlobalContext.get().inject()
        paymentRepository.fetchPrice(data!!.number).also {
            // A null price fails the run before the assignment, so the stored price is left
            // unchanged.
            App.appSettings.parkingState.price = it ?: return setFail()
        }
        setSuccess()
    }
}
