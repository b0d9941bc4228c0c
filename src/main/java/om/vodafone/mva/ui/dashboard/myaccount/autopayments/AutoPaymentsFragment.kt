/*
 * Shows the auto-payment screen, filling a plans list, an addons list and a top-ups list from the
 * shared state in App.appSettings, and lets the user switch an auto payment on or off. A tapped
 * plan or addon goes through showToggleDialog, which stores the row in viewModel.selectedDetail
 * and opens a two-button dialog; its confirmation reaches openAppSettings, which may track an
 * Adjust event and then calls viewModel.editAutoPayment. Several lifecycle callbacks act only
 * while useCaseState names SaveAutoPaymentUseCase. onActivityCreated copies the top-ups into
 * autoTopUpState before onResume builds the lists from it.
 */
package om.vodafone.mva.ui.dashboard.myaccount.autopayments

import android.content.res.Resources
import android.os.Bundle
import androidx.camera.camera2.internal.o0
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.auth0.android.jwt.JWT
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.HomeSectionsBinding
import om.vodafone.mva.domain.entity.AutoPaymentDetail
import om.vodafone.mva.domain.entity.AutoTopUp
import om.vodafone.mva.domain.usecase.SaveAutoPaymentUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.ResetFlagTask
import om.vodafone.mva.ui.common.utils.TextLocalizer.hideView
import om.vodafone.mva.ui.common.utils.TextLocalizer.setLocalizedText
import om.vodafone.mva.ui.common.utils.TextLocalizer.showView
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpFragment

class AutoPaymentsFragment : BaseFragment<HomeSectionsBinding, AutoPaymentsViewModel>(AutoPaymentsViewModel::class, R.layout.fragment_autopayments, R.color.color_white) {

    companion object {
        /**
         * selectedDetail is set before the dialog opens, so editAutoPayment later sends the tapped
         * row. The title picks its "off" key when autoPayment is true, and the message picks its
         * "on" key when autoPayment is not true, so a null value gets the "on" texts in both. A
         * null cost is passed as an empty string.
         */
        fun showToggleDialog(fragment: AutoPaymentsFragment, data: AutoPaymentDetail) {
            fragment.viewModel.selectedDetail = data
            // 410 is the request code answered in openAppSettings
            fragment.viewModel.showTwoButtonAlert(
                    App.localization.getString("auto_payment.dialog.title"),
                    App.localization.getString(if (data.autoPayment == true) "auto_payment.dialog.off.title$" else "auto_payment.dialog.on.title$", data.cost ?: ""),
                    App.localization.getString("auto_payment.dialog.confirm_button"),
                    App.localization.getString("auto_payment.dialog.cancel_button"),
                    410,
                    0,
                    App.localization.getString(if (data.autoPayment != true) "auto_payment.dialog.on.message" else "auto_payment.dialog.off.message"),
            )
        }
    }

    /**
     * editAutoPayment reads selectedDetail as it is at this point.
     */
    override fun onViewModelReady() {
        if (App.appSettings.useCaseState.className == SaveAutoPaymentUseCase::class.java.name) {
            viewModel.editAutoPayment()
        }
    }

    /**
     * Once the save has run, the dialog is closed, the lists are rebuilt from the updated state,
     * and rateApp is called with an empty callback.
     */
    override fun onReady() {
        if (App.appSettings.useCaseState.className == SaveAutoPaymentUseCase::class.java.name) {
            viewModel.dismissAlert()
            setupLists()
            App.instance3.huaweiUtils.rateApp(requireActivity()) {}
        }
    }

    override fun onFragmentHidden() {
        if (App.appSettings.useCaseState.className == SaveAutoPaymentUseCase::class.java.name) {
            viewModel.dismissAlert()
        }
    }

    override fun openAppSettings(requestCode: Int) {
        super.openAppSettings(requestCode)
        // Only the dialog's request code is handled here, and only after super has run.
        if (requestCode == 410) {
            // The event is tracked only when the detail was active before the toggle. user_id is
            // the customer_id claim of the id token, or an empty string when there is no token or
            // no claim.
            if (viewModel.selectedDetail?.autoPayment == true){
                val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                adjustEvent.addCallbackParameter("user_id", App.appSettings.zenAuthState.accessToken?.idToken?.let { JWT(it).getClaim("customer_id").asString() } ?: "")
                Adjust.trackEvent(adjustEvent)
            }
            // The edit runs whether or not the event was tracked.
            viewModel.editAutoPayment()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.run {
            // Mirrors the icon horizontally for Arabic.
            imageIcon.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f
            layTopContent.lblTitle.setLocalizedText("auto_payment.list.screen_title")

            // The warning appears when no card is saved but at least one plan or addon exists. For
            // example, with no cards and two plans it is shown. This method only shows the card
            // and never hides it.
            if (!hasAutoPayments() && (App.appSettings.autoPaymentState.autoPayments?.plans?.isNotEmpty() == true || App.appSettings.autoPaymentState.autoPayments?.addons?.isNotEmpty() == true)) {
                cardTop.showView()
                actionText.setLocalizedText("auto_payment.list.no_card_warning")
            }

            footerText.setLocalizedText("auto_payment.list.plans_title")
            // An empty or missing list shows its placeholder text and hides the list. A non-empty
            // list does not undo an earlier hide.
            if (App.appSettings.autoPaymentState.autoPayments?.plans.isNullOrEmpty()) {
                badgeText.showView()
                badgeText.setLocalizedText("auto_payment.list.plans_empty")
                listThird.hideView()

            }
            titleText.setLocalizedText("auto_payment.list.addons_title")
            if (App.appSettings.autoPaymentState.autoPayments?.addons.isNullOrEmpty()) {
                detailText.showView()
                detailText.setLocalizedText("auto_payment.list.addons_empty")
                listFirst.hideView()
            }
            subtitleText.setLocalizedText("auto_payment.list.topups_title")
            if (App.appSettings.autoTopUpState.autoTopUps.isNullOrEmpty()) {
                priceText.showView()
                priceText.setLocalizedText("auto_payment.list.topusps_empty")
                listSecond.hideView()
            }
            // The adapters are rebuilt on every resume.
            setupLists()
        }
    }

    /**
     * Each call creates new adapters. A null list leaves its RecyclerView with the adapter it
     * already had. The first argument is true for plans and false for addons, and each adapter
     * also gets its list's last element, or null when the list is empty.
     */
    fun setupLists() {
        App.appSettings.autoPaymentState.autoPayments?.plans?.let {
            val adapter = AutoPaymentAdapter(true, hasAutoPayments(), it.lastOrNull(), { showToggleDialog(this, it) })
            adapter.submitList(it)
            binding.listThird.adapter = adapter
        }
        App.appSettings.autoPaymentState.autoPayments?.addons?.let {
            val adapter = AutoPaymentAdapter(false, hasAutoPayments(), it.lastOrNull(), { showToggleDialog(this, it) })
            adapter.submitList(it)
            binding.listFirst.adapter = adapter
        }
        App.appSettings.autoTopUpState.autoTopUps?.let {
            // A tap stores the chosen top-up, marks loading and opens the edit sheet.
            val adapter = AutoTopUpAdapter(it.lastOrNull(), { topUp: AutoTopUp ->
                val openEditTopUp = {
                    App.appSettings.autoTopUpState.selectedAutoTopUp = topUp
                    App.appSettings.autoPaymentState.isLoading = true
                    showBottomSheet(BsEditTopUpFragment())
                }
                // Ignore repeated taps until the reset task clears the flag
                if (!App.appSettings.supportState.isScheduled) {
                    // The flag is set before the 1000 ms reset is scheduled, so a second tap
                    // within that second is ignored.
                    App.appSettings.supportState.isScheduled = true
                    ResetFlagTask.scheduleIn(1000L)
                    openEditTopUp()
                }
            })
            adapter.submitList(it)
            binding.listSecond.adapter = adapter
        }
    }

    /**
     * This is false when autoPayments or its cards are null, or when there are no cards.
     */
    fun hasAutoPayments() = App.appSettings.autoPaymentState.autoPayments?.cards.isNullOrEmpty().not()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val model = viewModel
        binding.imageIcon.apply {
            App.appSettings.dashboardState.liveData.observe(this@AutoPaymentsFragment.viewLifecycleOwner, o0(model, 8))
            setOnClickListener(MultiActionClickListener("AutoPaymentsFragment", this@AutoPaymentsFragment, 0))
            val params = layoutParams as ConstraintLayout.LayoutParams
            // 16 dp is converted to pixels with the system density. For example, a density of 2.0
            // gives a bottom margin of 32 px.
            params.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
            layoutParams = params
        }
        App.appSettings.orderState.statusSet = true

        binding.layTopContent.run {
            // INVISIBLE keeps the back image's space in the layout. secondImage handles the back
            // action instead.
            btnBackImg.visibility = View.INVISIBLE
            secondImage.setOnClickListener { activity?.onBackPressed() }
        }
        App.appSettings.autoPaymentState.isLoading = false
        // Every change in visibilityState rebuilds the lists.
        App.appSettings.visibilityState.liveData.observe(viewLifecycleOwner, Observer { setupLists() })
        // This runs before onResume, so the lists built there can already read the top-ups.
        App.appSettings.autoTopUpState.autoTopUps = App.appSettings.autoPaymentState.autoPayments?.autoTopups
    }
}
