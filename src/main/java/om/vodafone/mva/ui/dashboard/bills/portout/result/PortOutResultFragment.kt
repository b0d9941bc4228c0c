/*
 * Shows the outcome of a port-out, laid out by the shared portOutState status: GREEN shows a
 * last-updated time and a download button, while null shows a payment-success message with
 * download and dismiss buttons. onActivityCreated sets the visibility and click handlers, and
 * onResume fills in the localized texts. When the shared last use case is the bill-PDF one,
 * onViewModelReady runs that use case, and onReady marks a bill PDF to load and navigates to the
 * web view.
 */
package om.vodafone.mva.ui.dashboard.bills.portout.result

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.AppUpdateBinding
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase
import om.vodafone.mva.ui.autopaymentsfags.TaggedClickListener
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.ClickActionListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher
import om.vodafone.mva.ui.common.utils.PortOut
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.webview.WebViewViewModel

class PortOutResultFragment : BaseFragment<AppUpdateBinding, PortOutResultViewModel>(
    PortOutResultViewModel::class,
    R.layout.fragment_port_out_result,
    R.color.color_primary,
) {
    companion object {
        const val NONE = 0
    }

    /**
     * Until the binding is ready, only the progress layout shows, under a gray status bar;
     * onBindingReady switches both back.
     */
    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.layProgress.visibility = View.VISIBLE
        binding.layMain.visibility = View.GONE
    }

    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_primary)
        binding.layProgress.visibility = View.GONE
        binding.layMain.visibility = View.VISIBLE
    }

    /**
     * The check compares class names as strings, so it matches only GetBillPdfUseCase itself; the
     * PDF type and load flag are written before navigating.
     */
    override fun onReady() {
        if (App.appState.lastUseCase.type == GetBillPdfUseCase::class.java.name) {
            App.appState.webViewState.pdfType = WebViewViewModel.PdfDocument.BILL
            App.appState.webViewState.loadPdf = true
            viewModel.navigateTo(ActionOnlyNavDirections(R.id.toWebView))
        }
    }

    override fun onViewModelReady() {
        if (App.appState.lastUseCase.type == GetBillPdfUseCase::class.java.name) {
            viewModel.viewModelScope.launch {
                // This runs in the view model's scope rather than the fragment's, and a missing
                // phone number is sent as an empty string.
                viewModel.useCase.value.execute(
                    GetBillPdfUseCase.Input(
                        App.appState.phoneNumberHolder.number?.phoneNumber ?: "",
                        "999",
                        "SOD",
                    ),
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.iconImage.setOnClickListener(TaggedClickListener(this, 8))
        // Only GREEN and null change the views; any other status keeps the layout's defaults and
        // sets no button listeners.
        when (App.appState.portOutState.status) {
            PortOut.GREEN -> {
                binding.lblTitle.visibility = View.GONE
                binding.lblSubTitle.visibility = View.GONE
                binding.lblLastUpdated.visibility = View.VISIBLE

                // Action id 4 here is the same one the null branch gives to the dismiss button.
                binding.btnDownload.setOnClickListener(ClickActionListener(this, 4))
                binding.btnDismiss.visibility = View.GONE
            }
            null -> {
                binding.lblTitle.visibility = View.VISIBLE
                binding.lblSubTitle.visibility = View.VISIBLE
                binding.lblLastUpdated.visibility = View.GONE

                binding.btnDownload.setOnClickListener(ClickDispatcher(this, 5))
                binding.btnDismiss.visibility = View.VISIBLE
                binding.btnDismiss.setOnClickListener(ClickActionListener(this, 4))
            }
            else -> {}
        }
        // This is reset on each activity creation, so onResume shows the time this screen was
        // built rather than the view model's creation time.
        viewModel.lastUpdated = Date()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, after onActivityCreated, and rewrites the texts for the same
        // status branches.
        when (App.appState.portOutState.status) {
            PortOut.GREEN -> {
                binding.avatarImage.setImageResource(R.drawable.ic_payment_card)

                binding.lblTitle1.text = App.localization.get("onboarding.order_processing.description")
                // The pattern uses a 12-hour clock with no AM/PM marker, so 14:05 shows as 02:05;
                // a null time or a formatting error leaves only the label and a trailing space.
                binding.lblLastUpdated.text = "${App.localization.getString("onboarding.order_processing.last_updated")} ${
                    viewModel.lastUpdated?.let {
                        try {
                            val dateFormat = SimpleDateFormat("hh:mm, dd MMM yyyy", Locale.US)
                            dateFormat.format(it)
                        } catch (e: Exception) {
                            ""
                        }
                    } ?: ""
                }"
                binding.btnDownload.text = App.localization.get("onboarding.order_processing.button")
            }
            null -> {
                binding.lblTitle.text = App.localization.get("general.payment_dialog.title")
                binding.lblTitle1.text =
                    App.localization.get("general.payment_dialog.success.title")
                binding.lblSubTitle.text = App.localization.get("bills.sod.success.message")
                binding.btnDownload.text = App.localization.get("bills.sod.success.download")
                binding.btnDismiss.text = App.localization.get("general.payment_dialog.success.button")
            }
            else -> {}
        }
    }
}
