/*
 * Shows a bottom sheet where the user types a voucher code and applies it to the current order
 * through VoucherApplyUseCase. The layout has three included sections: a header with the input
 * form, a buttons section that acts as a loader, and a footer that holds an error alert. Each
 * method toggles their visibility so that the form, the loader or the error is on screen. The
 * fragment reads and writes shared flags in App.appSettings. onLayoutReady reacts only while the
 * global use-case state names VoucherApplyUseCase.
 */
package om.vodafone.mva.ui.onboarding.payment.voucher

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.SectionBinding
import om.vodafone.mva.domain.usecase.VoucherApplyUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.FragmentActionClickListener
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.FragmentClickListener
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureClickListener
import om.vodafone.mva.ui.onboarding.payment.PaymentDialogClickListener

class BsApplyVoucherFragment : BaseBsFragment<SectionBinding, BsApplyVoucherViewModel>(
        BsApplyVoucherViewModel::class,
        R.layout.layout_bs_voucher) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onInit() {
        // Fills the footer as an error alert and makes it the only visible section, with the form
        // header and loader section hidden.
        binding.includeFooter.primaryButton.setOnClickListener(FragmentActionClickListener(this, 4))
        binding.includeHeader.let { view ->
            view.rootLayout.visibility = View.INVISIBLE
        }
        binding.includeButtons.rootLayout.visibility = View.INVISIBLE
        ErrorAlertUtils.fillErrorAlert(binding.includeFooter)
        binding.includeFooter.container.visibility = View.VISIBLE
    }

    override fun onLayoutReady() {
        // Acts only when the voucher use case is the active one; the name string comparison ties
        // this screen to that use case.
        if (App.appSettings.useCaseState.item == VoucherApplyUseCase::class.java.name.toString()) {
            // The visEmpty flag marks a rejected voucher: the form comes back with the error text
            // and yellow hint style, then the flag is reset so the error shows once.
            if (App.appSettings.paymentState.visEmpty) {
                binding.includeHeader.inputLayout.setHintTextAppearance(R.style.PrimaryTextInputLayout_Yellow)
                binding.includeHeader.inputLayout.error = App.localization.toString("zds.validation.invalidVoucherId")
                showApplyForm()
                App.appSettings.paymentState.visEmpty = false
            } else {
                // On any other outcome the sheet is expanded and syncVisibility is set.
                App.appSettings.visibilityState.syncVisibility.item = true
                expandSheet()
            }
        }
    }

    /**
     * Reads the code, switches from the form to the loader section, and starts the use case with
     * the current order id.
     */
    fun applyVoucher() {
        hideKeyboard()

        // Null text becomes an empty string, and surrounding spaces are trimmed, so "  AB12 " is
        // sent as "AB12".
        viewModel.voucherCode = binding.includeHeader.inputField.text?.trim()?.toString() ?: ""
        binding.includeFooter.container.visibility = View.INVISIBLE
        binding.includeButtons.rootLayout.visibility = View.VISIBLE
        binding.includeHeader.rootLayout.visibility = View.INVISIBLE

        // Runs in viewModelScope, so the request keeps going if the view is torn down first.
        viewModel.viewModelScope.launch {
            viewModel.applyVoucherUseCase.value.execute(
                VoucherApplyUseCase.VoucherApplyInput(
                    App.appSettings.orderState.order?.id ?: "",
                    viewModel.voucherCode
                )
            )
        }
    }

    fun showApplyForm() {
        binding.includeFooter.container.visibility = View.INVISIBLE
        binding.includeButtons.rootLayout.visibility = View.INVISIBLE
        binding.includeHeader.rootLayout.visibility = View.VISIBLE
    }

    /**
     * Called with the current input text to clear any earlier error, switch the hint back to
     * white, and enable Apply only for non-empty text. Text of only spaces still enables the
     * button, and applyVoucher then trims it to "".
     */
    fun updateApplyButton(value: String) {
        binding.includeHeader.inputLayout.setHintTextAppearance(R.style.PrimaryTextInputLayout_White)
        binding.includeHeader.inputLayout.error = ""
        binding.includeHeader.actionButton.isEnabled = value.isNotEmpty()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.includeHeader.imageView.setOnClickListener(PortNumberSignatureClickListener(this, 4))

        binding.includeHeader.actionButton.setOnClickListener(PaymentDialogClickListener(this, 1))

        binding.includeFooter.leftIcon.setOnClickListener(FragmentClickListener(this, 4))

        binding.includeHeader.inputField.addTextChangedListener(VoucherTextWatcher(this))

        // Starts with Apply disabled and the form visible.
        updateApplyButton("")
        showApplyForm()
    }

    override fun onDestroyView() {
        // The explicit super qualifier picks BaseBsFragment's onDestroyView.
        super<BaseBsFragment>.onDestroyView()
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()

        // Arabic switches the sheet to right-to-left; every other locale uses left-to-right.
        binding.layRoot.layoutDirection =
                if (App.appSettings.supportState.locale == Language.AR)
                    View.LAYOUT_DIRECTION_RTL
                else
                    View.LAYOUT_DIRECTION_LTR

        // All labels are reloaded on each resume, so a language change made elsewhere shows on
        // return.
        binding.includeHeader.titleText.text = App.localization.toString("onboarding.confirm.voucher.apply_voucher.screen_title")
        binding.includeHeader.inputLayout.hint = App.localization.toString("onboarding.confirm.voucher.apply_voucher.voucher_code_hint")
        binding.includeHeader.actionButton.text = App.localization.toString("onboarding.confirm.voucher.apply_voucher.button_apply_voucher")
        binding.includeButtons.titleText.text =
                App.localization.toString("onboarding.confirm.voucher.apply_voucher.screen_title")
        binding.includeButtons.descriptionText.text =
                App.localization.toString("onboarding.confirm.voucher.apply_voucher.applying_loader_description")
    }

    /**
     * Cleared both on view destruction and through clearViewCache.
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        viewCache.clear()
    }
}
