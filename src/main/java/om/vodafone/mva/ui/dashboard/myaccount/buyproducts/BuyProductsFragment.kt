/*
 * Shows the buy-products screen with a get-SIM tile and a port-number tile, and drives both
 * ordering flows through the shared App.appSettings state and the view model. Tile clicks, deep
 * links and pending flags set orderState.step to 2 (new SIM) or 3 (port a number), then either
 * reload user info or resume the current order step. onViewModelReady and onReady both branch on
 * useCaseState.currentUseCase, which holds a use case's class name: the first starts the follow-up
 * work for that use case, and the second acts on its outcome by showing a dialog, resuming a step
 * or navigating. Dialog contents go either into the view model's output map, keyed by
 * BuyProductsViewModelOutput, or into bottom sheets built here.
 */
package om.vodafone.mva.ui.dashboard.myaccount.buyproducts

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import androidx.camera.camera2.internal.o0
import om.vodafone.mva.R
import app.vodafone.mva.databinding.TileLayoutBinding
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetPlansDxlUseCase
import om.vodafone.mva.domain.usecase.GetTelNumbersUseCase
import om.vodafone.mva.domain.usecase.GetUserInfoUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.NavClickListener
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus
import kotlinx.coroutines.launch

class BuyProductsFragment() : BaseFragment<TileLayoutBinding, BuyProductsViewModel>(
    BuyProductsViewModel::class,
    R.layout.fragment_buy_products, R.color.color_primary
) {

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0
    }
    /**
     * Shows the main content and hides the progress layout, with the primary status bar colour.
     * onFragmentShown sets the opposite state, so whichever of the two runs last decides what is
     * visible.
     */
    override fun onBindingReady() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_primary)
        binding.apply {
            layProgress.visibility = View.GONE
            layMain.visibility = View.VISIBLE
        }
    }

    /**
     * Switches to the loading look: progress visible, main content gone and a gray status bar.
     * onBindingReady reverses all three.
     */
    override fun onFragmentShown() {
        UtilsUI.instance.setFragmentStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.apply {
            layProgress.visibility = View.VISIBLE
            layMain.visibility = View.GONE
        }
    }

    /**
     * Resets choosePlanClicked and step before any handler below can set a step. With step 0, the
     * when blocks in onViewModelReady and onReady fall to their empty else branches, so a step
     * left over from an earlier visit cannot steer them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        App.appSettings.flagsState.choosePlanClicked = false
        App.appSettings.orderState.step = 0

        binding.apply {
            // The observer is bound to viewLifecycleOwner, so LiveData removes it when the
            // fragment's view is destroyed and a recreated view does not collect a second one.
            App.appSettings.dashboardState.dashboardLiveData.observe(viewLifecycleOwner, o0(viewModel, 8))
            imgHelp.setOnClickListener(MultiActionClickListener("BuyProductsFragment", this@BuyProductsFragment, 0))

            // Keeps only a bottom margin of 16 dp, converted to pixels with the system density. A
            // density of 2.75 gives (2.75 * 16).toInt() = 44 px, and the left, top and right
            // margins are set to 0.
            imgHelp.layoutParams = (imgHelp.layoutParams as ConstraintLayout.LayoutParams).also {
                it.setMargins(0, 0, 0, ((Resources.getSystem().displayMetrics.density * 16).toInt()))
            }

            // Both values are set each time the view is created, whatever they were before.
            App.appSettings.orderState.isPlanSelected = true
            App.appSettings.flagsState.refreshCounter = 0

            viewModel.hideLoading()

            imageTop.setOnClickListener { findNavController().navigateUp() }

            layGetSim.apply {
                layContainer.background = ContextCompat.getDrawable(App.instance, R.drawable.bg_get_sim)
                imgIcon.setImageDrawable(ContextCompat.getDrawable(App.instance, R.drawable.ic_get_sim))
                // With no order in progress (none, or the last one paid) the tile starts one, as the get-SIM link does
                layBuyProductsTileContent.setOnClickListener {
                    // noOrderInProgress is not a pure check: for a PROCESSED_PAID order it first
                    // clears the order and payment state, and only then reports whether
                    // currentOrder is null.
                    if (noOrderInProgress()) { App.appSettings.orderState.step = 2; viewModel.loadUserInfo() }
                    else viewModel.onBuyingStepClicked()
                }
            }

            // When e1.w() is true, the port tile's content is made INVISIBLE, so it keeps its
            // space in the layout, and it gets no background, icon or click listener.
            if (com.google.android.gms.measurement.internal.e1.w()) {
                layPortNumber.layBuyProductsTileContent.visibility = View.INVISIBLE
            } else {
                layPortNumber.apply {
                    layContainer.background = ContextCompat.getDrawable(App.instance, R.drawable.bg_port_number)
                    imgIcon.setImageDrawable(ContextCompat.getDrawable(App.instance, R.drawable.ic_port_number))
                    layBuyProductsTileContent.setOnClickListener {
                        if (noOrderInProgress()) { App.appSettings.orderState.step = 3; viewModel.loadUserInfo() }
                        else viewModel.onPortNumberClicked()
                    }
                }
            }

            // Each deep-link block clears deepLink after acting on it, so the link fires once and
            // is not replayed when the view is recreated. Once the first block has cleared it, the
            // second block sees null and skips.
            App.appSettings.navigationState.deepLink?.let { deepLink ->
                if (deepLink == DeepLink.BUYPRODUCTS_GETSIM) {
                    App.appSettings.orderState.step = 2
                    viewModel.loadUserInfo()
                    App.appSettings.navigationState.deepLink = null
                }
            }

            App.appSettings.navigationState.deepLink?.let { deepLink ->
                if (deepLink == DeepLink.BUYPRODUCTS_PORTNUMBER) {
                    App.appSettings.orderState.step = 3
                    viewModel.loadUserInfo()
                    App.appSettings.navigationState.deepLink = null
                }
            }

            // The pending flags are checked in a fixed order, and each one that is set overwrites
            // step. If simPending and portState.pending are both true, loadUserInfo runs twice and
            // step ends at 3.
            App.appSettings.orderState.simPending.let { simPending ->
                if (simPending) {
                    App.appSettings.orderState.step = 2
                    viewModel.loadUserInfo()
                    App.appSettings.orderState.simPending = false
                }
            }

            App.appSettings.orderState.simPending = false

            App.appSettings.orderState.portState.pending.let { pending ->
                if (pending) {
                    App.appSettings.orderState.step = 3
                    viewModel.loadUserInfo()
                    App.appSettings.orderState.portState.pending = false
                }
            }

            App.appSettings.orderState.portState.pending = false

            // Unlike the flags above, this one resumes the buying step directly instead of
            // reloading user info, and it is not cleared here, so it fires again each time the
            // view is created while it stays true.
            App.appSettings.orderState.createOrderPending.let { createOrderPending ->
                if (createOrderPending) {
                    App.appSettings.orderState.step = 2
                    viewModel.onBuyingStepClicked()
                }
            }

            App.appSettings.orderState.portPending.let { portPending ->
                if (portPending) {
                    App.appSettings.orderState.step = 3
                    viewModel.onPortNumberClicked()
                    // portPending is cleared only when e1.m() is false. Otherwise it stays set and
                    // the port step resumes again on the next view creation.
                    if (!com.google.android.gms.measurement.internal.e1.m()) App.appSettings.orderState.portPending = false
                }
            }
        }
    }

    /**
     * No order in progress: none, or the last one paid (PROCESSED_PAID, as the payment status check
     * leaves a finished order). A paid order is dropped as the buying steps' back drops theirs (step
     * index 0, restarted), with its payment's gateway result under both names the gateway sheet
     * writes it, so the next order starts as the first did.
     */
    private fun noOrderInProgress(): Boolean = App.appSettings.run {
        if (orderState.currentOrder?.status == "PROCESSED_PAID") {
            flagsState.setStepIndex(0); flagsState.restarted = true; orderState.order = null
            paymentGatewayState.setStatus(PaymentGatewayStatus.NONE); paymentGatewayState.statusLiveData.value = PaymentGatewayStatus.NONE
        }
        orderState.currentOrder == null
    }

    /**
     * Labels are set on every resume rather than once, so a language change made elsewhere shows
     * up when the user returns.
     */
    override fun onResume() {
        super.onResume()

        binding.apply {
            // Mirrors the help icon horizontally for Arabic, which keeps its direction consistent
            // with right-to-left text.
            imgHelp.scaleX = if (App.appSettings.supportState.language == Language.AR) -1F else 1F

            lblTitle.text = App.localization.translate("buy_stuff.screen_title")
            lblDescription.text = App.localization.translate("buy_stuff.description")
            layGetSim.lblTitle.text = App.localization.translate("buy_stuff.item.get_sim")
            // For a TOURIST user the port tile keeps whatever title the layout gives it.
            if (App.appSettings.authState.userType != "TOURIST") {
                layPortNumber.lblTitle.text = App.localization.translate("buy_stuff.item.port_a_number")
            }
        }
    }

    // Runs onHasSims while SIMs remain, otherwise hides the loading state and runs onNoSims.
    fun checkSimLimit(
        onHasSims: () -> Unit,
        onNoSims: () -> Unit
    ){
        // The elvis binds tighter than <=, so this reads (amountAvailableNewSim ?: 0) <= 0. A null count
        // counts as zero SIMs left and takes the onNoSims path.
        if (App.appSettings.authState.amountAvailableNewSim?:0<=0) {
            // Only the no-SIMs path hides the loading state here. The has-SIMs path leaves loading
            // to the callback.
            viewModel.hideLoading()
            onNoSims.invoke()
        } else {
            onHasSims.invoke()
        }
    }

    /**
     * Starts the work that follows the use case that just ran. Order creation depends on step: 2
     * creates a new-SIM order, 3 creates a port-number order, and any other value does nothing. An
     * unlisted use case is ignored.
     */
    override fun onViewModelReady() {
        when (App.appSettings.useCaseState.currentUseCase) {
            GetUserInfoUseCase::class.java.name -> {
                viewModel.loadUserInfo()
            }

            CreateOrderDxlUseCase::class.java.name -> {
                when (App.appSettings.orderState.step) {
                    // These coroutines run in viewModelScope, so they are tied to the view model's
                    // lifetime rather than the fragment view's.
                    2 -> viewModel.viewModelScope.launch { viewModel.createNewSimOrder() }
                    3 -> viewModel.viewModelScope.launch { viewModel.createPortNumberOrder() }
                    else -> {}
                }
            }

            PatchOrderDxlUseCase::class.java.name -> {
                viewModel.saveSimType()
            }

            GetPlansDxlUseCase::class.java.name -> viewModel.viewModelScope.launch { viewModel.handleGetPlans() }

            GetTelNumbersUseCase::class.java.name -> viewModel.viewModelScope.launch { viewModel.handleGetTelNumbers() }
        }
    }

    /**
     * Reacts to the outcome of the current use case. After user info loads, checkSimLimit picks
     * between the wrappers built around this fragment, according to the remaining new-SIM count.
     */
    override fun onReady() {
            if (App.appSettings.useCaseState.currentUseCase == GetUserInfoUseCase::class.java.name) {
                when (App.appSettings.orderState.step) {
                    2 ->   checkSimLimit(BuyNewSimLambda(this), RefreshLambda(this))
                    3 ->   checkSimLimit(BuyPortNumberLambda(this), TooManySimsDialogLambda(this))
                    else -> {
                    }
                }
            } else if (App.appSettings.useCaseState.currentUseCase == CreateOrderDxlUseCase::class.java.name) {
                // When e1.A("SIM_TYPE") is true, the step resumes with no chooser. Otherwise a SIM
                // chooser sheet is shown. In both cases, if neither e1.f() nor e1.o() is true,
                // nothing happens.
                if (com.google.android.gms.measurement.internal.e1.A("SIM_TYPE")) {
                    when {
                        com.google.android.gms.measurement.internal.e1.f() -> viewModel.onBuyingStepClicked()
                        com.google.android.gms.measurement.internal.e1.o() -> viewModel.onPortNumberClicked()
                    }
                } else {
                    when {
                        com.google.android.gms.measurement.internal.e1.f() -> showChooseSimForBnsDialog()
                        com.google.android.gms.measurement.internal.e1.o() -> {
                            val localActivity = requireActivity()
                            val resLayout = R.layout.layout_alert_choose_sim_for_mnp
                            // Inflated with a null parent, so the root's XML layout params are not
                            // applied. The bottom sheet provides the container.
                            val dialogView = localActivity.layoutInflater.inflate(resLayout, null)
                            // Sets the direction explicitly, right-to-left for Arabic, so the
                            // sheet follows the app language rather than the device locale.
                            dialogView.layoutDirection =
                                if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                            val chooseSimDialog = BottomSheetDialog(localActivity)
                            chooseSimDialog.setContentView(dialogView)
                            // Not cancelable, so the back key and taps outside do not dismiss it.
                            // Only the close icon and the buttons do.
                            chooseSimDialog.setCancelable(false)

                            dialogView.findViewById<TextView>(R.id.lblTitle)?.text =
                                App.localization.translate("additional_sim.sim.title")

                            // Each lookup uses ?., so if the layout lacks a view, that step is
                            // skipped instead of throwing.
                            dialogView.findViewById<ImageView>(R.id.btnClose)?.setOnClickListener { chooseSimDialog.dismiss() }

                            dialogView.findViewById<TextView>(R.id.lblDescription)?.text =
                                App.localization.translate("additional_sim.sim.headline")

                            dialogView.findViewById<Button>(R.id.btnContinueWithESim)?.let {
                                // Compared with == true, so a null eSimAvailable counts as
                                // unavailable: the e-SIM button is hidden and its listener
                                // replaced with an empty one.
                                if (App.appSettings.supportState.eSimAvailable == true) {
                                    it.text = App.localization.translate("additional_sim.sim.button_esim")
                                    it.setOnClickListener {
                                        // Every button dismisses the sheet before calling the view
                                        // model, so the sheet is gone before the next step opens
                                        // anything.
                                        chooseSimDialog.dismiss()
                                        viewModel.onPortNumberGetAdditionalESimClicked()
                                    }
                                } else {
                                    it.visibility = View.GONE
                                    it.setOnClickListener { }
                                }
                            }

                            dialogView.findViewById<Button>(R.id.btnOrderPhysicalSim)?.let {
                                it.text = App.localization.translate("additional_sim.sim.button_physical_sim")
                                it.setOnClickListener {
                                    chooseSimDialog.dismiss()
                                    viewModel.onPortNumberGetAdditionalNormalSimClicked()
                                }
                            }

                            dialogView.findViewById<Button>(R.id.btnIHaveSim)?.let {
                                it.text = App.localization.translate("additional_sim.sim.button_already_have")
                                it.setOnClickListener {
                                    chooseSimDialog.dismiss()
                                    viewModel.onPortNumberSimAlreadyHaveSimClicked()
                                }
                            }

                            chooseSimDialog.show()
                        }
                    }
                }
            } else if (App.appSettings.useCaseState.currentUseCase == PatchOrderDxlUseCase::class.java.name) {
                // After the order is patched, the flow resumes the step that step points to: 2
                // resumes buying and 3 resumes porting.
                when (App.appSettings.orderState.step) {
                    2 -> viewModel.onBuyingStepClicked()
                    3 -> viewModel.onPortNumberClicked()
                    else -> {
                    }
                }
            } else if (App.appSettings.useCaseState.currentUseCase==GetPlansDxlUseCase::class.java.name){
                // After plans load, the user goes to the plan chooser. After telephone numbers
                // load, the user goes to the number chooser.
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.choosePlan2))
            } else if (App.appSettings.useCaseState.currentUseCase==GetTelNumbersUseCase::class.java.name){
                viewModel.navigateTo(ActionOnlyNavDirections(R.id.chooseNumber2))
            }
    }

    /**
     * Builds the new-SIM chooser sheet with the same layout handling as the port sheet in onReady.
     * It adds a maximum line and a remaining-count line, plus a separate layout for when no SIMs
     * are left.
     */
    fun showChooseSimForBnsDialog() {
        val localActivity = requireActivity()
        val resLayout = R.layout.layout_alert_choose_sim_for_bns
        val dialogView = localActivity.layoutInflater.inflate(resLayout, null)
        dialogView.layoutDirection =
            if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        val chooseSimDialog = BottomSheetDialog(localActivity)
        chooseSimDialog.setContentView(dialogView)
        chooseSimDialog.setCancelable(false)

        dialogView.findViewById<TextView>(R.id.lblTitle)?.text =
            App.localization.translate("additional_sim.sim.title")
        dialogView.findViewById<TextView>(R.id.lblMaximum)?.text =
            App.localization.translate("additional_sim.sim_number.information")
        // The remaining label is the localized text, a space and the count. A count of 3 gives
        // "<text> 3", and a null count leaves nothing after the space.
        dialogView.findViewById<TextView>(R.id.lblRemaining)?.text =
            App.localization.getString("additional_sim.sim_remaining$") + " ${App.appSettings.authState.amountAvailableNewSim ?: ""}"

        dialogView.findViewById<ImageView>(R.id.btnClose)?.setOnClickListener { chooseSimDialog.dismiss() }

        // With a null or non-positive count, the e-SIM button is reused as an OK button that only
        // closes the sheet, and the other two buttons are hidden, so no order action is reachable.
        if ((App.appSettings.authState.amountAvailableNewSim?:0) <= 0) {
            dialogView.findViewById<TextView>(R.id.lblDescription)?.text =
                App.localization.translate("buy_stuff.additional_sim.too_many")

            dialogView.findViewById<Button>(R.id.btnContinueWithESim)?.let {
                it.text = App.localization.translate("general.ok")
                it.setOnClickListener {
                    chooseSimDialog.dismiss()
                }
            }

            dialogView.findViewById<Button>(R.id.btnOrderPhysicalSim)?.visibility =
                View.GONE

            dialogView.findViewById<Button>(R.id.btnIHaveSim)?.visibility =
                View.GONE
        } else {
            dialogView.findViewById<TextView>(R.id.lblDescription)?.text =
                App.localization.translate("additional_sim.sim.headline")

            dialogView.findViewById<Button>(R.id.btnContinueWithESim)?.let {
                // As in the port sheet, a null eSimAvailable hides the e-SIM button.
                if (App.appSettings.supportState.eSimAvailable == true) {
                    it.text = App.localization.translate("additional_sim.sim.button_esim")
                    it.setOnClickListener {
                        chooseSimDialog.dismiss()
                        viewModel.onBuyStepAdditionalESimClicked()
                    }
                } else {
                    it.visibility = View.GONE
                    it.setOnClickListener { }
                }
            }

            dialogView.findViewById<Button>(R.id.btnOrderPhysicalSim)?.let {
                it.text =
                    App.localization.translate("additional_sim.sim.button_physical_sim")
                it.setOnClickListener {
                    chooseSimDialog.dismiss()
                    viewModel.onBuyStepAdditionalNormalSimClicked()
                }
            }

            dialogView.findViewById<Button>(R.id.btnIHaveSim)?.let {
                it.text =
                    App.localization.translate("additional_sim.sim.button_already_have")
                it.setOnClickListener {
                    chooseSimDialog.dismiss()
                    viewModel.onBuyStepAdditionalIHaveSimClicked()
                }
            }
        }

        chooseSimDialog.show()
    }

    /**
     * Shown when a new SIM is requested but simCount is zero or null. Refresh reloads user info;
     * cancel goes through NavClickListener.BUY_PRODUCTS.
     */
    private fun refresh(){
        viewModel.hideLoading()
        viewModel.output[BuyProductsViewModelOutput.SHOW_REFRESH_BUTTON] = DialogButtons(
            App.localization.translate("general.hint"),
            App.localization.translate("sim.generic.order_not_yet_processed"),
            App.localization.translate("general.cancel"), NavClickListener.BUY_PRODUCTS,
            App.localization.translate("general.refresh"), { viewModel.loadUserInfo() }
        )
    }

    /**
     * Hides loading, then places a hint dialog under SHOW_NEED_TO_VERIFY_ADDRESS_BUTTON. Back goes
     * through NavClickListener.BUY_PRODUCTS, and the other button calls onNeedToVerifyAddress.
     */
    private fun tooManySimsDialog(){
        viewModel.hideLoading()
        viewModel.output[BuyProductsViewModelOutput.SHOW_NEED_TO_VERIFY_ADDRESS_BUTTON] = DialogButtons(
            App.localization.translate("general.hint"),
            App.localization.translate("buy_stuff.too_many_simbs"),
            App.localization.translate("general.back"), NavClickListener.BUY_PRODUCTS,
            App.localization.translate("general.need_to_verify_address"), { viewModel.onNeedToVerifyAddress() }
        )
    }

    /**
     * Places a three-action sheet under SHOW_PORT_NUMBER_BUTTONS: cancel, change language, and
     * continue porting. Unlike refresh and tooManySimsDialog, it leaves the loading state as it
     * is.
     */
    private fun buyPortNumber(){
        viewModel.output[BuyProductsViewModelOutput.SHOW_PORT_NUMBER_BUTTONS] = DialogButtonsDouble(
            App.localization.translate("buy_stuff.testSheetTitle"),
            App.localization.translate("buy_stuff.testSheetDescription"),
            App.localization.translate("general.cancel"), App.localization.translate("buy_stuff.change_language"), { viewModel.onChangeLanguage() },
            App.localization.translate("buy_stuff.test_go_to_port_number"), { viewModel.doContinuePortingNumber() },
            NavClickListener.BUY_PRODUCTS
        )
    }

    /**
     * Same shape as buyPortNumber but keyed SHOW_BUY_SIM_BUTTONS, and its continue action goes to
     * doContinueBuyingNewSim.
     */
    private fun buyNewSim(){
        viewModel.output[BuyProductsViewModelOutput.SHOW_BUY_SIM_BUTTONS] = DialogButtonsDouble(
            App.localization.translate("buy_stuff.testSheetTitle"),
            App.localization.translate("buy_stuff.testSheetDescription"),
            App.localization.translate("general.cancel"), App.localization.translate("buy_stuff.change_language"), { viewModel.onChangeLanguage() },
            App.localization.translate("buy_stuff.test_go_to_buy_new_sim"), { viewModel.doContinueBuyingNewSim() },
            NavClickListener.BUY_PRODUCTS
        )
    }

}
