/*
 * Shows the result screen after a plan resubscription, picking its icon and texts from payment,
 * plan and order state shared through App.appSettings. onActivityCreated runs once per view: it
 * restyles the summary header and wires both exits to goHome. onResume then refills the texts each
 * time the screen resumes, branching on paymentState.status and, for failures, on the order's
 * payment details. Both exits ask the view model to navigate back to the dashboard.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.result

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.camera.camera2.internal.compat.workaround.f
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.SummaryScreenBinding
import om.vodafone.mva.ui.base.BaseFragment

/**
 * Hands BaseFragment the view model class, the layout and a color resource; the shown code uses
 * the resulting binding and viewModel.
 */
class ResubscribePlanResultFragment :
    BaseFragment<SummaryScreenBinding, ResubscribePlanResultViewModel>(
        ResubscribePlanResultViewModel::class,
        R.layout.fragment_resubscribe_plan_result,
        R.color.color_red_ff0000
    ) {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.run {
            confirmButton.setOnClickListener { goHome() }
            with(summarySection) {
                // The header background is made transparent, its title and back arrow hidden, and
                // the second image tinted white so it works as a close button.
                contentLayout.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.color_transparent
                    )
                )
                titleText.visibility = View.GONE
                backImage.visibility = View.GONE
                secondImage.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        App.instance,
                        R.color.color_white
                    )
                )
                secondImage.setOnClickListener { goHome() }
            }
        }
    }

    /** Continue and close both lead back to the dashboard. */
    fun goHome() = viewModel.navigateTo(ActionOnlyNavDirections(R.id.toDashboardFromDashboard))

    /**
     * Texts are set here rather than at creation so they match the current appSettings whenever
     * the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding.run {
            val appSettings = App.appSettings
            val paymentState = appSettings.paymentState
            val paymentStatus = paymentState.status
            when (paymentStatus) {
                // A null status is treated as a plain resubscribe success with no payment step, so
                // the plan summary and renewal line are shown.
                null -> {
                    val subscribeQuote = appSettings.planState.plan
                    // Locale.US keeps the pattern's month abbreviation in English whatever the
                    // device language; if formatting throws, the date is empty and the renewal
                    // line ends with the prefix and a space.
                    val formattedDate = try {
                        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                        dateFormat.format(Date())
                    } catch (e: Exception) {
                        ""
                    }
                    summaryTotal.text =
                        App.localization.get("myproduct.resubscribe.success.screen_title")
                    // Joins the plan title and price with a slash; with no stored plan the label
                    // is set to null.
                    summaryLabel.text = subscribeQuote?.let {
                        "${it.title}/${f.f(it.price)}"
                    }
                    // The renewal date shown is today's date, not a date read from the plan.
                    summaryValue.text = App.localization.get("myproduct.resubscribe.success.renews.on") + " " + formattedDate
                    confirmButton.text =
                        App.localization.get("myproduct.resubscribe.success.continue_button")
                }

                ResubscribePaymentStatus.SUCCESS -> {
                    // The processing flag splits a successful payment into a pending-payment
                    // message and an order-processing message.
                    val isPaymentProcessing = paymentState.processing
                    if (isPaymentProcessing) {
                        summaryIcon.setImageResource(R.drawable.ic_emergency_topup_large)
                        summaryTotal.text =
                            App.localization.get("general.payment_processing.title")
                        summaryLabel.text =
                            App.localization.get("general.payment_processing.message")
                        confirmButton.text =
                            App.localization.get("general.payment_processing.button")
                    } else if (!isPaymentProcessing) {
                        // In this branch the icon is hidden and summaryTotal is not set, so it
                        // keeps whatever text it already had.
                        summaryIcon.visibility = View.GONE
                        summaryLabel.text =
                            App.localization.get("general.dxl.order_processing.description")
                        confirmButton.text =
                            App.localization.get("general.dxl.order_processing.continue_button")
                    }
                }

                ResubscribePaymentStatus.FAILED -> {
                    // Safe calls make a missing order or missing payment details give null, which
                    // falls to the generic resubscribe failure texts below.
                    val paymentStatusDetails = appSettings.orderState.order?.paymentDetails?.status
                    // The comparison is exact and case-sensitive, so only "FAILED" selects the
                    // payment-failure texts.
                    if (paymentStatusDetails == "FAILED") {
                        summaryIcon.setImageResource(R.drawable.ic_warning_white)
                        summaryTotal.text = App.localization.get("general.payment_failed.title")
                        summaryLabel.text = App.localization.get("general.payment_failed.message")
                        confirmButton.text = App.localization.get("general.payment_failed.button")
                    } else {
                        summaryIcon.setImageResource(R.drawable.ic_warning_white)
                        summaryTotal.text =
                            App.localization.get("myproduct.resubscribe.fail.screen_title")
                        summaryLabel.text =
                            App.localization.get("myproduct.resubscribe.fail.description")
                        confirmButton.text =
                            App.localization.get("myproduct.resubscribe.fail.continue_button")
                    }
                }

                else -> {}
            }
        }
    }

}
