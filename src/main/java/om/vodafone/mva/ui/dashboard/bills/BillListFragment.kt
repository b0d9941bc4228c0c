/*
 * Drives the bills overview screen from shared state in App.appSettings.billState. The view model
 * fetches data and the fragment renders it. Render calls come from onResume and from onReady when
 * the bills use case finishes. The BaseFragment callbacks all branch on the class name stored in
 * useCaseState.currentUseCase: onViewModelReady starts the matching request, and onReady acts on
 * its result by rendering, navigating to a bill item, opening the PDF web view, or chaining
 * billing info into an order. Reload flags, pending navigation parameters and deep links are read
 * once in onActivityCreated and then cleared, so they act on a single visit only.
 */
package om.vodafone.mva.ui.dashboard.bills

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.f
import androidx.camera.camera2.internal.DispatchingCallback
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.BillsOverviewBinding
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetBillItemUseCase
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase
import om.vodafone.mva.domain.usecase.GetBillsUseCase
import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.ui.autopaymentsfags.FragmentClickListener
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.ResetFlagTask
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.bills.changeautopayment.BsChangeAutoPaymentFragment
import om.vodafone.mva.ui.webview.WebViewViewModel

class BillListFragment :
    BaseFragment<BillsOverviewBinding, BillListViewModel>(
        BillListViewModel::class,
        R.layout.fragment_bill_list,
        R.color.color_white
    ) {
    /**
     * Guarded by supportState.timerStarted, so a second call while the flag is still set opens no
     * second sheet. The flag is set before ResetFlagTask is scheduled 1000 ms out, and this method
     * never clears it.
     */
    fun showAutoPaymentPrompt() {
        if (!App.appSettings.supportState.timerStarted) {
            App.appSettings.supportState.timerStarted = true
            ResetFlagTask.scheduleIn(1000L)
            // autoPaymentToggle holds the requested state, the opposite of the current one. A
            // missing bill list or null autoPay counts as off, so the toggle becomes true.
            val autoPay = App.appSettings.billState.billList?.autoPay ?: false
            App.appSettings.billState.autoPaymentToggle = !autoPay
            showBottomSheet(BsChangeAutoPaymentFragment())
        }
    }

    /**
     * Rebuilds every section from billState on each call. Most sections are hidden first and shown
     * only when their data is present, so repeated calls follow the latest state. The graph list
     * is only ever made visible here, never hidden.
     */
    fun renderBills() {
        val dynamicBinding = binding
        // Mirrors the help icon horizontally for Arabic, a right-to-left language. Every other
        // language keeps scale 1.
        dynamicBinding.imgHelp.scaleX =
            if (App.appSettings.supportState.language == Language.AR) -1f else 1f
        UtilsUI.setLocalizedText(
            dynamicBinding.layTopContent.lblTitle,
            "bills.overview.screen_title"
        )

        // The graph shows only for a non-empty list. Tapping a month asks the view model for that
        // bill item, and the same list is read again from settings for the adapter.
        App.appSettings.billState.graphBills?.takeIf { it.isNotEmpty() }?.let { graphBills ->
            with(dynamicBinding.rvGraphMonths) {
                visibility = View.VISIBLE

                val adapter = BillMonthAdapter { viewModel.getBillItem(it) }
                adapter.submitList(App.appSettings.billState.graphBills)
                this.adapter = adapter
            }
        }

        // The current-spend card starts hidden and is shown below only when outstandingBillsTotal
        // is present.
        dynamicBinding.imgDots.visibility = View.GONE
        dynamicBinding.layCurrentSpend.layMain.visibility = View.GONE

        App.appSettings.billState.billList?.let { billList ->
            billList.outstandingBillsTotal?.let { outstandingBillsTotal ->
                UtilsUI.setLocalizedText(
                    dynamicBinding.lblCurrentSpend,
                    "bills.overview.current_spend_title"
                )

                with(dynamicBinding.layCurrentSpend) {
                    layMain.visibility = View.VISIBLE
                    UtilsUI.setLocalizedText(
                        lblTotalOutstanding,
                        "bills.overview.total_outstanding"
                    )

                    // Locale.US keeps a dot as the decimal separator whatever the device locale.
                    // Three decimals turn 12.5 into "12.500", and a null amount leaves the label
                    // empty.
                    outstandingBillsTotal.billsAmount?.let { amount ->
                        lblAmount.text =
                            amount.amount?.let { String.format(Locale.US, "%.3f", it) } ?: ""

                        // The currency name is looked up under "general.currency." plus the code,
                        // so code "OMR" reads key "general.currency.OMR". A null code gives an
                        // empty label.
                        lblCurrency.text =
                            amount.currencyCode?.let {
                                App.localization.getString("general.currency.$it")
                            } ?: ""
                    }

                    UtilsUI.setLocalizedText(
                        lblAutopayment,
                        "bills.overview.autopayment"
                    )
                    // The title, the value label and the switch each get their own listener, told
                    // apart by the integer passed along with this fragment.
                    lblAutopayment.setOnClickListener(ActionClickListener(this@BillListFragment, 1))

                    UtilsUI.setLocalizedText(
                        lblAutopaymentValue,
                        if (App.appSettings.billState.billList?.autoPay == true) {
                            "bills.overview.autopayment_on"
                        } else {
                            "bills.overview.autopayment_off"
                        }
                    )
                    lblAutopaymentValue.setOnClickListener(
                        DispatchingClickListener(this@BillListFragment, 2)
                    )

                    // The switch mirrors autoPay, and null counts as unchecked.
                    switchAutopayment.isChecked =
                        App.appSettings.billState.billList?.autoPay == true
                    switchAutopayment.setOnClickListener(
                        SwitchClickListener(this, this@BillListFragment, 0)
                    )

                    // Converts a yyyy-MM-dd string into day, English month abbreviation and year.
                    // An empty or unparseable string passes "" as the argument instead of
                    // throwing.
                    outstandingBillsTotal.nextBillDate?.let { value ->
                        UtilsUI.setLocalizedTextWithArgs(
                            lblDueDate,
                            "bills.overview.next_bill_on$",
                            if (value.isNotEmpty()) {
                                try {
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(value)
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }?.let { date ->
                                try {
                                    SimpleDateFormat("dd MMM yyyy", Locale.US).format(date)
                                } catch (e: Exception) {
                                    ""
                                }
                            } ?: ""
                        )
                    }

                    // Writes the same label as the next-bill block above. When both dates are
                    // present, the due-date text, written second, is the one left showing.
                    outstandingBillsTotal.dueDate?.let { value ->
                        UtilsUI.setLocalizedTextWithArgs(
                            lblDueDate,
                            "bills.overview.due_on$",
                            if (value.isNotEmpty()) {
                                try {
                                    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(value)
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }?.let { date ->
                                try {
                                    SimpleDateFormat("dd MMM yyyy", Locale.US).format(date)
                                } catch (e: Exception) {
                                    ""
                                }
                            } ?: ""
                        )
                    }

                    UtilsUI.setLocalizedText(
                        btnPay,
                        "bills.overview.make_payment_button"
                    )
                    btnPay.setOnClickListener(FragmentClickListener(this@BillListFragment, 3))

                    // Without a credit limit, this label keeps whatever text it already had.
                    outstandingBillsTotal.creditLimit?.let { creditLimit ->
                        UtilsUI.setLocalizedTextWithArgs(
                            lblAccountCreditLimit,
                            "bills.overview.credit_limit_value$",
                            f.f(creditLimit)
                        )
                    }

                    // The months icon stays hidden unless the contract has a duration. The key is
                    // built from its unit, so a null unit gives
                    // "bills.overview.contracts.length.$", with the amount (or "") as argument.
                    imgMonths.visibility = View.GONE
                    App.appSettings.billState.billList?.contract?.let { contract ->
                        contract.duration?.let { duration ->
                            imgMonths.visibility = View.VISIBLE
                            val  durationTxt = App.localization.getString(
                                "bills.overview.contracts.length.${duration.unit ?: ""}$",
                                duration.amount ?: ""
                            )
                            lblMonths.text = durationTxt
                        }
                    }

                    // Both values are re-read from settings. A null used amount counts as 0.0, and
                    // a null total leaves percent null, which becomes progress 0.
                    val used = App.appSettings.billState.billList?.outstandingBillsTotal?.accountBalance?.amount
                    val total = App.appSettings.billState.billList?.outstandingBillsTotal?.creditLimit?.amount

                    // Share of the credit limit in use; tiny and nearly full values are kept off 0 and 100
                    val percent = total?.let {
                        when (it) {
                            0.0 -> 0
                            else -> {
                                // For example, used 0.5 of 100 gives 0.5 and is shown as 1. Used
                                // 99.6 gives 99 rather than rounding up to 100. Used 50 of 200
                                // rounds to 25.
                                val tempPercent = (used ?: 0.0) / total.toFloat() * 100
                                when {
                                    tempPercent > 0.0 && tempPercent <= 1.0 -> 1
                                    tempPercent >= 99.0 && tempPercent < 100.0 -> 99
                                    else -> tempPercent.roundToInt()
                                }
                            }
                        }
                    }

                    // The maximum is reset on every render so the percent always maps onto a 0–100
                    // bar. ProgressBar clamps values outside that range.
                    progressBar.max = 100
                    progressBar.progress = percent ?: 0
                }
            }
        }

        // Shown below only while bills are outstanding: a reload after paying them all hides the rows shown before.
        dynamicBinding.lblOutstandingBills.visibility = View.GONE
        dynamicBinding.rvOutstandingBills.visibility = View.GONE
        // A null or empty outstanding list leaves both views hidden. A tap on a bill goes to
        // viewModel.getBillItem, as in the graph.
        App.appSettings.billState.billList?.outstanding?.takeIf { it.isNotEmpty() }?.let { outstanding ->
            with(dynamicBinding) {
                lblOutstandingBills.visibility = View.VISIBLE
                UtilsUI.setLocalizedText(
                    lblOutstandingBills,
                    "bills.overview.outstanding_bills"
                )

                with(rvOutstandingBills) {
                    visibility = View.VISIBLE

                    val adapter = BillsAdapter { viewModel.getBillItem(it) }
                    adapter.submitList(App.appSettings.billState.billList?.outstanding)
                    this.adapter = adapter
                }
            }
        }

        // Paid bills follow the same hide-then-show rule as the outstanding ones, under the
        // previous-bills heading.
        dynamicBinding.lblPreviousBills.visibility = View.GONE
        dynamicBinding.rvPreviousBills.visibility = View.GONE
        App.appSettings.billState.billList?.paid?.takeIf { it.isNotEmpty() }?.let { paid ->
            with(dynamicBinding) {
                lblPreviousBills.visibility = View.VISIBLE
                UtilsUI.setLocalizedText(
                    lblPreviousBills,
                    "bills.overview.previous_bills"
                )

                with(rvPreviousBills) {
                    visibility = View.VISIBLE

                    val adapter = BillsAdapter { viewModel.getBillItem(it) }
                    adapter.submitList(App.appSettings.billState.billList?.paid)
                    this.adapter = adapter
                }
            }
        }

        // The screen counts as empty only with no totals and no outstanding or paid bills, null
        // lists counting as empty. The empty title shows only then: bills loaded later hide it.
        val empty =
            App.appSettings.billState.billList?.outstandingBillsTotal == null
                    && App.appSettings.billState.billList?.outstanding.isNullOrEmpty()
                    && App.appSettings.billState.billList?.paid.isNullOrEmpty()

        if (empty) {
            with(dynamicBinding) {
                lblEmptyTitle.visibility = View.VISIBLE
                UtilsUI.setLocalizedText(
                    lblEmptyTitle,
                    "display message.dashboard.tertiary.title.postpaid.no_bill"
                )
            }
        } else dynamicBinding.lblEmptyTitle.visibility = View.GONE
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
     * rather than when the fragment is.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        App.appSettings.dashboardState.dashboardEvents.observe(
            viewLifecycleOwner,
            o0(viewModel, 8)
        )

        with(binding.imgHelp) {
            setOnClickListener(
                MultiActionClickListener("BillListFragment", this@BillListFragment, 0)
            )
            // Sets the help icon's bottom margin to 16 dp in pixels using the system density and
            // zeroes the other three margins. At density 2.75 this gives 44 px.
            val lp = this.layoutParams as ConstraintLayout.LayoutParams
            lp.setMargins(
                0,
                0,
                0,
                (16 * Resources.getSystem().displayMetrics.density).toInt()
            )
            this.layoutParams = lp
        }
        // Dismisses any loading state carried in from an earlier screen before the reload checks
        // below.
        viewModel.hideLoading()

        App.appSettings.visibilityState.visibilityFlags.observe(
            viewLifecycleOwner, DispatchingCallback(this, 8)
        )

        with(binding) {
            // INVISIBLE, not GONE, keeps the back button's space so the title does not shift.
            layTopContent.btnBackImg.visibility = View.INVISIBLE
            layTopContent.btnClose.setOnClickListener(DashboardClickListener(this@BillListFragment, 0))
        }

        // One-shot reload: the fetch starts first, then the flag is cleared so later visits do not
        // fetch again.
        if (App.appSettings.billState.shouldReload) {
            viewModel.getBillList()
            App.appSettings.billState.shouldReload = false
        }

        with(App.appSettings.navigationState) {
            // A pending navigation aimed at the bill item passes its first parameter as
            // selectedBillId, or "" when none is given. The params are then dropped; isPending is
            // left as it is here.
            if (isPending && targetClass == GetBillItemUseCase::class.java.name) {
                viewModel.selectedBillId = App.appSettings.navigationState.params?.get(0) ?: ""
                App.appSettings.navigationState.params = null
            }
            // The deep link is cleared whatever its value, so the statements PDF request fires
            // only on this visit.
            if (App.appSettings.navigationState.deepLink == DeepLink.ACCOUNT_STATEMENTS_OF_ALL_DUES) {
                viewModel.getBillPdf()
            }
            App.appSettings.navigationState.deepLink = null
        }

        // Runs last, after the one-shot reload, navigation and deep-link fields above have been
        // consumed.
        applyPendingState()
    }

    /**
     * Re-renders on every resume, so changes made to billState while away show on return.
     */
    override fun onResume() {
        super.onResume()
        renderBills()
    }

    /**
     * Counterpart of onFragmentShown: it hides the progress layout, shows the content and switches
     * the status bar to white.
     */
    override fun onBindingReady() {
        ViewUtils.setFragmentStatusBarColor(this, R.color.color_white)
        with(binding) {
            layProgress.visibility = View.GONE
            layMain.visibility = View.VISIBLE
        }
    }

    /**
     * While waiting, only the progress layout shows, with a gray status bar.
     */
    override fun onFragmentShown() {
        ViewUtils.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        with(binding) {
            layProgress.visibility = View.VISIBLE
            layMain.visibility = View.GONE
        }
    }

    /**
     * Hiding the screen while the PDF use case is current requests billing info. Its success in
     * onReady then starts createOrderDxl.
     */
    override fun onFragmentHidden() {
        App.appSettings.useCaseState.currentUseCase?.let {
            if (it == GetBillPdfUseCase::class.java.name) {
                viewModel.getMyBillingInfo()
            }
        }
    }

    /**
     * Starts the request named by the current use case. The PDF use case and any other name start
     * nothing here.
     */
    override fun onViewModelReady() {
        App.appSettings.useCaseState.currentUseCase?.let {
            when (it) {
                GetBillsUseCase::class.java.name -> viewModel.getBillList()
                GetBillItemUseCase::class.java.name -> viewModel.getFetchBillItem()
                GetMyBillingInfoUseCase::class.java.name -> viewModel.getMyBillingInfo()
                CreateOrderDxlUseCase::class.java.name -> viewModel.createOrderDxl()
            }
        }
    }

    /**
     * Reacts to the current use case's success. Names without a branch do nothing.
     */
    override fun onReady() {
        App.appSettings.useCaseState.currentUseCase?.let {
            when (it) {
                GetBillsUseCase::class.java.name -> renderBills()
                GetBillItemUseCase::class.java.name ->
                    viewModel.navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.billItem))
                // only once its bytes are in: another use case's success can come under its name while it runs
                GetBillPdfUseCase::class.java.name -> if (App.appSettings.webViewState.pdfBytes != null) {
                    // The web view reads the type and the requested flag, so both are set before
                    // the navigation event is posted.
                    App.appSettings.webViewState.webViewType = WebViewViewModel.WebViewType.BILL
                    App.appSettings.webViewState.requested = true
                    viewModel.navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.toWebView))
                }
                // Billing info is only a step toward creating the order. That order's success is
                // handled in the next branch.
                GetMyBillingInfoUseCase::class.java.name -> viewModel.createOrderDxl()
                CreateOrderDxlUseCase::class.java.name -> {
                    // Port-out only once the order has a SUBMIT step and that step is the current one
                    val submitStep = App.appSettings.orderState.order?.steps
                        ?.firstOrNull { step -> step.stepName == "SUBMIT" }
                    if (submitStep != null &&
                        App.appSettings.orderState.order?.currentStep?.stepName == "SUBMIT"
                    ) {
                        viewModel.navigationEvents.value = BaseNavigationAction.To(ActionOnlyNavDirections(R.id.portOut))
                    }
                }
            }
        }
    }
    companion object {
        const val defaultFlag = 0
    }

}
