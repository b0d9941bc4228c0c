/*
 * Holds three use cases injected lazily through Koin, each created on first access of value, and
 * starts the offboarding payment. offboardingPay sets the shared retry counter to zero, which the
 * fragment's checkPaymentStatus compares against the cap. It then runs the pay use case in
 * viewModelScope with the phone number and the selected plan id, each defaulting to an empty
 * string, and payment items built by PaymentUtils from a null argument.
 */
package om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.pay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.OffboardingPayUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import om.vodafone.mva.ui.common.utils.PaymentUtils
import org.koin.core.component.inject

class BsOffboardingPayViewModel : BaseBsFragmentViewModel() {
    val paymentCardUseCase: Lazy<PaymentDataUseCase> = inject()

    val offboardingPayUseCase: Lazy<OffboardingPayUseCase> = inject()

    val paymentStatusUseCase: Lazy<CheckPaymentStatusUseCase> = inject()

    fun offboardingPay() {
        App.appSettings.paymentGatewayState.retryCount = 0
        viewModelScope.launch {
            offboardingPayUseCase.value.execute(
                OffboardingPayUseCase.Input(
                    App.appSettings.phoneNumberState.phoneNumber?.phoneNumber ?: "",
                    App.appSettings.planState.selectedPlan?.planId ?: "",
                    PaymentUtils.buildPaymentItems(null)
                )
            )
        }
    }
}
