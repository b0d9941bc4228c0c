/*
 * Shows one selected bill: its status and dates, amount, billing period, VAT, four charge sections
 * with expandable item lists, and buttons for paying, downloading the PDF and viewing the itemised
 * bill. All data comes from App.appSettings.billsState.selectedItem, which updateBillDetails reads
 * on every resume and whenever a bill-item request finishes. Requests run through the view model,
 * and the name stored in requestState.useCaseName decides both which request onViewModelReady
 * repeats and what onReady does with the result. The show-more flag lives on the view model, and
 * updateItemVisibility turns it into list visibility and the toggle label.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import com.facebook.internal.g0
import java.util.Locale
import kotlin.math.roundToInt
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ScrollableDetailBinding
import om.vodafone.mva.domain.entity.BillChargeItem
import om.vodafone.mva.domain.usecase.GetBillItemUseCase
import om.vodafone.mva.domain.usecase.GetBillItemisedUseCase
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ClickDispatcher2
import om.vodafone.mva.ui.common.utils.ClickDispatcher3
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.OnClickDispatcher
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.webview.WebViewViewModel

class BillItemFragment : BaseFragment<ScrollableDetailBinding, BillItemViewModel>(
    classType = BillItemViewModel::class,
    layoutResourceId = R.layout.fragment_bill_item,
    statusBarColor = R.color.color_white
) {

    /**
     * Rebuilds every field from the shared selected bill rather than from arguments, so a null
     * bill leaves most views as the layout or an earlier call left them. Lists get fresh adapters
     * each time and are then hidden or shown by updateItemVisibility.
     */
    fun updateBillDetails() {
        binding.apply {

            // Mirrors the help and back icons horizontally for Arabic so they point the right way
            // in a right-to-left layout.
            imgHelp.scaleX = if (App.appSettings.languageSettings.language == Language.AR) -1f else 1f
            loadingState.btnBackImg.scaleX = if (App.appSettings.languageSettings.language == Language.AR) -1f else 1f

            val bill = App.appSettings.billsState.selectedItem // the bill GetBillItemUseCase fetched

            bill?.let {
                // The month is turned into a localized name through a general.month key, and an
                // empty string is used if it is missing.
                loadingState.titleText.text =
                    "${it.month?.let { it1 -> App.getLocalization().translate("general.month.$it1") } ?: ""} ${it.year}"
            }
            // Drop the country code prefix from the displayed number
            errorLabel.text = App.appSettings.phoneNumberState.phoneNumber?.phoneNumber.orEmpty().let {
                // For example, "+96891234567" and "96891234567" (length 11, over 8) both become
                // "91234567". An 8-character number such as "96812345" is kept whole, so a local
                // number that begins with those digits is not cut.
                when {
                    it.startsWith("+968") -> it.substringAfter("+968")
                    it.startsWith("968") and (it.length > 8) -> it.substringAfter("968")
                    else -> it
                }
            }
            // A paid bill needs a paid-on date to show the green "paid on" line. Unpaid-type
            // statuses need a due date. Any other status, or a missing date, leaves lblDueOn and
            // priceLabel unchanged, and the due-on branch never resets the colour set by the paid
            // branch.
            if (bill?.status == "PAID" && bill?.paidOnDate != null) {
                bill?.let {
                    lblDueOn.text = App.getLocalization().translate("bills.overview.paid_on")
                    lblDueOn.setTextColor(
                        ContextCompat.getColor(
                            App.getInstance(), R.color.color_plan_active
                        )
                    )
                    priceLabel.text = g0.b.a(bill?.paidOnDate)
                }
            } else if (bill?.status == "OVERDUE" || bill?.status == "UNPAID" || bill?.status == "PARTLY_PAID") {
                if (bill?.dueDate != null) {
                    bill?.let {
                        lblDueOn.text = App.getLocalization().translate("bills.overview.due_on")
                        priceLabel.text = g0.b.a(bill?.dueDate)
                    }
                }
            }

            hintLabel.text = bill?.itemId.orEmpty()
            bill?.billAmount?.let { price ->

                titleLabel.text = price.amount?.let { String.format(Locale.US, "%.3f", it) } ?: ""

                subtitleLabel.text = price.currencyCode?.let {
                    App.getLocalization().translate("general.currency.$it")
                } ?: ""
            }

            bill?.period?.let { period ->
                lblFromTo.text = String.format(
                    App.getLocalization().translate("bills.overview.billing_period$"),
                    g0.b.a(period.dateFrom),
                    g0.b.a(period.dateTo)
                )
            }

            // Only the exact status "PAID" hides the pay button. Every other status, including a
            // null bill, shows it.
            if (bill?.status == "PAID") {
                btnPay.visibility = View.GONE
            } else {
                btnPay.visibility = View.VISIBLE
                btnPay.text = App.getLocalization().translate("bills.detail.pay_button")
                btnPay.setOnClickListener(ClickDispatcher2(this@BillItemFragment, 3))
            }

            ViewUtils.setLocalizedText(lblDownload, "bills.overview.bills_download")
            lblDownload.setOnClickListener(ClickDispatcher3(this@BillItemFragment, 2))
            // Paid bills get the red download icon. All other statuses get the default one. The
            // label and the icon share the same click handling.
            ViewUtils.setImage(
                imgDownload,
                when(bill?.status) {
                    "PAID" -> R.drawable.ic_download_red
                    else -> R.drawable.ic_download
                }
            )
            imgDownload.setOnClickListener(ClickDispatcher3(this@BillItemFragment, 2))
            // vatRate is held as a fraction and shown as a whole percent: 0.05 gives 5, and 0.055
            // rounds to 6.
            bill?.vatRate?.let { vatRate ->
                ViewUtils.setLocalizedFormattedText(
                    lblVatInfo,
                    "bills.detail.vat$",
                    (vatRate.toDouble() * 100).roundToInt()
                )
            }

            ViewUtils.setLocalizedText(lblPaymentBreakdown, "bills.detail.payment_breakdown_title")

            // In each of the four charge sections, the header and total appear only when
            // totalPrice is present. The item adapter is attached only when items is present.
            // Whether the list shows is left to updateItemVisibility.
            bill?.planCharges?.let { planCharges ->
                planCharges.totalPrice?.let { price ->
                    statusLabel.apply {
                        ViewUtils.setLocalizedText(this, "bills.detail.plan_and_extras")
                        visibility = View.VISIBLE
                    }
                    noteLabel.apply {
                        text = androidx.camera.camera2.internal.compat.workaround.f.f(price)
                        visibility = View.VISIBLE
                    }
                }
                planCharges.items?.let {
                    rvItem1.adapter = BillChargeItemAdapter().apply {
                        submitList(it)
                    }
                }
            }

            bill?.additionalCharges?.let { additionalCharges ->
                additionalCharges.totalPrice?.let { price ->
                    linkLabel.apply {
                        ViewUtils.setLocalizedText(this, "bills.detail.additional_charges")
                        visibility = View.VISIBLE
                    }
                    valueLabel.apply {
                        text = androidx.camera.camera2.internal.compat.workaround.f.f(price)
                        visibility = View.VISIBLE
                    }
                }
                additionalCharges.items?.let {
                    rvItem2.adapter = BillChargeItemAdapter().apply {
                        submitList(it)
                    }
                }
            }

            bill?.extraUsageCharges?.let { extraUsageCharges ->
                extraUsageCharges.totalPrice?.let { price ->
                    helpLabel.apply {
                        ViewUtils.setLocalizedText(this, "bills.detail.usage_charges")
                        visibility = View.VISIBLE
                    }
                    countLabel.apply {
                        text = androidx.camera.camera2.internal.compat.workaround.f.f(price)
                        visibility = View.VISIBLE
                    }
                }
                extraUsageCharges.items?.let {
                    rvItem3.adapter = BillChargeItemAdapter().apply {
                        submitList(it)
                    }
                }
            }

            bill?.discounts?.let { discounts ->
                discounts.totalPrice?.let { price ->
                    rateLabel.apply {
                        ViewUtils.setLocalizedText(this, "bills.detail.discounts")
                        visibility = View.VISIBLE
                    }
                    footerLabel.apply {
                        text = androidx.camera.camera2.internal.compat.workaround.f.f(price)
                        visibility = View.VISIBLE
                    }
                }
                discounts.items?.let {
                    rvItem4.adapter = BillChargeItemAdapter().apply {
                        submitList(it)
                    }
                }
            }

            bill?.vatRate?.let { vatRate ->
                ViewUtils.setLocalizedFormattedText(
                    lblItem5,
                    "bills.detail.vat_percentage$",
                    (vatRate.toDouble() * 100).roundToInt()
                )
            }
            // Shows the VAT amount of the bill, even when billVat is null.
            captionLabel.text = androidx.camera.camera2.internal.compat.workaround.f.f(bill?.billVat)

            bill?.billAmountWithoutVat?.let {
                // This list is given one row that is built here, labelled with the localized
                // "total before VAT" text and priced with billAmountWithoutVat.
                rvItem5.adapter = BillChargeItemAdapter().apply {
                    submitList(
                        listOf(
                            BillChargeItem(title = App.getLocalization().translate("bills.detail.total_before_vat"), price = it)
                        )
                    )
                }
            }

            // Runs after the adapters are attached so the lists open or close to match the current
            // show-more state.
            updateItemVisibility()

            ViewUtils.setLocalizedText(btnViewItemizedBill, "bills.detail.view_itemized_bill")
            bill?.let { bill ->
                btnViewItemizedBill.setOnClickListener {
                    viewModel.billItem = bill
                    viewModel.getBillItemised()
                }
            }

            // Flips the expanded flag kept on the view model and then redraws only the list
            // visibility, not the whole bill.
            lblShowMoreOrLess.setOnClickListener {
                if ((viewModel as BillItemViewModel).selected) {
                    (viewModel as BillItemViewModel).selected = false
                } else {
                    (viewModel as BillItemViewModel).selected = true
                }
                updateItemVisibility()
            }
        }
    }

    /**
     * Each list shows only when the section is expanded and has something to show: a non-empty
     * item list for the four charge sections, or a non-null pre-VAT amount for the last one. A
     * collapsed or empty section is GONE, and the toggle label changes between show less and show
     * more.
     */
    fun updateItemVisibility() {
        binding.apply {
            val selected = (viewModel as BillItemViewModel).selected
            val bill = App.appSettings.billsState.selectedItem
            rvItem1.visibility =
                if (selected && bill?.planCharges?.items?.isNotEmpty() == true)
                    View.VISIBLE
                else
                    View.GONE
            rvItem2.visibility =
                if (selected && bill?.additionalCharges?.items?.isNotEmpty() == true)
                    View.VISIBLE
                else
                    View.GONE
            rvItem3.visibility =
                if (selected && bill?.extraUsageCharges?.items?.isNotEmpty() == true)
                    View.VISIBLE
                else
                    View.GONE
            rvItem4.visibility =
                if (selected && bill?.discounts?.items?.isNotEmpty() == true)
                    View.VISIBLE
                else
                    View.GONE
            rvItem5.visibility =
                if (selected && bill?.billAmountWithoutVat != null)
                    View.VISIBLE
                else
                    View.GONE
            lblShowMoreOrLess.text =
                App.getLocalization().translate(if (selected)
                    "bills.detail.show_less"
                else
                    "bills.detail.show_more")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // rather than when the fragment is.
        App.appSettings.helpState.updates.observe(viewLifecycleOwner, o0(viewModel, 8))

        with(binding.imgHelp) {
            setOnClickListener(MultiActionClickListener("BillItemFragment", this@BillItemFragment, 0))
            // Sets the help icon's bottom margin to 16 dp in pixels using the system display
            // density; at density 2.0 this is 32 px. The other margins are set to zero.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
            layoutParams = params
        }
        viewModel.hideLoading()

        App.appSettings.appEvents.updates.observe(
            viewLifecycleOwner,
            BillLanguageObserver(this, 3)
        )

        binding.loadingState.apply {
            btnBackImg.setOnClickListener {
                viewModel.navigateBack()
            }
            btnClose.setOnClickListener(OnClickDispatcher(this@BillItemFragment, 3))
        }

        // refreshBillItem is a one-shot flag. It is cleared right after starting the fetch so a
        // recreated view does not fetch the bill again.
        if (App.appSettings.billsState.refreshBillItem) {
            viewModel.getBillItem()
            App.appSettings.billsState.refreshBillItem = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Redraws from the shared selected bill every time the screen comes back into view, for
     * example after returning from the itemised or web view screens.
     */
    override fun onResume() {
        super.onResume()
        updateBillDetails()
    }

    /**
     * Shows the finished content: white status bar, progress layout hidden, main layout shown.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_white)
        binding.layProgress.visibility = View.GONE
        binding.layMain.visibility = View.VISIBLE
    }

    /**
     * The reverse of onBindingReady: grey status bar and the progress layout shown in place of the
     * content.
     */
    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.layProgress.visibility = View.VISIBLE
        binding.layMain.visibility = View.GONE
    }

    /**
     * Restarts whichever of the three bill requests was last recorded in requestState. Any other
     * use-case name starts nothing.
     */
    override fun onViewModelReady() {
        when (App.appSettings.requestState.useCaseName) {
            GetBillItemUseCase::class.java.name -> viewModel.getBillItem()
            GetBillItemisedUseCase::class.java.name -> viewModel.getBillItemised()
            GetBillPdfUseCase::class.java.name -> viewModel.getBillPdf()
        }
    }

    /**
     * Handles a finished request by the same name. A bill item redraws the details, an itemised
     * bill navigates to its screen, and a PDF first sets the web view state to a bill document
     * with an open request before navigating.
     */
    override fun onReady() {
        when (App.appSettings.requestState.useCaseName) {
            GetBillItemUseCase::class.java.name -> updateBillDetails()
            GetBillItemisedUseCase::class.java.name -> viewModel.navigateTo(ActionOnlyNavDirections(R.id.billItemised))
            GetBillPdfUseCase::class.java.name -> {
                App.appSettings.webViewState.documentType = WebViewViewModel.PdfDocument.BILL
                App.appSettings.webViewState.openRequested = true
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.toWebView))
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
