package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail

import androidx.lifecycle.viewModelScope
import com.google.android.gms.measurement.internal.e1
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase
import om.vodafone.mva.domain.usecase.DeleteMyAddOnUseCase
import om.vodafone.mva.domain.usecase.SavePaymentDxlUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import om.vodafone.mva.ui.common.utils.PaymentUtils
import org.koin.core.component.inject

class BsMyProductsAddOnOperationViewModel : BaseBsFragmentViewModel() {
    val paymentUseCase: Lazy<SavePaymentDxlUseCase> = inject()
    val serviceUseCase: Lazy<DeleteMyAddOnUseCase> = inject()
    val planUseCase: Lazy<CheckPaymentStatusDxlUseCase> = inject()
    /**
     * Eligible only when planStatus is 1, balance is nonzero, and the number's plan (selectedPlan, as
     * the plans load sets it) is "PREPAID" or
     * e1.q() or e1.p() returns true.
     */
    fun isAddOnEligible() = App.appSettings.planState.let {
        it.planStatus == 1 && App.appSettings.paymentState.amountToPay != 0.0 && (it.selectedPlan?.type == "PREPAID" || e1.q() || e1.p())
    }

    /**
     * The sheet's confirm: a purchase (operation 1) pays the add-on's order, a removal deletes the
     * add-on [offering] from the selected number.
     */
    fun execute(offering: String) {
        if (App.appSettings.planState.operationType == 1) {
            savePaymentDxl()
        } else {
            viewModelScope.launch { deleteMyAddOnAction(this@BsMyProductsAddOnOperationViewModel) }
        }
    }

    /** Polls the add-on order's payment status once more. */
    fun checkOrderAttempt() {
        viewModelScope.launch { checkPaymentStatusAction(this@BsMyProductsAddOnOperationViewModel) }
    }

    fun savePaymentDxl() {
        // Reset synchronously before launching, so it is cleared even if the coroutine never runs.
        App.appSettings.paymentGatewayState.zenAuthState = 0
        viewModelScope.launch {
            // A missing order id is sent as "". useBalance is sent only with a valid payment
            // selection, otherwise null.
            paymentUseCase.value.execute(
                SavePaymentDxlUseCase.Input(
                    App.appSettings.orderState.order?.id ?: "", PaymentUtils.buildPaymentItems(null),
                    if (PaymentUtils.hasValidPaymentSelection()) App.appSettings.paymentState.useBalance else null,
                    null
                )
            )
        }
    }
}
