/*
 * Bottom sheet that takes an order cancellation through four panels: confirm, progress, success
 * and error. Only one panel is visible at a time. onActivityCreated clears the pending navigation
 * params and shows the confirm panel. onResume localizes the texts, sets the footer direction and
 * wires click listeners, each tagged with a number. startCancelOrder shows progress and launches
 * the delete coroutine in the view model scope. onInit and onLayoutReady switch to the error or
 * success panel, but only when the app's current screen name equals DeleteMyOrderUseCase's class
 * name.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.SpendSummaryBinding
import om.vodafone.mva.domain.usecase.DeleteMyOrderUseCase
import om.vodafone.mva.ui.autopaymentsfags.FragmentClickListener
import om.vodafone.mva.ui.autopaymentsfags.TaggedClickListener
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.ActionClickListener2
import om.vodafone.mva.ui.common.utils.AutoPayClickListener
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.OnClickDispatcher
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.bills.DashboardClickListener

class BsCancelOrderFragment : BaseBsFragment<SpendSummaryBinding, BsCancelOrderViewModel>(
        BsCancelOrderViewModel::class,
        R.layout.layout_bs_cancel_order
) {

    companion object {

        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0
    }

    override fun onInit() {
        // Applies only when the current screen equals DeleteMyOrderUseCase's class name; the error
        // panel is then filled and shown.
        if (App.appSettings.navigation.currentScreen == DeleteMyOrderUseCase::class.java.name) {
            binding.apply {
                // Hides every other panel so the filled error panel is the only one shown.
                layConfirm.layConfirmContent.visibility = View.INVISIBLE
                layProgress.visibility = View.INVISIBLE
                laySuccess.laySuccessContent.visibility = View.INVISIBLE
                layError.let {
                    ErrorAlertUtils.fillErrorAlert(it)
                }
                layError.layErrorContent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Uses the same screen-name check as onInit but shows the success panel instead. If both run
     * with the check true, whichever runs later decides which panel is visible.
     */
    override fun onLayoutReady() {
        if (App.appSettings.navigation.currentScreen == DeleteMyOrderUseCase::class.java.name) {
            binding.apply {
                layConfirm.layConfirmContent.visibility = View.INVISIBLE
                layProgress.visibility = View.INVISIBLE
                layError.layErrorContent.visibility = View.INVISIBLE
                laySuccess.laySuccessContent.visibility = View.VISIBLE
            }

        }
    }

    /** The confirm button (DashboardClickListener 11). */
    fun onConfirmClick() = startCancelOrder()

    /**
     * Switches to the progress panel before the work starts. The work runs on the view model's
     * scope, so it is tied to the view model's lifetime rather than the fragment view's.
     */
    fun startCancelOrder() {
        binding.apply {
            layConfirm.layConfirmContent.visibility = View.INVISIBLE
            laySuccess.laySuccessContent.visibility = View.INVISIBLE
            layError.layErrorContent.visibility = View.INVISIBLE
            layProgress.visibility = View.VISIBLE
        }
        val model = viewModel
        model.viewModelScope.launch {
            // Builds CancelOrderDeleteCoroutine with the captured model and invokes it at once
            // inside the launched coroutine.
            CancelOrderDeleteCoroutine(model)()
        }
    }

    override fun onResume() {
        super.onResume()

        binding.apply {
            // Arabic lays the footer out right-to-left; every other language uses left-to-right.
            footer.layoutDirection =
                when (App.appSettings.config.language) {
                    Language.AR -> View.LAYOUT_DIRECTION_RTL
                    else -> View.LAYOUT_DIRECTION_LTR
                }

            layConfirm.apply {
                ViewUtils.localizeText(lblTitle, "order.detail.cancel_order.screen_title")
                ViewUtils.localizeText(lblDescription, "order.detail.cancel_order.screen_subtitle")
                ViewUtils.localizeText(btnConfirm, "order.detail.cancel_order.confirm_button")
                ViewUtils.localizeText(btnCancel, "order.detail.cancel_order.cancel_button")

                // Runs on every onResume, whichever panel is visible at the time.
                ViewUtils.playSuccessAnimation(binding.laySuccess.laySuccessContent)


                // Each listener receives this fragment and a numeric tag. Tag 11 is used with
                // three different listener classes (here and on the error panel's left icon), so
                // the class together with the tag decides the action.
                btnConfirm.setOnClickListener(DashboardClickListener(this@BsCancelOrderFragment, 11))
                btnCancel.setOnClickListener(ActionClickListener(this@BsCancelOrderFragment, 11))
                iconImage.setOnClickListener(ActionClickListener2(this@BsCancelOrderFragment, 10))
            }

            // The success panel gets its own texts and listeners, tagged 12 and 13.
            laySuccess.apply {
                ViewUtils.localizeText(lblText, "order.detail.confirm_cancel_order.screen_title")
                ViewUtils.localizeText(lblText1, "order.detail.confirm_cancel_order.screen_subtitle")
                ViewUtils.localizeText(btnConfirm, "order.detail.confirm_cancel_order.my_orders_button")

                btnConfirm.setOnClickListener(OnClickDispatcher(this@BsCancelOrderFragment, 12))
                iconImage.setOnClickListener(FragmentClickListener(this@BsCancelOrderFragment, 13))
            }

            // Only listeners are set here; the error panel's content is filled by ErrorAlertUtils
            // in onInit.
            layError.apply {
                leftIcon.setOnClickListener(AutoPayClickListener(this@BsCancelOrderFragment, 11))
                primaryButton.setOnClickListener(TaggedClickListener(this@BsCancelOrderFragment, 16))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.apply {
            // Pending args are read once and then cleared
            App.appSettings.navigationState.pendingParams?.let {
                // The cast throws ClassCastException if the first pending parameter is not a
                // String.
                val orderID = it[0] as String

            }
            // Cleared unconditionally, so the same pending params are not read a second time by a
            // later screen.
            App.appSettings.navigationState.pendingParams = null

            // Initialize UI into initial state
            binding.apply {

                // Starts with only the confirm panel visible, whatever state the views held
                // before.
                layProgress.visibility = View.INVISIBLE
                laySuccess.laySuccessContent.visibility = View.INVISIBLE
                layError.layErrorContent.visibility = View.INVISIBLE
                layConfirm.layConfirmContent.visibility = View.VISIBLE
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
