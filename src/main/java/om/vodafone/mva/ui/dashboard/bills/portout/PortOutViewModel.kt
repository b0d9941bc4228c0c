/*
 * Gives the port-out screen its navigation, its alert handling and the save-payment call. Use case
 * results are not returned from here: the fragment reads
 * App.appSettings.useCaseState.currentUseCase to react to them.
 */
package om.vodafone.mva.ui.dashboard.bills.portout

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase
import om.vodafone.mva.domain.usecase.SavePaymentDxlUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.utils.PaymentUtils
import org.koin.core.component.inject

class PortOutViewModel : BaseFragmentViewModel() {
    /**
     * Both use cases are injected lazily and resolved on first use.
     */
    val checkPaymentStatusDxlUseCase: Lazy<CheckPaymentStatusDxlUseCase> =
        inject()
    private val paymentUseCase: Lazy<SavePaymentDxlUseCase> =
        inject()
    /**
     * Only the failed-order alert's code leads back. Other codes, such as the 0 used by the
     * payment failure alert, are ignored.
     */
    override fun onConfigChanged(requestCode: Int) {
        if (requestCode == FAIL_ORDER_REQUEST_CODE) {
            navigateBack()
        }
    }

    fun navigateToPortOutResult() {
        // The code is stored in shared dashboard state before navigating, so the result
        // destination can read it.
        App.appSettings.dashboardState.resultHolder.setResult(RESULT_PORT_OUT_STATUS)
        navigateTo(ActionOnlyNavDirections(R.id.portOutResult))
    }

    /** Help: the dashboard opens the contact options (its contact-us deep link). */
    fun openSupport() {
        App.appSettings.navigationState.deepLink = DeepLink.CONTACTUS
        navigateTo(ActionOnlyNavDirections(R.id.toDashboardFromDashboard))
    }

    /**
     * Resets attemptCount so that later polling gets the full number of retries. The order id
     * falls back to an empty string, and autoPay is sent only with a valid payment selection,
     * otherwise null.
     */
    fun savePaymentDxl() {
        App.appSettings.paymentGatewayState.attemptCount =
            PortOutFragment.INITIAL_ATTEMPTS
        viewModelScope.launch {
            paymentUseCase.value.execute(
                SavePaymentDxlUseCase.Input(
                    App.appSettings.orderState.order?.id
                        ?: "", PaymentUtils.buildPaymentItems(null),
                    if (PaymentUtils.hasValidPaymentSelection())
                        App.appSettings.paymentState.autoPay else null,
                    null
                ),
                false
            )
        }
    }

    companion object {
        /**
         * Matches the code that the fragment passes for the ORDER_SUBMIT_FAIL alert.
         */
        const val FAIL_ORDER_REQUEST_CODE = 27
        private const val RESULT_PORT_OUT_STATUS = 101
    }
}
