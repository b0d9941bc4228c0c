/*
 * Starts fire-and-forget coroutines in viewModelScope that pass values read from the shared
 * App.appSettings state to injected use cases, and none of the results is read here. Buying,
 * redeeming and checking payment status depend on that state being filled in first, as
 * getPaymentData does for the auto top-up prices, and on the payment gateway holding a payment id.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.repository.AutoTopUpRepository
import om.vodafone.mva.domain.usecase.BuyVoucherUseCase
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.domain.usecase.RedeemVoucherUseCase
import om.vodafone.mva.domain.usecase.TransferVoucherUseCase
import om.vodafone.mva.domain.usecase.ValidateNumberUseCase
import om.vodafone.mva.domain.usecase.ValidateVoucherSecretCodeUseCase
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import om.vodafone.mva.ui.common.utils.PaymentUtils
import org.koin.core.component.inject

class BsMyVoucherViewModel : BaseBsFragmentViewModel() {

    val paymentOptionsUseCase : ValidateVoucherSecretCodeUseCase by inject()
    val phoneNumbersUseCase : TransferVoucherUseCase by inject()
    val redeemVoucherUseCase : RedeemVoucherUseCase by inject()
    val buyVoucherUseCase : BuyVoucherUseCase by inject()
    val checkPaymentUseCase : CheckPaymentStatusUseCase by inject()
    val topUpUseCase : PaymentDataUseCase by inject()
    val voucherDetailsUseCase : ValidateNumberUseCase by inject()

    fun buyVoucher() {
        viewModelScope.launch {
            // The phone and amount come from autoTopUpState, and a null amount becomes 0.0, so the
            // purchase is then sent as Price(0.0, "OMR").
            buyVoucherUseCase.execute(
                BuyVoucherUseCase.Input(
                    phoneNumber = App.appSettings.autoTopUpState.phoneNumber,
                    amount = Price(App.appSettings.autoTopUpState.amount?.toDouble() ?: 0.0, "OMR"),
                    paymentRequestObject = PaymentUtils.buildPaymentItems(null),
                )
            )
        }
    }

    fun checkPaymentStatus() {
        viewModelScope.launch {
            // With no gateway or no payment id the use case still runs, receiving an empty string
            // instead of an id.
            checkPaymentUseCase.execute(
                CheckPaymentStatusUseCase.Input(
                    App.appSettings.paymentGatewayState.paymentGateway?.paymentId ?: ""
                )
            )
        }
    }

    fun getPaymentData() {
        viewModelScope.launch {
            // The amounts offered (showTopUpAmount reads them once the payment data is in).
            val autoTopUpRepository: AutoTopUpRepository by inject()
            App.appSettings.autoTopUpState.prices = autoTopUpRepository.fetchPrices()
            // eventName is set on the injected instance itself, so it stays set for any later call
            // made through this property.
            topUpUseCase.also {
                it.eventName = "BUY NEW VOUCHER"
            }.execute( PaymentDataUseCase.Input( "TOPUP_BY_VF" ) )
        }
    }

    fun redeemVoucher() {
        viewModelScope.launch {
            // A missing voucher, voucher id, selected number or phone number is sent as an empty
            // string rather than stopping the call.
            redeemVoucherUseCase.execute(
                RedeemVoucherUseCase.Input(
                    id = App.appSettings.voucherState.voucher?.id.orEmpty(),
                    phoneNumber = App.appSettings.voucherState.selectedPhoneNumber?.phoneNumber.orEmpty()
                ))
        }
    }
}
