/*
 * Fetches billing info for a number and stores it in the shared bill state. It also copies the
 * credit limit's account balance into the parking state. If the fetch returns null, both stored
 * values stay unchanged and the work is marked failed.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class GetMyBillingInfoUseCase : BaseUseCase<GetMyBillingInfoUseCase.Input>() {

    override suspend fun doWork(param: Input) {
        val paymentRepository by lazy {
            // Resolved from the global Koin scope.
            get<PaymentRepository>()
        }

        val billingInfo =
            paymentRepository.fetchBillingInfo(param!!.number)
        if (billingInfo == null) {
            setFail()
            return
        }
        // A missing creditLimit stores null here, which replaces any earlier balance.
        App.appSettings.parkingState.creditLimitBalance = billingInfo.creditLimit?.accountBalance
        App.appSettings.billState.billingInfo = billingInfo

        setSuccess()
    }

    data class Input(
        val number: String,
    )
}
