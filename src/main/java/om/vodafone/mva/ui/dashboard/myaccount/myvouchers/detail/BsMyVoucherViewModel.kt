package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.Price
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

    private val paymentOptionsUseCase : ValidateVoucherSecretCodeUseCase by inject()
    private val phoneNumbersUseCase : TransferVoucherUseCase by inject()
    private val redeemVoucherUseCase : RedeemVoucherUseCase by inject()
    private val buyVoucherUseCase : BuyVoucherUseCase by inject()
    private val checkPaymentUseCase : CheckPaymentStatusUseCase by inject()
    private val topUpUseCase : PaymentDataUseCase by inject()
    private val voucherDetailsUseCase : ValidateNumberUseCase by inject()

    /**
     * A missing top-up amount is sent as 0.0 OMR instead of failing.
     */
    fun buyVoucher() {
        viewModelScope.launch {
            buyVoucherUseCase.execute(
                BuyVoucherUseCase.BuyVoucherInput(
                    phoneNumber = App.appSettings.autoTopUpState.phoneNumber,
                    amount = Price(App.appSettings.autoTopUpState.amount?.toDouble() ?: 0.0, "OMR"),
                    paymentItems = PaymentUtils.buildPaymentItems(null),
                )
            )
        }
    }

    /**
     * With no gateway or payment id, an empty id is sent.
     */
    fun checkPaymentStatus() {
        viewModelScope.launch {
            checkPaymentUseCase.execute(
                CheckPaymentStatusUseCase.Input(
                    App.appSettings.paymentGatewayState.paymentGateway?.paymentId ?: ""
                )
            )
        }
    }

    fun getPaymentData() {
        viewModelScope.launch {
            // The event name is set on the use case before execute so that it applies to this
            // call.
            topUpUseCase.also {
                it.eventName = "BUY NEW VOUCHER"
            }.execute( PaymentDataUseCase.PaymentDataInput( "TOPUP_BY_VF" ) )
        }
    }

    /**
     * A missing voucher or selected phone is sent as an empty string. Nothing is validated here.
     */
    fun redeemVoucher() {
        viewModelScope.launch {
            redeemVoucherUseCase.execute(
                RedeemVoucherUseCase.RedeemVoucherInput(
                    voucherId = App.appSettings.voucherState.voucher?.id.orEmpty(),
                    redeemVoucherMsisdn = App.appSettings.voucherState.selectedPhoneNumber?.phoneNumber.orEmpty()
                ))
        }
    }
}
