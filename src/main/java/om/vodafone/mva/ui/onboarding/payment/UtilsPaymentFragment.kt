package om.vodafone.mva.ui.onboarding.payment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.vodafone.mva.databinding.DetailScreenBinding2
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayBottomSheet
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus
import om.vodafone.mva.ui.onboarding.payment.chargesbreakdown.BsChargesBreakdownFragment
import om.vodafone.mva.ui.onboarding.payment.result.PaymentResultFragment

/**
 * The payment screen's parts (its fragment, view lifecycle, view model and binding, made in
 * PaymentFragment.onActivityCreated) and what the payment flow does with them.
 */
class UtilsPaymentFragment(
    val savedInstanceState: Bundle?,
    val fragment: PaymentFragment,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: PaymentViewModel,
    val binding: DetailScreenBinding2
) {

    /** Opens the charges breakdown sheet. */
    fun showChargesBreakdown() {
        fragment.showBottomSheet(BsChargesBreakdownFragment())
    }

    /** Asks for the order's payment status; the answer comes back to PaymentFragment.z. */
    fun checkPaymentStatus() {
        viewModel.viewModelScope.launch { viewModel.checkPaymentStatusDxlCoroutine() }
    }

    /**
     * Opens the payment result with the payment status [status] (1 processing, 2 failed, 4 the
     * order failed).
     */
    fun showPaymentResult(status: Int) {
        App.appSettings.paymentState.paymentStatus = status
        viewModel.navigateToPaymentResult()
    }

    /**
     * The gateway answered success: the payment's status is asked for (PaymentFragment.onReady
     * polls it again while it is PROCESSING). [refCreated] tells whether the payment reference
     * was made on this screen; both cases ask the order's status. Once the onboarding's result has
     * shown this payment done (paymentState.isPending), its SUCCESS is no new payment: the buying
     * flow goes on to the onboarding's completed panel (progressState.completed).
     */
    fun tryPaymentWithRetry(refCreated: Boolean) {
        if (App.appSettings.paymentState.isPending) {
            App.appSettings.paymentState.isPending = false
            App.appSettings.progressState.completed = true
            App.appSettings.paymentGatewayState.statusLiveData.value = PaymentGatewayStatus.NONE
            return viewModel.completePayment()
        }
        checkPaymentStatus()
    }

    /** The gateway did not complete the payment: the result screen shows the status [status]. */
    fun handleErrorState(status: Int) {
        showPaymentResult(status)
    }

    /**
     * The order details: the plan's title, data and price, from the order's PLAN item. The
     * captions are localized by PaymentFragment.onResume.
     */
    fun setupOrderDetails() {
        val plan = item("PLAN")
        binding.detailText38.text = plan?.title.orEmpty()
        binding.detailText34.text = plan?.data.orEmpty()
        setPrice(binding.detailText35, binding.detailText33, plan?.price?.totalWithVat)
    }

    /**
     * The price breakdown: the add-ons together, the number, and (postpaid) the recurring cost. A
     * row without a price is hidden.
     */
    fun setupBreakdown() {
        val addOns = App.appSettings.orderState.order?.items?.filter { it.type == "ADD_ON" }.orEmpty()
        val addOnsPrice = addOns.mapNotNull { it.price?.totalWithVat }.takeIf { it.isNotEmpty() }
            ?.let { prices -> Price(prices.sumOf { it.amount ?: 0.0 }, prices.first().currencyCode) }
        setPrice(binding.detailText3, binding.detailText2, addOnsPrice, binding.detailText1)
        setPrice(binding.detailText21, binding.detailText20, item("MSISDN")?.price?.totalWithVat, binding.detailText19)
        binding.detailText43.text = f.f(App.appSettings.orderState.order?.recurringPrice?.totalWithVat)
    }

    /**
     * The SIM rows: the SIM type bought (sim_type.<type>) and, for a port-in, the number ported;
     * the SIM fee's price (its row is shown by PaymentFragment.onResume while a SIM is pending).
     */
    fun setupSimSection() {
        val simType = item("SIM_TYPE")?.value ?: App.appSettings.orderState.order?.simType
        binding.laySimContent.lblTitle.text = App.localization.getString("sim_type.${simType.orEmpty()}")
        binding.laySimToPortContent.lblTitle.text = item("MSISDN")?.value.orEmpty()
        setPrice(binding.detailText51, binding.detailText49, item("SIM_TYPE")?.price?.totalWithVat)
    }

    /** Confirm is enabled once there is nothing to pay or a card is picked to pay with. */
    fun setupConfirmButton() {
        binding.actionButton4.isEnabled =
            App.appSettings.paymentState.totalAmount == 0.0 || App.appSettings.paymentState.isCardSelected
    }

    /**
     * The totals: the total with VAT, and its part without VAT and the VAT in the before-VAT
     * layouts (the SIM replacement has its own).
     */
    fun updateTotals() {
        val total = App.appSettings.orderState.order?.totalPrice
        setPrice(binding.detailText60, binding.detailText58, total?.totalWithVat)
        listOf(binding.layBeforeVatAndVat, binding.layBeforeVatAndVatForReplaceSim).forEach { totals ->
            setPrice(totals.sixthLabel, totals.fourthLabel, total?.totalWithoutVat)
            setPrice(totals.fifthLabel, totals.thirdLabel, total?.vat)
        }
    }

    /** The payment methods show only while there is something to pay; otherwise "nothing to pay". */
    fun updatePaymentSection() {
        val toPay = App.appSettings.paymentState.totalAmount > 0.0
        binding.layPaymentCards.layRoot.visibility = if (toPay) View.VISIBLE else View.GONE
        binding.detailText18.visibility = if (toPay) View.GONE else View.VISIBLE
    }

    /**
     * Starts the payment: with the payment saved here ([refCreated]) and a gateway page to open,
     * the gateway sheet opens (it can only be left through a gateway status); otherwise the
     * order's payment status is asked for.
     */
    fun startPayment(refCreated: Boolean) {
        if (refCreated && App.appSettings.paymentGatewayState.gatewayUrl != null) {
            App.appSettings.paymentGatewayState.statusLiveData.value = PaymentGatewayStatus.GATEWAY_CALLED
            PaymentGatewayBottomSheet().apply { isCancelable = false }
                .show(fragment.requireActivity().supportFragmentManager, "")
        } else {
            checkPaymentStatus()
        }
    }

    /** The breakdown row: shows or hides the plan's features under it, turning its chevron. */
    fun toggleOrderDetails() {
        val open = binding.list2.visibility != View.VISIBLE
        binding.list2.visibility = if (open) View.VISIBLE else View.GONE
        binding.icon2.rotation = if (open) 180f else 0f
    }

    /** The post-to-pre breakdown's info: the charges breakdown sheet. */
    fun onButtonClick() {
        showChargesBreakdown()
    }

    private fun item(type: String): OrderItemDxl? =
        App.appSettings.orderState.order?.items?.firstOrNull { it.type == type }

    /** A price row: the amount and the currency of [value]; [caption]s and the row hide without a price. */
    private fun setPrice(amount: TextView, currency: TextView, value: Price?, vararg caption: TextView) {
        val shown = value?.amount != null
        (listOf(amount, currency) + caption).forEach { it.visibility = if (shown) View.VISIBLE else View.GONE }
        amount.text = f.e(value?.amount)
        currency.text = f.d(value?.currencyCode)
    }

    /** The payment went through: the result screen shows its success texts (no status set). */
    fun onPaymentProcessed() {
        showPaymentResult(PaymentResultFragment.UNSET_STATE)
    }
}
