/*
 * Asks the payment repository for a payment's status and writes it into the app-wide payment
 * gateway state, then ends the run through the base use case's progress setters; the delay comes
 * from the session's paymentRetryInterval.
 */
package om.vodafone.mva.domain.usecase

import timber.log.Timber
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.context.GlobalContext

class CheckPaymentStatusUseCase : BaseUseCase<CheckPaymentStatusUseCase.Input>() {
    data class Input(
        val paymentId: String,
    )

    init {
        setDefaultEventName("Check payment status")
        /**
         * Falls back to 2000 ms when the session value is null or reading it throws.
         */
        delayMillis = try {
            App.appSettings.session.userInfoParameters?.paymentRetryInterval ?: 2000L
        } catch (e: Exception) {
            Timber.e("Error parsing paymentRetryInterval")
            2000L
        }
    }

    override suspend fun doWork(data: Input) {
        val paymentRepository: PaymentRepository by GlobalContext.get().inject()
        // A null status fails the run.
        val paymentStatus = paymentRepository.checkPaymentStatus(data!!.paymentId) ?: return setFailWithProgress()
        // A missing status text is stored as an empty string.
        App.appSettings.paymentGatewayState.paymentStatus = paymentStatus.status.orEmpty()
        setSuccessWithProgress()
    }
}
