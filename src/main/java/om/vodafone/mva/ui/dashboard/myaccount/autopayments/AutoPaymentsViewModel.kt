/*
 * Sends the toggle for selectedDetail to SaveAutoPaymentUseCase inside viewModelScope, asking for
 * the opposite of the row's current state. Clearing error data also resets the use case's success
 * flag.
 */
package om.vodafone.mva.ui.dashboard.myaccount.autopayments

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.AutoPaymentDetail
import om.vodafone.mva.domain.usecase.SaveAutoPaymentUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class AutoPaymentsViewModel : BaseFragmentViewModel() {
    private val paymentUseCase: SaveAutoPaymentUseCase by inject()
    var selectedDetail: AutoPaymentDetail? = null

    /**
     * If autoPayment is true it sends false, and if it is false or null it sends true. A missing
     * phone number or id is sent as an empty string.
     */
    fun editAutoPayment() {
        showLoading()
        viewModelScope.launch {
            paymentUseCase.execute(SaveAutoPaymentUseCase.Input(App.appSettings.phoneNumberState.phoneNumber?.phoneNumber
                    .orEmpty(), selectedDetail?.id.orEmpty(), selectedDetail?.autoPayment != true))
        }
    }

    /**
     * super runs first, and then the success flag is reset in a coroutine.
     */
    override fun clearErrorData() {
        super.clearErrorData()
        viewModelScope.launch {
            paymentUseCase.setSuccess(false)
        }
    }
}
