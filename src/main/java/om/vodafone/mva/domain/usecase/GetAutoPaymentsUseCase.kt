/*
 * Loads auto-payments for a number from the payment repository, stores a non-null result in the
 * shared app settings and then reports success; a null response reports failure.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.AutoPayments
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class GetAutoPaymentsUseCase : BaseUseCase<GetAutoPaymentsUseCase.Input>() {

  override suspend fun doWork(input: Input) {
    val paymentRepository: PaymentRepository by inject()
    val response = paymentRepository.fetchAutoPayments(input!!.number)
    // On a null response the earlier auto-payment value stays in place.
    response?.let {
      App.appSettings.autoPaymentState.autoPayments = it
      setSuccess()
    } ?: setFail()
  }

  init {
    setDefaultEventName("AUTOPAYMENTS")
  }

  data class Input(val number: String)

}
