/*
 * Holds the three payment use cases, each resolved lazily from Koin on first use. savePayNow
 * resets the shared retry counter, then runs SavePayNowUseCase with the first phone number, the
 * pay-now total price (0.0 OMR if missing), the "TOP_UP" type and the payment items from
 * PaymentUtils.
 */
package om.vodafone.mva.ui.dashboard.topup.paynow

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.GetPayNowUseCase
import om.vodafone.mva.domain.usecase.SavePayNowUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import om.vodafone.mva.ui.common.utils.PaymentUtils

class BsPayNowViewModel : BaseBsFragmentViewModel() {
  private val scope = getKoin()
  val payUseCase = lazy<GetPayNowUseCase> { scope.get(GetPayNowUseCase::class, null, null) }
  val savePayNowUseCase = lazy<SavePayNowUseCase> { scope.get(SavePayNowUseCase::class, null, null) }
  val paymentStatusUseCase = lazy<CheckPaymentStatusUseCase> { scope.get(CheckPaymentStatusUseCase::class, null, null) }

  fun savePayNow() {
    // Resetting the count gives processPayment a full set of status-check retries for this new
    // payment.
    App.appState.paymentGatewayState.retryCount = 0

    viewModelScope.launch {
      savePayNowUseCase.value.execute(
        SavePayNowUseCase.Input(
          App.appState.navigationState.phoneNumbers?.get(0) ?: "",
          App.appState.autoPaymentState.payNow?.totalPrice ?: Price(
            0.0,
            "OMR"
          ),
          "TOP_UP",
          PaymentUtils.buildPaymentItems(null)
        )
      )
    }
  }
}
