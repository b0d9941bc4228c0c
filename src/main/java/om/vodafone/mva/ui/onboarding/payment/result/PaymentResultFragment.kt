/*
 * Shows the outcome screen after a purchase or payment flow, choosing texts, icon and button label
 * from two values kept in the app-wide state. onActivityCreated copies the order's result type
 * into PaymentResultViewModel, clears the shared copy and stamps the update time. onResume then
 * maps that type through StateIndexMap to one of six flow branches, and the payment status to a
 * success or processing variant, filling the bound views with localized strings. onFragmentShown
 * and onBindingReady switch between a progress bar and the content. When the shared use-case state
 * names GetBillPdfUseCase, onViewModelReady starts a bill fetch and onReady routes to the web
 * view.
 */
package om.vodafone.mva.ui.onboarding.payment.result

import android.os.Bundle
import android.view.View

import androidx.camera.camera2.internal.m0
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ButtonsListBinding
import om.vodafone.mva.domain.usecase.GetBillPdfUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.utils.ArrayHelper
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.IntArrayFactory
import om.vodafone.mva.ui.envswitch.log.ViewClickDispatcher
import om.vodafone.mva.ui.webview.WebViewViewModel

/**
 * Binds ButtonsListBinding to the layout_congratulations layout with PaymentResultViewModel; the
 * lifecycle hooks overridden below come from BaseFragment.
 */
class PaymentResultFragment : BaseFragment<ButtonsListBinding, PaymentResultViewModel>(
    PaymentResultViewModel::class,
    R.layout.layout_congratulations,
    R.color.color_primary
) {
    //region Constants
    companion object {
        /**
         * Zero means no value for both the order's result type and the payment status: a result
         * type of 0 makes onResume skip every branch, and a payment status of 0 selects the
         * success variant (position -1).
         */
        const val UNSET_STATE = 0
    }

    //endregion

    //region StateIndexMap
    object StateIndexMap {
        /**
         * Both arrays start all zero, sized like the array from the named factory. A lookup whose
         * slot was never set yields 0, which matches no branch in onResume, so the views keep
         * their layout contents. Only one slot is set here, to position 1 (processing).
         */
        val statusIndices = IntArray(ArrayHelper.createIntArray().size)
            .apply { this[m0.d(1)] = 1 }

        /**
         * Maps a result type to a flow branch in onResume. Types 1 to 4 keep their number, type 6
         * goes to branch 5 and type 7 goes to branch 6. No line sets a slot for type 5.
         */
        val buyProductIndices =
            IntArray(IntArrayFactory.createIntArray().size).apply {
                this[m0.d(1)] = 1
                this[m0.d(2)] = 2
                this[m0.d(3)] = 3
                this[m0.d(4)] = 4
                this[m0.d(6)] = 5
                this[m0.d(7)] = 6
            }
    }

    //endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(viewModel) {
            // Take over a set result type and reset it in the shared order state
            if (App.appState.orderState.resultType != UNSET_STATE) {
                resultType = App.appState.orderState.resultType
            }
            // Clearing the shared value means a later pass on the same view model instance, for
            // example after the fragment is recreated, reads 0 and keeps the view model's copy, so
            // the same result is shown again.
            App.appState.orderState.resultType = UNSET_STATE
        }

        binding.layout.visibility = View.VISIBLE

        // Only a type 1 result with no payment status yet raises the pending flag in the shared
        // payment state. Other cases leave the flag as it was.
        if (viewModel.resultType == 1 && App.appState.paymentState.paymentStatus == UNSET_STATE) {
            App.appState.paymentState.isPending = true
        }

        binding.apply {
            // The result's own handler: an onboarding result (type 1) goes back, any other on to the
            // dashboard. A back from here would reach the payment screen, which opens this result again.
            btnItem.setOnClickListener(ViewClickDispatcher(this@PaymentResultFragment, 9))
        }

        // Restamped on every onActivityCreated, which the fragment lifecycle runs before onResume.
        // The processing text therefore shows when this screen was set up, not when the view model
        // was created.
        viewModel.lastUpdated = Date()
    }

    override fun onResume() {
        super.onResume()

        // A result type of 0 short-circuits to -1 without touching the array, and -1 matches no
        // branch below. Example: result type 6 reads the slot holding 5 and shows the pre-to-post
        // migration texts.
        val productValue =
            if (viewModel.resultType == UNSET_STATE) -1 else StateIndexMap.buyProductIndices[m0.d(viewModel.resultType)]
        val itemPosition: Int = productValue
        val stringPrimaryButton: String

        // Status position -1: no payment status set (success), 1: payment still processing
        when (itemPosition) {
            1 -> {
                // Every branch recomputes the same status position. Any value other than -1 or 1
                // falls into the empty else, so the views stay as they were.
                val statusValue =
                    if (App.appState.paymentState.paymentStatus == UNSET_STATE) -1 else StateIndexMap.statusIndices[m0.d(App.appState.paymentState.paymentStatus)]
                val position: Int = statusValue
                when (position) {
                    -1 -> {
                        // Only the first item of type PLAN_TYPE counts. A missing order, no such
                        // item, or any value other than POSTPAID all give the general success
                        // texts.
                        val planType = App.appState.orderState.order?.items?.firstOrNull { it.type == "PLAN_TYPE" }?.value
                        if (planType == "POSTPAID") {
                            binding.txt3.text =
                                App.localization().getString("onboarding.postpaid.payment.successful_title")
                            binding.txt2.text =
                                App.localization().getString("onboarding.postpaid.success.message_text")
                            stringPrimaryButton =
                                App.localization().getString("onboarding.confirm.postpaid.continue_button")

                        } else {
                            binding.txt3.text =
                                App.localization().getString("onboarding.success.title")
                            binding.txt2.text =
                                App.localization().getString("onboarding.success.description")
                            stringPrimaryButton =
                                App.localization().getString("onboarding.success.button_continue")

                        }

                        binding.btnItem.text = stringPrimaryButton
                    }
                    1 -> {
                        // The processing variants swap the icon to the payment card. The success
                        // variants keep whatever icon the layout has.
                        binding.icon.setImageResource(R.drawable.ic_payment_card)

                        binding.txt3.text =
                            App.localization().getString("onboarding.order_processing.description")

                        binding.txt2.text = App.localization().getString("")
                        // txt1 is made visible only here and in branch 6's success variant. Here
                        // it holds the label, a space, then the formatted lastUpdated time.
                        binding.txt1.visibility = View.VISIBLE
                        val lastUpdatedLabel = App.localization().getString(
                            "onboarding.order_processing.last_updated",
                        )
                        val lastUpdatedTime = viewModel.lastUpdated?.let {
                            try {
                                // hh is the 12-hour clock with no AM/PM marker, so 14:05 prints as
                                // 02:05. Locale.US keeps the month abbreviation in English
                                // whatever the device language. A null lastUpdated or a format
                                // failure leaves only the label and the trailing space.
                                SimpleDateFormat("hh:mm, dd MMM yyyy", Locale.US).format(it)
                            } catch (e: Exception) {
                                ""
                            }
                        } ?: ""
                        binding.txt1.text = "$lastUpdatedLabel " + lastUpdatedTime

                        stringPrimaryButton =
                            App.localization().getString("onboarding.order_processing.button")

                        binding.btnItem.text = stringPrimaryButton
                    }
                    else -> {
                    }
                }
            }
            2 -> {
                val statusValue =
                    if (App.appState.paymentState.paymentStatus == UNSET_STATE) -1 else StateIndexMap.statusIndices[m0.d(App.appState.paymentState.paymentStatus)]
                val position: Int = statusValue
                when (position) {
                    -1 -> {
                        binding.txt3.text = App.localization().getString("additional_sim.success.screen_title")

                        binding.txt4.visibility = View.VISIBLE
                        binding.txt4.text =
                            App.localization().getString("additional_sim.success.description")

                        // Only a PHYSICALSIM order gets the delivery wording. Any other SIM type,
                        // or no order at all, gets the no-delivery variant.
                        binding.txt2.text = App.localization().getString(
                            when (App.appState.orderState.order?.simType) {
                                "PHYSICALSIM" -> "additional_sim.success.additional_description"
                                else -> "additional_sim.success.additional_description_no_delivery"
                            }
                        )

                        binding.btnItem.text =
                            App.localization().getString("additional_sim.button_dashboard")
                    }
                    1 -> {
                        binding.icon.setImageResource(R.drawable.ic_payment_card)

                        binding.txt3.text =
                            App.localization().getString("onboarding.payment_processing.title")

                        binding.txt2.text =
                            App.localization().getString("onboarding.payment_processing.message")

                        stringPrimaryButton =
                            App.localization().getString("general.payment_processing.button")

                        binding.btnItem.text = stringPrimaryButton

                    }
                    else -> {

                    }
                }
            }
            3 -> {
                val statusValue =
                    if (App.appState.paymentState.paymentStatus == UNSET_STATE) -1 else StateIndexMap.statusIndices[m0.d(App.appState.paymentState.paymentStatus)]
                val position: Int = statusValue
                when (position) {
                    -1 -> {
                        binding.txt3.text =
                            App.localization().getString("mnp_existing_customer.success.screen_title")

                        binding.txt4.visibility = View.VISIBLE
                        binding.txt4.text =
                            App.localization().getString("mnp_existing_customer.success.description")
                        // Here the delivery wording depends on whether the buying steps contain a
                        // step with itemId DELIVERY, not on the SIM type as in branch 2.
                        binding.txt2.text = App.localization().getString(
                            if (App.appState.orderState.buyingSteps.items.firstOrNull { step -> step.itemId == "DELIVERY" } != null) {
                                "mnp_existing_customer.success.additional_description"
                            } else {
                                "mnp_existing_customer.success.additional_description_no_delivery"
                            }
                        )

                        binding.btnItem.text =
                            App.localization().getString("mnp_existing_customer.button_dashboard")
                    }
                    1 -> {
                        binding.icon.setImageResource(R.drawable.ic_payment_card)

                        binding.txt3.text =
                            App.localization().getString("onboarding.payment_processing.title")

                        binding.txt2.text =
                            App.localization().getString("onboarding.payment_processing.message")

                        binding.btnItem.text =
                            App.localization().getString("general.payment_processing.button")
                    }
                    else -> {

                    }
                }
            }
            4 -> {
                val statusValue =
                    if (App.appState.paymentState.paymentStatus == UNSET_STATE) -1 else StateIndexMap.statusIndices[m0.d(App.appState.paymentState.paymentStatus)]
                val position: Int = statusValue
                when (position) {
                    -1 -> {
                        val simReplacement = App.appState.orderState.order?.simType
                        // Only NEWESIM switches to the SIM replacement title. Every other SIM
                        // type, or a missing order, reuses the additional SIM title.
                        binding.txt3.text =
                            if (simReplacement == "NEWESIM") {
                                App.localization().getString("sim_replacement.success.screen_title")
                            } else {
                                App.localization().getString("additional_sim.success.screen_title")
                            }
                        when {
                            (App.appState.orderState.order?.totalPrice?.totalWithVat?.amount ?: 0.0) > 0.0 && App.appState.orderState.order?.simType != "NEWESIM" -> {
                                // The conditions are checked in order. A total with VAT above zero
                                // on a non-NEWESIM order shows the additional SIM text, NEWESIM
                                // shows the replacement text, and anything else hides txt4.
                                // Example: a PHYSICALSIM order totalling 0.0, or no order (the
                                // amount defaults to 0.0), hides txt4.
                                binding.txt4.visibility = View.VISIBLE
                                binding.txt4.text =
                                    App.localization().getString("additional_sim.success.description")
                            }
                            App.appState.orderState.order?.simType == "NEWESIM" -> {
                                binding.txt4.visibility = View.VISIBLE
                                binding.txt4.text =
                                    App.localization().getString("sim_replacement.success.description")
                            }
                            else -> {
                                binding.txt4.visibility = View.GONE
                            }
                        }
                        // PHYSICALSIM and HAVESIM each get their own extra description key.
                        binding.txt2.text = App.localization().getString(
                            when (App.appState.orderState.order?.simType) {
                                "NEWESIM" -> ""
                                "PHYSICALSIM" -> "additional_sim.success.additional_description"
                                "HAVESIM" -> "additional_sim.success.additional_description.havesim"
                                else -> ""
                            }
                        )
                        binding.btnItem.text =
                            when (App.appState.orderState.order?.simType) {
                                "NEWESIM" -> App.localization().getString(
                                    "sim_replacement.success.go_to_dashboard_button"
                                )
                                else -> {
                                    App.localization().getString("additional_sim.button_dashboard")
                                }
                            }
                    }
                    1 -> {
                        binding.icon.setImageResource(R.drawable.ic_payment_card)

                        binding.txt3.text =
                            App.localization().getString("onboarding.payment_processing.title")

                        binding.txt2.text =
                            App.localization().getString("onboarding.payment_processing.message")

                        binding.btnItem.text =
                            App.localization().getString("general.payment_processing.button")
                    }
                    else -> {

                    }
                }
            }
            5 -> {
                val statusValue =
                    if (App.appState.paymentState.paymentStatus == UNSET_STATE) -1 else StateIndexMap.statusIndices[m0.d(App.appState.paymentState.paymentStatus)]
                val position: Int = statusValue
                when (position) {
                    -1 -> {
                        // Branch 5, reached from result type 6, uses fixed texts that do not
                        // depend on the order's contents.
                        binding.txt3.text =
                            App.localization().getString("pretopost_migration.success.screen_title")

                        binding.txt4.visibility = View.VISIBLE
                        binding.txt4.text =
                            App.localization().getString("pretopost_migration.payment.success.description")

                        binding.txt2.text =
                            App.localization().getString("pretopost_migration.success.desription")

                        binding.btnItem.text =
                            App.localization().getString("general.go_to_dashboard_button")
                    }
                    1 -> {
                        binding.icon.setImageResource(R.drawable.ic_payment_card)

                        binding.txt3.text = App.localization().getString("")

                        binding.txt2.text =
                            App.localization().getString("general.dxl.order_processing.description")

                        binding.btnItem.text =
                            App.localization().getString("general.continue_button")
                    }
                    else -> {

                    }
                }
            }
            6 -> {
                val itemAtPosition: Int =
                    if (App.appState.paymentState.paymentStatus == UNSET_STATE) -1 else StateIndexMap.statusIndices[m0.d(App.appState.paymentState.paymentStatus)]
                val position: Int = itemAtPosition
                when (position) {
                    -1 -> {
                        binding.txt3.text =
                            App.localization().getString("migration.pre_to_post.success.screen_title")

                        binding.txt4.visibility = View.VISIBLE
                        binding.txt4.text =
                            App.localization().getString("migration.pre_to_post.success.description_one")

                        binding.txt2.text =
                            App.localization().getString("migration.pre_to_post.success.description_two")

                        // Branch 6, reached from result type 7, is the only success variant that
                        // also shows txt1, here with the download message.
                        binding.txt1.visibility = View.VISIBLE
                        binding.txt1.text =
                            App.localization().getString("migration.pre_to_post.success.download.message")

                        binding.btnItem.text =
                            App.localization().getString("migration.pre_to_post.get_started.button")
                    }
                    1 -> {
                        binding.icon.setImageResource(R.drawable.ic_payment_card)

                        binding.txt3.text = App.localization().getString("")

                        binding.txt2.text =
                            App.localization().getString("general.dxl.order_processing.description")

                        binding.btnItem.text =
                            App.localization().getString("general.continue_button")
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Does the reverse of onFragmentShown: primary status bar colour, spinner hidden, content
     * shown. The base class decides when each hook runs, and whichever runs last sets what is
     * visible.
     */
    override fun onBindingReady() {
        UtilsUI.setFragmentStatusBarColor(this@PaymentResultFragment, R.color.color_primary)

        binding.progressBarView2.visibility = View.GONE
        binding.constraintLayout.visibility = View.VISIBLE
    }

    /**
     * Puts the screen into its loading look: gray status bar, progress bar visible, content gone.
     */
    override fun onFragmentShown() {
        UtilsUI.setFragmentStatusBarColor(
            this@PaymentResultFragment,
            R.color.color_gray_f4f4f4
        )
        binding.progressBarView2.visibility = View.VISIBLE
        binding.constraintLayout.visibility = View.GONE
    }

    override fun onViewModelReady() {
        // This hook and onReady act only when the shared use-case state holds the fully qualified
        // class name of GetBillPdfUseCase; otherwise both do nothing. The fetch runs in
        // viewModelScope, so it ends when the view model is cleared. A missing selected number is
        // sent as an empty string.
        if (App.appState.useCaseState.boxeverState == GetBillPdfUseCase::class.java.name) {
            viewModel.viewModelScope.launch {
                viewModel.billUseCase.execute(
                    GetBillPdfUseCase.Input(
                        App.appState.phoneNumberState.selected?.phoneNumber.orEmpty(),
                        "999",
                        "SOD"
                    )
                )
            }
        }
    }

    override fun onReady() {
        if (App.appState.useCaseState.boxeverState == GetBillPdfUseCase::class.java.name) {
            // The document type and load flag are written before navigating, so they are already
            // in the shared state when the toWebView destination opens.
            App.appState.webViewState.documentType = WebViewViewModel.PdfDocument2.BILL
            App.appState.webViewState.shouldLoad = true

            viewModel.navigateTo(ActionOnlyNavDirections(R.id.toWebView))
        }
    }
}
