/*
 * Fetches the latest state of a payment order and copies it into app settings: the held order gets
 * the new status and payment details, and the payment gateway state gets the payment info URL and
 * a mapped order status. A null response ends the run through setFailWithProgress; otherwise it
 * ends with setSuccessWithProgress.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.context.GlobalContext
import timber.log.Timber

class CheckPaymentStatusDxlUseCase :
    BaseUseCase<CheckPaymentStatusDxlUseCase.Input>() {

    init {
        setDefaultEventName("Check payment status")
        // Falls back to 2000 ms when user info or its paymentRetryInterval is null, or when
        // reading it throws.
        delayMillis = try {
            App.appSettings.authState.userInfoParameters?.paymentRetryInterval ?: 2000L
        } catch (e: Exception) {
            Timber.e("Error parsing paymentRetryInterval")
            2000L
        }
    }

    data class Input(
        val orderId: String
    )

    override suspend fun doWork(input: Input) {
        val paymentRepository: PaymentRepository by GlobalContext.get().inject()
        val paymentStatusDxl = paymentRepository.fetchPaymentOrder(orderId = input!!.orderId)
            ?: run { setFailWithProgress(); return }

        val appSettings = App.appSettings
        /**
         * Only an order already held is updated; if orderState.order is null it stays null.
         */
        appSettings.orderState.order = appSettings.orderState.order?.copy(
            status = paymentStatusDxl.status,
            paymentDetails = paymentStatusDxl.paymentDetails
        )
        appSettings.paymentGatewayState.apply {
            paymentGwUrl = paymentStatusDxl.paymentDetails?.paymentInfo
            // Maps repository statuses to gateway statuses. PROCESSED_WAITING_FOR_PAYMENT takes
            // the payment details' own status, or an empty string when the details or that status
            // are null, and any unlisted value becomes FAILED.
            orderStatus = when (paymentStatusDxl.status) {
                "QUEUED" -> "PROCESSING"
                "PROCESSED_PAID" -> "PROCESSED"
                "FAILED" -> "FAILED_ORDER"
                "PROCESSING" -> "PROCESSING"
                "PROCESSED_WAITING_FOR_PAYMENT" -> paymentStatusDxl.paymentDetails?.status ?: ""
                else -> "FAILED"
            }
        }

        setSuccessWithProgress()
    }
}
