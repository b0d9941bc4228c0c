package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.vodafone.mva.databinding.DashboardBinding
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.usecase.BuyVoucherUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.domain.usecase.RedeemVoucherUseCase
import om.vodafone.mva.domain.usecase.TransferVoucherUseCase
import om.vodafone.mva.domain.usecase.ValidateNumberUseCase
import om.vodafone.mva.domain.usecase.ValidateVoucherSecretCodeUseCase
import om.vodafone.mva.ui.autopaymentsfags.TaggedClickListener
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.utils.ContactsHelper
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.TopUpNumberAdapter
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersFragment

/**
 * The voucher sheet opened from my vouchers: the detail of a tapped voucher (filter 1), the entry
 * of a scanned or typed code (filter 2), the redeem of the current voucher (filter 3) and the
 * purchase of a new one (flag 4). Each step shows exactly one of the layout's panels; the step
 * number is kept in the shared voucher state (VoucherState.step), so retry and back know where
 * they are.
 */
class BsMyVoucherFragment : BaseBsFragment<DashboardBinding, BsMyVoucherViewModel>(
    BsMyVoucherViewModel::class,
    R.layout.layout_bs_my_voucher
) {

    companion object {
        const val DEFAULT_VALUE = 0
        const val CLASS_INIT = 0

        /** Steps of the sheet, as VoucherState.step holds them. */
        const val STEP_DETAIL = 1
        const val STEP_TRANSFER = 2
        const val STEP_REDEEM = 3
        const val STEP_BUY = 4
        const val STEP_SECRET_CODE = 5
    }

    /** Set once the flow is done, so the list reloads when the sheet goes away. */
    var isFinished = false

    /** Snaps the buy panel's amount picker to one amount. */
    val amountSnapHelper = androidx.recyclerview.widget.LinearSnapHelper()

    private val panels: List<View>
        get() = with(binding) {
            listOf(
                checkoutInclude.root, cameraFormInclude.root, progressActionInclude.root,
                loginFormInclude.root, planListInclude.root, paymentFormInclude.root,
                buttonFormInclude.root, animationInclude.root, imageButtonsInclude.root,
                toolbarInclude.root
            )
        }

    /** Leaves only the given panel visible. */
    private fun showPanel(panel: View) {
        panels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
    }

    private fun formatPrice(price: Price?): String =
        String.format("%.3f %s", price?.amount ?: 0.0, price?.currencyCode ?: "OMR")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val voucherState = App.appSettings.voucherState
        with(binding) {
            checkoutInclude.checkoutIcon.setOnClickListener(VoucherCloseClickListener(this@BsMyVoucherFragment, 0))
            checkoutInclude.applyButton.setOnClickListener(VoucherCloseClickListener(this@BsMyVoucherFragment, 1))
            checkoutInclude.payButton.setOnClickListener(CopyQrCodeClickListener(this@BsMyVoucherFragment, 1))
            checkoutInclude.cancelButton.setOnClickListener(CopyQrCodeClickListener(this@BsMyVoucherFragment, 0))

            cameraFormInclude.imgPreviewLeft.setOnClickListener(VoucherDialogClickListener(this@BsMyVoucherFragment, 0))
            cameraFormInclude.btnCapture.setOnClickListener(VoucherDialogClickListener(this@BsMyVoucherFragment, 1))

            progressActionInclude.icon.setOnClickListener(VoucherPageClickListener(this@BsMyVoucherFragment, 0))
            progressActionInclude.actionButton.setOnClickListener(VoucherPageClickListener(this@BsMyVoucherFragment, 1))

            loginFormInclude.logoImage.setOnClickListener(VoucherNavClickListener(this@BsMyVoucherFragment, 1))
            loginFormInclude.cancelButton.setOnClickListener(VoucherNavClickListener(this@BsMyVoucherFragment, 2))
            loginFormInclude.visibilityIcon.setOnClickListener(ContactsPermissionCloseClickListener(this@BsMyVoucherFragment, 0))
            loginFormInclude.submitButton.setOnClickListener { transferVoucher() }

            planListInclude.btnBack.setOnClickListener(VoucherHelpClickListener(this@BsMyVoucherFragment, 0))
            planListInclude.btnAction.setOnClickListener(VoucherHelpClickListener(this@BsMyVoucherFragment, 1))
            amountSnapHelper.attachToRecyclerView(planListInclude.rvPlans)

            paymentFormInclude.cancelButton.setOnClickListener(VoucherToggleClickListener(this@BsMyVoucherFragment, 2))
            paymentFormInclude.payButton.setOnClickListener { validateNumber() }

            buttonFormInclude.secondButton.setOnClickListener(VoucherRestoreClickListener(this@BsMyVoucherFragment, 2))
            // the confirm panel's button buys the voucher for the number and amount it shows
            buttonFormInclude.firstButton.setOnClickListener(VoucherHelpClickListener(this@BsMyVoucherFragment, 1))

            imageButtonsInclude.firstButton.setOnClickListener { markFinishedAndClose() }
            imageButtonsInclude.image.setOnClickListener { markFinishedAndClose() }

            toolbarInclude.leftIcon.setOnClickListener(VoucherRoutingClickListener(this@BsMyVoucherFragment, 0))
            toolbarInclude.primaryButton.setOnClickListener(VoucherRoutingClickListener(this@BsMyVoucherFragment, 2))
        }
        when {
            App.appSettings.flags.getFlag() == 4 -> {
                App.appSettings.flags.setFlag(0)
                voucherState.setStep(STEP_BUY)
                showPaymentMethods(true)
            }
            voucherState.selectedFilterVoucher == 2 -> showScanScreen()
            else -> showDetail()
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            checkoutInclude.priceLabel.text = App.localization.localize("my_vouchers.detail.value")
            checkoutInclude.payButton.text = App.localization.localize("my_vouchers.detail.redeem_button")
            checkoutInclude.applyButton.text = App.localization.localize("my_vouchers.detail.transfer_button")
            checkoutInclude.cancelButton.text = App.localization.localize("my_vouchers.detail.copy_code_button")
            cameraFormInclude.lblTitle.text = App.localization.localize("my_vouchers.scan.screen_title")
            cameraFormInclude.btnCapture.text = App.localization.localize("my_vouchers.scan.confirm_button")
            loginFormInclude.headingText.text = App.localization.localize("my_vouchers.transfer.screen_title")
            loginFormInclude.submitButton.text = App.localization.localize("my_vouchers.transfer.confirm_button")
            loginFormInclude.cancelButton.text = App.localization.localize("general.back")
            animationInclude.lblTitle.text = App.localization.localize("my_vouchers.processing.title")
            imageButtonsInclude.textOne.text = App.localization.localize("my_vouchers.success.title")
            imageButtonsInclude.firstButton.text = App.localization.localize("general.done")
        }
    }

    /** A use case of this sheet failed: the error panel, whose retry repeats it. */
    override fun onInit() {
        ErrorAlertUtils.fillErrorAlert(binding.toolbarInclude)
        showPanel(binding.toolbarInclude.root)
    }

    /** A use case of this sheet succeeded: the next step of its flow. */
    override fun onLayoutReady() {
        when (App.appSettings.useCaseState.useCaseName) {
            ValidateVoucherSecretCodeUseCase::class.java.name -> {
                App.appSettings.voucherState.selectedVoucher = App.appSettings.voucherState.voucher
                showDetail()
            }
            TransferVoucherUseCase::class.java.name, RedeemVoucherUseCase::class.java.name,
            BuyVoucherUseCase::class.java.name -> {
                isFinished = true
                showPanel(binding.imageButtonsInclude.root)
            }
            PaymentDataUseCase::class.java.name -> {
                showTopUpAmount(0)
                setupBuyNumbersAndAmounts()
            }
            ValidateNumberUseCase::class.java.name -> showSelectedTopUpNumber()
        }
    }

    /** The detail of the selected voucher, with its code to copy, redeem or transfer. */
    fun showDetail() {
        App.appSettings.voucherState.setStep(STEP_DETAIL)
        val voucher = App.appSettings.voucherState.selectedVoucher
        with(binding.checkoutInclude) {
            couponField.setText(voucher?.secretCode.orEmpty())
            priceValue.text = formatPrice(voucher?.price)
            totalLabel.text = voucher?.validTo.orEmpty()
            showPanel(root)
        }
    }

    fun showScanScreen() {
        App.appSettings.voucherState.setStep(STEP_SECRET_CODE)
        setScanEnabled(true)
        showPanel(binding.cameraFormInclude.root)
    }

    /** Enables or disables the code entry while a check runs. */
    fun setScanEnabled(enabled: Boolean) {
        binding.cameraFormInclude.btnCapture.isEnabled = enabled
        binding.cameraFormInclude.etInput.isEnabled = enabled
    }

    fun showVoucherSecretCode() = showScanScreen()

    /** The redeem of the selected voucher on the selected number. */
    fun showRedeemScreen() {
        App.appSettings.voucherState.setStep(STEP_REDEEM)
        // With no number chosen yet, the voucher goes to the number the dashboard shows.
        val voucherState = App.appSettings.voucherState
        if (voucherState.selectedNumber == null) voucherState.selectedNumber = App.appSettings.phoneNumberState.currentNumber
        if (voucherState.selectedNumberText == null) voucherState.selectedNumberText = voucherState.selectedNumber?.phoneNumber
        with(binding.progressActionInclude) {
            val voucher = App.appSettings.voucherState.selectedVoucher
            titleText.text = formatPrice(voucher?.price)
            subtitleText.text = App.appSettings.voucherState.selectedNumberText.orEmpty()
            actionButton.text = App.localization.localize("my_vouchers.redeem.confirm_button", formatPrice(voucher?.price))
            // The number strip: its edit icon opens the account's numbers, a tapped one is the number redeemed on.
            progressInclude.stripSubtitle.text = voucherState.selectedNumberText.orEmpty()
            progressInclude.stripIcon.setOnClickListener(TaggedClickListener(progressInclude, 2))
            progressInclude.stripList.adapter = TopUpNumberAdapter(true, SelectedNumberDisplay(binding, this@BsMyVoucherFragment))
                .apply { submitList(App.appSettings.phoneNumberState.phoneNumbers) }
            showPanel(root)
        }
    }

    fun showRedeem() = showRedeemScreen()

    /** Redeems the selected voucher (the redeem panel's confirm button). */
    fun openNextPage() {
        showLoading()
        App.appSettings.voucherState.voucher = App.appSettings.voucherState.selectedVoucher
        viewModel.redeemVoucher()
    }

    /** The transfer panel, with the number field filled from the shared state. */
    fun showTransferScreen() {
        App.appSettings.voucherState.setStep(STEP_TRANSFER)
        binding.loginFormInclude.emailInput.setText(App.appSettings.voucherState.transferPhoneNumber)
        showPanel(binding.loginFormInclude.root)
    }

    fun showTransfer() = showTransferScreen()

    fun transferVoucher() {
        App.appSettings.voucherState.transferPhoneNumber =
            binding.loginFormInclude.emailInput.text?.toString()?.trim().orEmpty()
        App.appSettings.voucherState.voucher = App.appSettings.voucherState.selectedVoucher
        showLoading()
        viewModel.viewModelScope.launch { viewModel.transferVoucher() }
    }

    /** Checks the code typed or scanned on the code panel. */
    fun validateSecretCode() {
        val code = binding.cameraFormInclude.etInput.text?.toString()?.replace(" ", "").orEmpty()
        if (code.isEmpty()) return
        setScanEnabled(false)
        showLoading()
        viewModel.viewModelScope.launch { viewModel.validateVoucherSecretCode(code) }
    }

    /** The code panel's confirm, as the click dispatchers call it. */
    fun onActionClick() = validateSecretCode()

    /** Buying a voucher: the payment data first, then the amounts. */
    fun showPaymentMethods(reload: Boolean) {
        App.appSettings.voucherState.setStep(STEP_BUY)
        if (reload) loadPaymentData() else showTopUpAmount(0)
    }

    fun loadPaymentData() {
        showLoading()
        viewModel.getPaymentData()
    }

    /** The amount at index of the offered prices, with the number it is bought for. */
    fun showTopUpAmount(index: Int) {
        val prices = App.appSettings.autoTopUpState.prices.orEmpty()
        val price = prices.getOrNull(index)
        App.appSettings.autoTopUpState.amount = price?.amount?.toInt()
        with(binding.planListInclude) {
            lblTitle.text = App.localization.localize("my_vouchers.buy.screen_title")
            lblPrice.text = formatPrice(price)
            btnAction.isEnabled = price != null
            showPanel(root)
        }
    }

    /** The buy panel's number list (add-a-number last) and its picker of the offered amounts. */
    fun setupBuyNumbersAndAmounts() = with(binding.planListInclude) {
        ContactsHelper.setupTopUpNumbers(includeItem, false, onTopUpNumberClick = PrimaryNumberCheck(this@BsMyVoucherFragment))
        val amounts = App.appSettings.autoTopUpState.prices.orEmpty().map { it.amount?.toInt() ?: 0 }
        ContactsHelper.setupAmountPicker(amountSnapHelper, rvPlans, amounts) { TopUpIndexHandler(this@BsMyVoucherFragment)(amounts.indexOf(it)) }
    }

    /** The number field for buying for another number. */
    fun showBuyAddNumber() {
        binding.paymentFormInclude.cardNumberInput.setText("")
        showPanel(binding.paymentFormInclude.root)
    }

    fun validateNumber() {
        App.appSettings.autoTopUpState.number =
            binding.paymentFormInclude.cardNumberInput.text?.toString()?.trim().orEmpty()
        showLoading()
        viewModel.viewModelScope.launch { viewModel.validateNumber() }
    }

    /** The number already stored (bills/paybill ActionClickListener kind 4): validated when asked, else straight to confirm. */
    fun confirmPhoneNumber(validate: Boolean) {
        if (!validate) return showSelectedTopUpNumber()
        showLoading()
        viewModel.viewModelScope.launch { viewModel.validateNumber() }
    }

    /** The confirm panel of a purchase for the chosen number. */
    fun showSelectedTopUpNumber() {
        with(binding.buttonFormInclude) {
            textOne.text = App.localization.localize("my_vouchers.buy.confirm_title")
            textTwo.text = App.appSettings.autoTopUpState.phoneNumber
            textThree.text = formatPrice(Price(App.appSettings.autoTopUpState.amount?.toDouble(), "OMR"))
            firstButton.text = App.localization.localize("my_vouchers.buy.confirm_button")
            showPanel(root)
        }
    }

    fun buyVoucher() {
        showLoading()
        viewModel.buyVoucher()
    }

    fun showLoading() = showPanel(binding.animationInclude.root)

    /** Back goes one step towards where the sheet started; from the first step it closes. */
    fun goBack() {
        when (App.appSettings.voucherState.step) {
            STEP_TRANSFER, STEP_REDEEM -> showDetail()
            else -> close()
        }
    }

    fun close() {
        App.appSettings.voucherState.transferPhoneNumber = ""
        dismiss()
    }

    fun markFinishedAndClose() {
        isFinished = true
        close()
    }

    override fun onDestroyView() {
        // A finished flow changed the vouchers: the list reloads.
        if (isFinished) {
            App.appSettings.voucherState.needsReload = true
            // the list under the sheet loads them again from the server
            val screen = activity?.supportFragmentManager?.findFragmentById(R.id.navHost)?.childFragmentManager?.primaryNavigationFragment
            (screen as? MyVouchersFragment)?.viewModel?.searchVouchers("")
        }
        super.onDestroyView()
    }
}
