/*
 * Builds the order summary and payment screen of the onboarding flow and forwards its map view's
 * lifecycle. onActivityCreated resets the order selection flags in App.appSettings and picks which
 * cards and buttons to show from the e1 checks and the order's flow type. It also wires click
 * listeners and replays any payment gateway result left in the shared payment state. onResume then
 * rebuilds the localized texts, the totals and the terms link each time the screen returns.
 * onViewModelReady starts the request named by App.appSettings.useCaseState.currentUseCase, and
 * onReady and onFragmentHidden handle that request's response or retry the payment, so all three
 * depend on that shared value being set before they run.
 */
package om.vodafone.mva.ui.onboarding.payment

import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.i0
import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.measurement.internal.e1
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.BuyingStepsHeader
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.DetailScreenBinding2
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.CheckPaymentStatusUseCase
import om.vodafone.mva.domain.usecase.CheckPaymentStatusDxlUseCase
import om.vodafone.mva.domain.usecase.GetOrderUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.SavePaymentDxlUseCase
import om.vodafone.mva.domain.usecase.SavePaymentUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments
import om.vodafone.mva.ui.UiState
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.ScreenRefreshObserver
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.TextLocalizer
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.ConstantReaderClickListener
import om.vodafone.mva.ui.onboarding.OnboardingClickListener
import om.vodafone.mva.ui.onboarding.OnboardingClickListener2
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus
import om.vodafone.mva.ui.webview.WebViewViewModel
import om.vodafone.mva.ui.envswitch.log.ViewClickDispatcher
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureClickListener
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.FragmentClickListener
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.FragmentActionClickListener
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms.PortNumberTermsClickListener
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.PassportClickDispatcher

/**
 * Order summary and payment screen
 */
class PaymentFragment : BaseFragment<DetailScreenBinding2, PaymentViewModel>(
    PaymentViewModel::class,
    R.layout.fragment_payment,
    R.color.color_white
), com.google.android.gms.maps.OnMapReadyCallback {

    /**
     * The underlying utilities that take care of logic
     */
    lateinit var utilsPaymentFragment: UtilsPaymentFragment

    /**
     * Set up the screen
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Sets up the screen once per view. It builds the helper and registers the chat, help,
        // voucher, payment event and saved cards observers with the view lifecycle owner, so they
        // are removed together with the view. Texts are left to onResume, which the fragment
        // lifecycle runs after this method.
        super.onActivityCreated(savedInstanceState)
        // This must be assigned first. onResume, onFragmentShown, onBindingReady, onViewModelReady,
        // onReady and onFragmentHidden all read it, and reading a
        // lateinit property before assignment throws UninitializedPropertyAccessException.
        utilsPaymentFragment = UtilsPaymentFragment(
            savedInstanceState,
            this,
            viewLifecycleOwner,
            viewModel,
            binding
        )
        // "Talk to experts" on the charges breakdown sheet asks for the chat: it opens over this screen.
        App.appSettings.chatState.chatRequested.observe(viewLifecycleOwner) {
            // A new observer of this LiveData receives its latest value, so clearing the flag
            // before opening the sheet keeps a recreated view from opening the chat sheet a second
            // time for the same request.
            if (it == true) {
                App.appSettings.chatState.chatRequested.value = false
                showBottomSheet(om.vodafone.mva.ui.dashboard.chat.BsChatFragment(), R.style.AppBottomSheetDialogTransparent)
            }
        }
        // Every entry to this screen clears the plan, add-on and payment selection flags in the
        // shared order state, whichever branch below runs.
        App.appSettings.let {
            it.orderState.planSelected = false
            it.orderState.addOnSelected = false
            it.orderState.paymentSelected = false
        }
        // && binds tighter than ||, so setup runs when e1.f(), e1.i() and e1.j() are all false, or
        // whenever flagsState.isEnabled is false, whatever the e1 results. For example, e1.f()
        // true with isEnabled true fails both sides and falls to the final else. That else only
        // hides the loading indicator and wires no listener, map or payment state.
        if (!e1.f() && !e1.i() && !e1.j() || !App.appSettings.flagsState.isEnabled) {
            val utils = utilsPaymentFragment
            val binding2 = utils.binding

            // Help button
            val icon3 = binding2.icon3
            // The help button reports the helper class's simple name, not this fragment's, as its
            // screen name.
            val screenName = UtilsPaymentFragment::class.java.simpleName
            @Suppress("UNCHECKED_CAST")
            val baseFragment = utils.fragment as BaseFragment<ViewDataBinding, BaseFragmentViewModel>
            // The help availability observer is bound to the helper's lifecycle owner, which is
            // the view lifecycle owner passed in above.
            App.appSettings.helpState.helpAvailability.observe(
                utils.lifecycleOwner,
                androidx.camera.camera2.internal.o0(utils.viewModel, 8)
            )
            icon3.setOnClickListener(MultiActionClickListener(screenName, baseFragment, 0))
            // Adds a 16 dp bottom margin. The dp value is turned into pixels with the system
            // display density and truncated, so at density 2.75 it becomes 44 px. The params are
            // assigned back so the view picks up the change.
            val layoutParams = icon3.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
            icon3.layoutParams = layoutParams

            // showVoucher is only raised here and never cleared in this method. Once the view
            // model holds true, later passes keep it true even if isVoucherEnabled has since
            // turned false.
            if (!utils.viewModel.showVoucher) {
                utils.viewModel.showVoucher =
                    !e1.f() && !e1.i() && !e1.j() && App.appSettings.paymentState.isVoucherEnabled
            }
            utils.viewModel.refreshState()
            // The == true comparison makes a missing order, missing payment details or null flag
            // count as false.
            App.appSettings.paymentState.skipPayment =
                App.appSettings.orderState.order?.paymentDetails?.skipPayment == true
            // Each full setup starts the gateway retry counter at zero and clears the refreshed
            // flag. A pending status check below resets the counter again before it runs.
            App.appSettings.paymentGatewayState.retryCount = 0
            App.appSettings.flagsState.isRefreshed = false
            // The total falls back to 0.0 when the order or any price level is missing. onReady
            // recomputes it the same way after GetOrderUseCase returns.
            App.appSettings.paymentState.totalAmount =
                App.appSettings.orderState.order?.totalPrice?.totalWithVat?.amount ?: 0.0
            App.appSettings.voucherState.voucherResult.observe(
                utils.lifecycleOwner,
                ScreenRefreshObserver(utils, 11)
            )

            // By default card3 is shown and card4 hidden. The e1.j() case further down swaps them
            // and hides detailText24.
            binding2.card4.visibility = View.GONE
            binding2.card3.visibility = View.VISIBLE
            // address is filled only when the delivery card is shown and the first delivery has an
            // address. Otherwise it stays empty.
            var address = ""
            // When e1.s() is false, the full order summary is built. When it is true, most order
            // lines are hidden and only the replacement-SIM price block is shown.
            if (!e1.s()) {
                // With e1.f(), e1.i() and e1.j() all false, the plain toolbar is used and its back
                // arrow is hidden. Otherwise BuyingStepsHeader sets up the header and footer with
                // "SUBMIT".
                if (!e1.f() && !e1.i() && !e1.j()) {
                    binding2.includedStatus.imgArrowLeft.visibility = View.INVISIBLE
                } else {
                    BuyingStepsHeader.INSTANCE.setUp(binding2.includedStatus, binding2.includedFooter, utils.viewModel, "SUBMIT")
                }
                val btnClose = binding2.includedStatus.imgSearch
                // cancelDisabled hides both the close icon and actionButton1. Listeners are
                // attached only when cancelling is allowed. The skipSetup path below clears the
                // flag again in this same pass.
                if (App.appSettings.orderState.cancelDisabled) {
                    btnClose.visibility = View.INVISIBLE
                    binding2.actionButton1.visibility = View.INVISIBLE
                } else {
                    btnClose.visibility = View.VISIBLE
                    btnClose.setOnClickListener(ViewClickDispatcher(utils, 8))
                    binding2.actionButton1.visibility = View.VISIBLE
                }
                // setupOrderDetails runs only in the non-replacement layout here. onReady calls it
                // again after an order reload.
                utils.setupOrderDetails()
                binding2.layBeforeVatAndVatForReplaceSim.layMainContent.visibility = View.GONE
                if (e1.j()) {
                    binding2.detailText24.visibility = View.GONE
                    binding2.card3.visibility = View.GONE
                    binding2.card4.visibility = View.VISIBLE
                }
            } else {
                val includedStatus = binding2.includedStatus
                // Only a logged-in user gets a visible back arrow with a listener. The close icon
                // always uses PaymentClickListener in this layout.
                if (App.appSettings.userState.isLoggedIn) {
                    includedStatus.imgArrowLeft.visibility = View.VISIBLE
                    includedStatus.imgArrowLeft.setOnClickListener(PortNumberSignatureClickListener(utils, 3))
                } else {
                    includedStatus.imgArrowLeft.visibility = View.INVISIBLE
                }
                includedStatus.imgSearch.setOnClickListener(PaymentClickListener(utils, 0))
                // Shows the replacement-SIM price block and hides the plan, add-on, number, list
                // and button views, none of which onResume's e1.s() branch fills in.
                binding2.layBeforeVatAndVatForReplaceSim.layMainContent.visibility = View.VISIBLE
                binding2.card1.visibility = View.GONE
                binding2.separator1.visibility = View.GONE
                binding2.detailText29.visibility = View.GONE
                binding2.buttonBar.visibility = View.GONE
                binding2.detailText30.visibility = View.GONE
                binding2.detailText44.visibility = View.GONE
                binding2.detailText1.visibility = View.GONE
                binding2.detailText45.visibility = View.GONE
                binding2.laySimContent.lblTitle.visibility = View.GONE
                binding2.detailText19.visibility = View.GONE
                binding2.detailText23.visibility = View.GONE
                binding2.detailText46.visibility = View.GONE
                binding2.actionButton2.visibility = View.GONE
                binding2.detailText14.visibility = View.GONE
                binding2.detailText18.visibility = View.GONE
                binding2.detailText33.visibility = View.GONE
                binding2.detailText2.visibility = View.GONE
                binding2.detailText20.visibility = View.GONE
                binding2.detailText41.visibility = View.GONE
                binding2.detailText38.visibility = View.GONE
                binding2.detailText34.visibility = View.GONE
                binding2.detailText7.visibility = View.GONE
                binding2.detailText35.visibility = View.GONE
                binding2.detailText3.visibility = View.GONE
                binding2.list2.visibility = View.GONE
                binding2.list1.visibility = View.GONE
                binding2.laySimContent.layContent.visibility = View.GONE
                binding2.detailText21.visibility = View.GONE
            }
            // MapView needs its host to forward lifecycle calls, starting with onCreate and the
            // saved state. onResume, onPause, onLowMemory and onDestroy below forward the rest.
            // onCreate runs in both layouts, even when the map card stays hidden.
            binding2.mapView.onCreate(utils.savedInstanceState)

            val paymentState = App.appSettings.paymentState
            // When skipSetup is set, the rest of the setup is skipped. The flag is cleared unless
            // e1.C() holds, so with e1.C() later passes keep skipping. cancelDisabled is cleared
            // and loading is hidden.
            if (paymentState.skipSetup) {
                if (!e1.C()) {
                    App.appSettings.paymentState.skipSetup = false
                }
                val orderState = App.appSettings.orderState
                if (orderState.cancelDisabled) {
                    orderState.cancelDisabled = false
                }
                utils.viewModel.hideLoading()
            } else {
                paymentState.skipSetup = false
                val orderState = App.appSettings.orderState
                val flowType = orderState.flowType
                // Whether the delivery card shows depends on the flow type. For example, flowType
                // 1 shows it only if verticalSteps has a DELIVERY item. Flow type 2 looks only at
                // migrationSteps. Flow type 4 shows it for any logged-in user, whatever the steps
                // hold.
                val hasDeliveryStep = flowType != 2 && flowType != 4 &&
                        orderState.verticalSteps.items.firstOrNull { it.type == "DELIVERY" } != null
                val hasMigrationDeliveryStep = App.appSettings.orderState.flowType == 2 &&
                        App.appSettings.orderState.migrationSteps.items.firstOrNull { it.type == "DELIVERY" } != null
                val showDeliveryForFlow4 =
                    App.appSettings.orderState.flowType == 4 && App.appSettings.userState.isLoggedIn
                if (!hasDeliveryStep && !hasMigrationDeliveryStep && !showDeliveryForFlow4) {
                    binding2.detailText13.visibility = View.GONE
                    binding2.card2.visibility = View.GONE
                } else {
                    binding2.detailText13.visibility = View.VISIBLE
                    binding2.card2.visibility = View.VISIBLE
                    val deliveryAddress = App.appSettings.orderState.order?.delivery?.firstOrNull()?.address
                    if (deliveryAddress != null) {
                        val street = deliveryAddress.street ?: ""
                        val houseNumber = deliveryAddress.houseNumber ?: ""
                        val city = deliveryAddress.city ?: ""
                        address = "$street $houseNumber\n$city".trim()
                    }
                    binding2.detailText5.text = address.replace("\n", ", ")
                    // This is reached only when the delivery card is visible. The fragment's
                    // onMapReady override places the marker.
                    utils.fragment.binding.mapView.getMapAsync(utils.fragment)
                }
                utils.setupBreakdown()
                binding2.buttonBar.setOnClickListener(FragmentClickListener(utils, 3))
                // When neither e1.i() nor e1.j() holds, the SIM icon is set and the change-number
                // and update-pickup buttons get listeners. Otherwise those two buttons and
                // separator3 are hidden.
                if (!e1.i() && !e1.j()) {
                    binding2.laySimContent.imgIcon.setImageDrawable(
                        ContextCompat.getDrawable(App.instance(), R.drawable.ic_sim_card)
                    )
                    binding2.actionButton2.setOnClickListener(FragmentActionClickListener(utils, 3))
                    binding2.actionButton3.setOnClickListener(PortNumberTermsClickListener(utils, 3))
                } else {
                    binding2.actionButton2.visibility = View.GONE
                    binding2.separator3.visibility = View.GONE
                    binding2.actionButton3.visibility = View.GONE
                }
                utils.setupSimSection()
                val detailText17 = binding2.detailText17
                // Shown when (e1.l() or e1.o()) holds together with e1.r(), or when any of e1.s(),
                // e1.f(), e1.i(), e1.j() holds. onResume fills in its text and link.
                if ((e1.l() || e1.o()) && e1.r() || e1.s() || e1.f() || e1.i() || e1.j()) {
                    detailText17.visibility = View.VISIBLE
                } else {
                    detailText17.visibility = View.GONE
                }
                binding2.actionButton4.setOnClickListener(PassportClickDispatcher(utils, 2))
                // setupConfirmButton runs here and, in the NONE gateway case, once more after the
                // card radio button is preselected.
                utils.setupConfirmButton()
                if (!e1.j()) {
                    // Outside e1.j(), cancel opens the payment dialog listener. Under e1.j(), the
                    // button is hidden but still receives a shared listener.
                    binding2.actionButton1.setOnClickListener(PaymentDialogClickListener(utils, 0))
                } else {
                    binding2.actionButton1.visibility = View.GONE
                    binding2.actionButton1.setOnClickListener(ConstantReaderClickListener.read4)
                }
                // actionButton4 is only forced enabled here. This method never disables it.
                if (App.appSettings.paymentGatewayState.gatewayStatus != PaymentGatewayStatus.NONE) {
                    binding2.actionButton4.isEnabled = true
                }
                // A pending status check takes priority over the gateway status. It resets the
                // retry counter, polls the status in the DXL flow or restarts the payment
                // otherwise, and then clears the flag so it runs once. On this path the gateway
                // status is not consumed and the payment event and saved cards observers are not
                // registered.
                if (App.appSettings.paymentState.pendingStatusCheck) {
                    App.appSettings.paymentGatewayState.retryCount = 0
                    if (UtilsPayments.isDxlFlow()) {
                        utils.checkPaymentStatus()
                    } else {
                        utils.startPayment(false)
                    }
                    App.appSettings.paymentState.pendingStatusCheck = false
                } else {
                    val layPaymentCards = utils.binding.layPaymentCards
                    // Both actions are built once. SUCCESS runs ResetCounterAction, while FAIL,
                    // CLOSE and GATEWAY_CALLED all run ResetFlagAction. Any other status does
                    // nothing.
                    val onPaymentSuccess = ResetCounterAction(utils)
                    val onPaymentNotCompleted = ResetFlagAction(utils)
                    when (App.appSettings.paymentGatewayState.status) {
                        // NONE means no gateway result is waiting, so card payment is preselected
                        // both in the shared state and in the radio button.
                        PaymentGatewayStatus.NONE -> {
                            App.appSettings.paymentState.isCardSelected = true
                            layPaymentCards.rbPaymentCard.isChecked = true
                            utils.setupConfirmButton() // Pay was set up above, before the card was preselected
                        }
                        PaymentGatewayStatus.SUCCESS -> onPaymentSuccess.invoke()
                        PaymentGatewayStatus.FAIL -> onPaymentNotCompleted.invoke()
                        PaymentGatewayStatus.CLOSE -> onPaymentNotCompleted.invoke()
                        PaymentGatewayStatus.GATEWAY_CALLED -> onPaymentNotCompleted.invoke()
                        else -> {}
                    }
                    // Resetting the status to NONE after handling means the next setup takes the
                    // NONE branch instead of replaying this result, unless something sets the
                    // status again first.
                    App.appSettings.paymentGatewayState.setStatus(PaymentGatewayStatus.NONE)
                    binding2.layPaymentCards.layContent.setBackgroundColor(
                        ContextCompat.getColor(App.instance(), R.color.color_gray_f4f4f4)
                    )
                    // A stored failure refreshes the view model state, shows result 2 and clears
                    // the flag, so the failure is shown once.
                    if (App.appSettings.paymentState.paymentFailed) {
                        utils.viewModel.refreshState()
                        utils.showPaymentResult(2)
                        App.appSettings.paymentState.paymentFailed = false
                    }
                    // The in-progress flag is cleared every time this branch runs, whatever the
                    // gateway status was.
                    App.appSettings.paymentState.isPaymentInProgress = false
                    if (e1.m()) {
                        binding2.actionButton2.visibility = View.GONE
                        binding2.actionButton3.visibility = View.GONE
                    }
                    // e1.C() hides the back arrow, close icon and all three action buttons. e1.D()
                    // is checked only when e1.C() is false.
                    if (e1.C()) {
                        binding2.includedStatus.imgArrowLeft.visibility = View.INVISIBLE
                        binding2.includedStatus.imgSearch.visibility = View.INVISIBLE
                        binding2.actionButton2.visibility = View.GONE
                        binding2.actionButton3.visibility = View.GONE
                        binding2.actionButton1.visibility = View.GONE
                    } else if (e1.D()) {
                        App.appSettings.paymentState.isSummaryShown = true
                        // Order status FAILED shows result 4 and PROCESSING shows result 1.
                        // PROCESSED_WAITING_FOR_PAYMENT defers to the payment status: FAILED shows
                        // 2, PROCESSED calls onPaymentProcessed and PROCESSING shows 1. Any other
                        // or null status shows nothing.
                        when (App.appSettings.orderState.order?.status) {
                            "FAILED" -> utils.showPaymentResult(4)
                            "PROCESSING" -> utils.showPaymentResult(1)
                            "PROCESSED_WAITING_FOR_PAYMENT" -> {
                                when (App.appSettings.orderState.order?.paymentDetails?.status) {
                                    "FAILED" -> utils.showPaymentResult(2)
                                    "PROCESSED" -> utils.onPaymentProcessed()
                                    "PROCESSING" -> utils.showPaymentResult(1)
                                }
                            }
                        }
                    }
                    // isSummaryShown is set true here whether or not the e1.D() branch already set
                    // it.
                    App.appSettings.paymentState.let {
                        it.isSummaryShown = true
                        it.paymentEvent.observe(
                            utils.lifecycleOwner,
                            com.google.android.datatransport.runtime.scheduling.jobscheduling.k(utils, 9)
                        )
                    }
                    App.appSettings.savedCardsState.cards.observe(
                        utils.lifecycleOwner,
                        SavedCardsObserver(utils, 6)
                    )
                }
            }
        } else viewModel.hideLoading()
    }

    /**
     * Destroy the map
     */
    override fun onDestroy() {
        // Forwards destruction to the map view after the base class. The ?. call skips it when the
        // binding holds no mapView.
        super.onDestroy()

        binding.mapView?.onDestroy()
    }

    /**
     * Resume the map and refresh the texts
     */
    override fun onResume() {
        // Runs on every resume, so every label, these visibilities and the terms link are rebuilt
        // from the current shared state and language. The map view is resumed first.
        super.onResume()
        binding.mapView?.onResume()
        val utils = utilsPaymentFragment
        val binding2 = utils.binding
        // scaleX -1 mirrors the help icon horizontally for Arabic. Any other language sets it back
        // to 1, so switching language undoes the mirror.
        binding2.icon3.scaleX =
            if (App.appSettings.supportState.language == Language.AR) -1.0f else 1.0f
        // With e1.f(), e1.i() and e1.j() all false, the plain toolbar gets its mirrored arrow and
        // title. Otherwise the buying steps header is refreshed.
        if (!e1.f() && !e1.i() && !e1.j()) {
            binding2.includedStatus.imgArrowLeft.scaleX =
                if (App.appSettings.supportState.language == Language.AR) -1.0f else 1.0f
            binding2.includedStatus.lblToolbarTitle.text = App.localization().getString("onboarding.confirm.screen_title")
        } else {
            BuyingStepsHeader.INSTANCE.refresh(binding2.includedStatus, binding2.includedFooter, true)
        }
        // e1.j() selects the migration texts in the else branch. All other cases first hide the
        // postpaid-only rows, which the e1.r() path below shows again.
        if (!e1.j()) {
            val localizer = TextLocalizer.instance
            binding2.detailText56.visibility = View.GONE
            binding2.separator5.visibility = View.GONE
            binding2.detailText11.visibility = View.GONE
            binding2.detailText12.visibility = View.GONE
            if (e1.s()) {
                localizer.localize(binding2.includedStatus.lblToolbarTitle, "sim_replacement.summary.screen_title")
                localizer.localize(binding2.detailText24, "sim_replacement.summary.order_details")
                val simType = App.appSettings.orderState.order?.items
                    ?.firstOrNull { it.type == "SIM_TYPE" }?.value ?: ""
                val simTypeLabel = App.localization().getString("sim_type.$simType")
                val number = App.appSettings.accountState.phoneNumber?.phoneNumber
                // For example, "+96891234567" and "96891234567" both become "91234567". "968123"
                // is kept whole because its length is not above 8, and a null number gives an
                // empty string.
                val phoneNumber = if (number == null) {
                    ""
                } else if (number.startsWith("+968")) {
                    number.substringAfter("+968")
                } else if (number.startsWith("968") && number.length > 8) {
                    number.substringAfter("968")
                } else {
                    number
                }
                // Shows the localized SIM type and the trimmed number joined by " - ".
                binding2.detailText54.text = "$simTypeLabel - $phoneNumber"
                binding2.detailText42.visibility = View.GONE
                binding2.detailText43.visibility = View.GONE
                binding2.separator4.visibility = View.GONE
                localizer.localize(binding2.detailText52, "sim_replacement.summary.current_number")
                val layBeforeVatAndVatForReplaceSim = binding2.layBeforeVatAndVatForReplaceSim
                localizer.localize(
                    layBeforeVatAndVatForReplaceSim.lblTotalCostWithoutVat,
                    "sim_replacement.summary.total_cost_without_vat"
                )
                localizer.localize(layBeforeVatAndVatForReplaceSim.lblTotalCostVat, "sim_replacement.summary.vat")
                localizer.localize(binding2.detailText13, "sim_replacement.summary.delivery_details")
                localizer.localize(binding2.actionButton4, "sim_replacement.summary.confirm_button")
                localizer.localize(binding2.actionButton1, "sim_replacement.summary.cancel_button")
            } else {
                localizer.localize(binding2.detailText24, "onboarding.confirm.order_details")
                localizer.localize(binding2.detailText6, "onboarding.confirm.voucher.button_apply_voucher")
                binding2.icon1.scaleX =
                    if (App.appSettings.supportState.language == Language.AR) -1.0f else 1.0f
                val layVoucherApplied = binding2.layVoucherApplied
                localizer.localize(layVoucherApplied.lblVoucherCode, "onboarding.confirm.voucher.applied_voucher_code")
                localizer.localize(layVoucherApplied.lblPrice, "onboarding.confirm.voucher.applied_voucher_amount")
                localizer.localize(binding2.detailText64, "onboarding.confirm.voucher.applied_voucher_discount")
                // e1.r() switches the total label to the upfront-payments title and shows the
                // recurring-payments block below.
                localizer.localize(
                    binding2.detailText54,
                    if (!e1.r()) "onboarding.confirm.total_cost" else "onboarding.confirm.postpaid.upfront_payments_title"
                )
                if (e1.r()) {
                    binding2.detailText42.visibility = View.VISIBLE
                    localizer.localize(binding2.detailText42, "onboarding.confirm.postpaid.recurring_payments_title")
                    binding2.detailText43.visibility = View.VISIBLE
                    binding2.separator4.visibility = View.VISIBLE
                    binding2.detailText56.visibility = View.VISIBLE
                    // The deposit is checked first. For example, deposit 5.0 with one-time 10.0
                    // picks the reversible key, and deposit 0.0 with one-time 10.0 picks the
                    // onetime key. Both zero or missing pass an empty key.
                    val totalCostInfoKey =
                        if ((App.appSettings.orderState.order?.depositPrice?.totalWithVat?.amount ?: 0.0) > 0.0) {
                            "onboarding.confirm.postpaid.upfront_payments_reversible"
                        } else if ((App.appSettings.orderState.order?.oneTimePrice?.totalWithVat?.amount ?: 0.0) > 0.0) {
                            "onboarding.confirm.postpaid.upfront_payments_onetime"
                        } else {
                            ""
                        }
                    localizer.localize(binding2.detailText56, totalCostInfoKey)
                    val contractDuration = App.appSettings.orderState.order?.items
                        ?.firstOrNull { it.type == "PLAN" }?.characteristics
                        ?.firstOrNull { it.name == "CONTRACT_DURATION" }
                    // The contract row appears only when the PLAN item has a CONTRACT_DURATION
                    // characteristic. Its unit is read from CONTRACT_DURATION_UNIT.
                    if (contractDuration != null) {
                        binding2.separator5.visibility = View.VISIBLE
                        binding2.detailText11.visibility = View.VISIBLE
                        binding2.detailText11.text = App.localization().getString("onboarding.confirm.postpaid.contract")
                        binding2.detailText12.visibility = View.VISIBLE
                        val durationUnit = App.appSettings.orderState.order?.items
                            ?.firstOrNull { it.type == "PLAN" }?.characteristics
                            ?.firstOrNull { it.name == "CONTRACT_DURATION_UNIT" }?.value
                        val duration = contractDuration.value ?: ""
                        // The escaped \$ puts a literal dollar sign at the end of the key, and
                        // duration is passed as the format argument. For example, unit "MONTH"
                        // with value "12" looks up "onboarding.plans.contracts.length.MONTH$" with
                        // "12".
                        binding2.detailText12.text = App.localization()
                            .getString("onboarding.plans.contracts.length.${durationUnit ?: ""}\$", duration)
                    }
                }
                localizer.localize(binding2.detailText29, "onboarding.confirm.plan")
                localizer.localize(binding2.detailText8, "onboarding.confirm.breakdown")
                localizer.localize(binding2.detailText13, "onboarding.confirm.pickup_details")
                val paymentType = App.appSettings.orderState.order?.delivery?.firstOrNull()?.paymentType
                // The payment-type row and its separators are shown only when the first delivery
                // has a paymentType. That type becomes the suffix of the value key.
                if (paymentType != null) {
                    binding2.separator2.visibility = View.VISIBLE
                    binding2.detailText27.visibility = View.VISIBLE
                    localizer.localize(binding2.detailText27, "onboarding.confirm.delivery_details.payment_type")
                    binding2.detailText28.visibility = View.VISIBLE
                    localizer.localize(
                        binding2.detailText28,
                        "onboarding.confirm.delivery_details.payment_type.$paymentType"
                    )
                    binding2.separator3.visibility = View.VISIBLE
                }
                localizer.localize(binding2.actionButton4, "onboarding.confirm.button_confirm")
                localizer.localize(binding2.actionButton1, "general.cancel")
                localizer.localize(binding2.detailText30, "onboarding.confirm.plan_cost")
                localizer.localize(binding2.detailText44, "onboarding.confirm.selected_add_ons")
                localizer.localize(binding2.detailText1, "onboarding.confirm.add_on_cost")
                // Flow type 6 uses the remaining-balance title and hides detailText45. It skips
                // the number labels and costs here, and the change-number and update-pickup button
                // texts below.
                if (App.appSettings.orderState.flowType == 6) {
                    binding2.detailText45.visibility = View.GONE
                    localizer.localize(binding2.detailText52, "migration.pre_to_post.remaining_balance_title")
                } else {
                    localizer.localize(binding2.detailText52, "onboarding.confirm.phone_number")
                    val msisdnItem = App.appSettings.orderState.order?.items?.firstOrNull { it.type == "MSISDN" }
                    if (msisdnItem != null) {
                        val detailText45 = binding2.detailText45
                        // TRANSFER "true" wins over TYPE. For example, TRANSFER "true" with TYPE
                        // "PREMIUM" gives the temporary-number key. When neither matches, an empty
                        // key is used.
                        val selectedNumberKey =
                            if (msisdnItem.characteristics?.firstOrNull { it.name == "TRANSFER" }?.value == "true") {
                                "onboarding.confirm.transfer_number.temporary"
                            } else if (msisdnItem.characteristics?.firstOrNull { it.name == "TYPE" }?.value == "STANDARD") {
                                "onboarding.confirm.selected_standard_number"
                            } else if (msisdnItem.characteristics?.firstOrNull { it.name == "TYPE" }?.value == "PREMIUM") {
                                "onboarding.confirm.selected_premium_number"
                            } else {
                                ""
                            }
                        detailText45.text = App.localization().getString(selectedNumberKey)
                    }
                    val transfer = App.appSettings.orderState.order?.items
                        ?.firstOrNull { it.type == "MSISDN" }?.characteristics
                        ?.firstOrNull { it.name == "TRANSFER" }?.value
                    // When the number is transferred, a second SIM block for the ported number is
                    // shown with its own icon and labels. Otherwise that block and detailText22
                    // are hidden.
                    if (transfer == "true") {
                        binding2.laySimContent.lblTitle.text =
                            App.localization().getString("onboarding.confirm.transfer_number.temporary_label")
                        val laySimToPortContent = binding2.laySimToPortContent
                        binding2.detailText22.visibility = View.VISIBLE
                        binding2.detailText22.text = App.localization().getString("onboarding.confirm.transfer_number.mnp")
                        laySimToPortContent.layContent.visibility = View.VISIBLE
                        laySimToPortContent.imgIcon.setImageDrawable(
                            ContextCompat.getDrawable(App.instance(), R.drawable.ic_sim_card)
                        )
                        laySimToPortContent.lblTitle.text =
                            App.localization().getString("onboarding.confirm.transfer_number.mnp_label")
                    } else {
                        binding2.laySimContent.lblTitle.text =
                            App.localization().getString("onboarding.confirm.phone_number_label")
                        binding2.detailText22.visibility = View.GONE
                        binding2.laySimToPortContent.layContent.visibility = View.GONE
                    }
                    binding2.detailText19.text = App.localization().getString("onboarding.confirm.number_cost")
                    binding2.detailText23.text = App.localization().getString("onboarding.confirm.one_time")
                }
                localizer.localize(binding2.detailText46, "onboarding.confirm.selected_plan")
                // The SIM fee card is only made visible here, together with its two labels.
                if (UtilsPayments.isSimPending()) {
                    binding2.cardLayout.visibility = View.VISIBLE
                    localizer.localize(binding2.detailText48, "onboarding.confirm.sim_fee")
                    localizer.localize(binding2.detailText50, "onboarding.confirm.sim_fee_one_time")
                }
                if (App.appSettings.orderState.flowType != 6) {
                    localizer.localize(binding2.actionButton2, "onboarding.confirm.button_change_phone_number")
                }
                val layBeforeVatAndVat = binding2.layBeforeVatAndVat
                localizer.localize(layBeforeVatAndVat.lblTotalCostWithoutVat, "onboarding.confirm.total_cost_without_vat")
                localizer.localize(layBeforeVatAndVat.lblTotalCostVat, "onboarding.confirm.vat")
                localizer.localize(binding2.detailText14, "onboarding.confirm.pay_on_delivery_not_allowed")
                localizer.localize(binding2.detailText18, "onboarding.confirm.payment_method_skipped")
            }
            val deliveryType = App.appSettings.orderState.order?.delivery?.firstOrNull()?.locationType
            // Picks the pickup label from the first delivery's locationType: ADDRESS or STORE. A
            // null type skips the label. Any other value makes error() throw IllegalStateException
            // out of onResume.
            if (deliveryType != null) {
                val addressKey = when (deliveryType) {
                    "ADDRESS" -> "onboarding.confirm.pick_up_address"
                    "STORE" -> "onboarding.confirm.pick_up_store"
                    else -> error("Unknown type")
                }
                binding2.detailText4.text = App.localization().getString(addressKey)
            }
            if (App.appSettings.orderState.flowType != 6) {
                binding2.actionButton3.text = App.localization().getString("onboarding.confirm.update_pickup_details")
            }
        } else {
            val localizer = TextLocalizer.instance
            // Migration texts for e1.j(). The charges line ends in a link that runs RefreshAction
            // on the helper.
            localizer.localize(binding2.detailText55, "migration.pre_to_post.pay_total")
            localizer.localize(binding2.detailText57, "migration.pre_to_post.including_vat")
            localizer.localize(binding2.detailText9, "migration.pre_to_post.breakdown")
            localizer.localizeWithLink(
                binding2.detailText10,
                "",
                "migration.pre_to_post.charges_button",
                R.color.color_gray_333333,
                RefreshAction(utils)
            )
            // The devices full payment line shows only when the flag is exactly true. Missing
            // billing info hides it.
            val devicesFullPayment =
                App.appSettings.billingState.billingInfo?.devicesFullPayment?.applicable == true
            if (devicesFullPayment) {
                val lblDevicesFullPayment = binding2.detailText15
                lblDevicesFullPayment.visibility = View.VISIBLE
                localizer.localize(lblDevicesFullPayment, "migration.post_to_pre.devices_full_payment")
            } else {
                binding2.detailText15.visibility = View.GONE
            }
            // Tapping the post-to-pre breakdown block goes to OnboardingClickListener2 with the
            // helper.
            binding2.layBreakdownContentForPostToPre.setOnClickListener(OnboardingClickListener2(utils, 6))
            localizer.localize(binding2.detailText36, "migration.pre_to_post.start_date")
            localizer.localize(binding2.detailText31, "migration.pre_to_post.plan_cost")
            localizer.localize(binding2.detailText25, "migration.pre_to_post.outstanding_bills")
            localizer.localize(binding2.detailText62, "migration.post_to_pre.unbilled_charges")
            localizer.localize(binding2.detailText47, "migration.pre_to_post.confirm.selected_plan")
            localizer.localize(binding2.actionButton4, "migration.post_to_pre.confirm_pay_button")
        }
        // Totals are updated on every resume, in every branch, after the labels are set.
        utils.updateTotals()

        // Terms and conditions text with a clickable link at its end
        val detailText17 = binding2.detailText17
        // Because && binds tighter than ||, the empty key is picked when neither e1.l() nor e1.o()
        // holds, or when e1.r() is false. That is the same case in which onActivityCreated hides
        // detailText17. The e1.f()/e1.i() test comes first, so it wins over every other case. Keep
        // this chain in step with the button key below.
        val conditionsInfoKey = if (!e1.f() && !e1.i()) {
            if (e1.j()) "migration.post_to_pre.conditions_info"
            else if (e1.s()) "sim_replacement.review.tc_text_confirm"
            else if (!e1.l() && !e1.o() || !e1.r()) ""
            else "onboarding.confirm.postpaid.conditions_info"
        } else "additional_sim.review.tc_text_confirm"
        val conditionsButtonKey = if (!e1.f() && !e1.i()) {
            if (e1.j()) "migration.post_to_pre.conditions_button"
            else if (e1.s()) "sim_replacement.review.tc_link"
            else if (!e1.l() && !e1.o() || !e1.r()) ""
            else "onboarding.confirm.postpaid.conditions_button"
        } else "additional_sim.review.tc_link"
        // Clicking the link runs LoadTermsAction on the helper.
        val onTermsClicked = LoadTermsAction(utils)
        val linkText = App.localization().getString(conditionsButtonKey)
        // The link text sits at the end after one space, so the span covers exactly it. For
        // example, info "Read the" and link "terms" give "Read the terms", 14 characters long, and
        // the span runs from 9 to 14.
        val spannable = SpannableString("${App.localization().getString(conditionsInfoKey)} $linkText")
        spannable.setSpan(
            TextLocalizer.LinkSpan(onTermsClicked, R.color.color_gray_333333),
            spannable.toString().length - linkText.length,
            spannable.toString().length,
            33
        )
        detailText17.text = spannable
        // Without LinkMovementMethod, taps on the span would not reach onTermsClicked.
        detailText17.movementMethod = LinkMovementMethod.getInstance()
        // The payment section is refreshed last, after totals and the terms text.
        utils.updatePaymentSection()
    }

    /**
     * Pause the map utilities
     */
    override fun onPause() {
        super.onPause()
        // Forwards pause to the map view after the base class.
        binding.mapView?.onPause()
    }

    /**
     * Pass low memory to the map
     */
    override fun onLowMemory() {
        super.onLowMemory()
        // Passes the low-memory signal on so the map view can release its own memory.
        binding.mapView?.onLowMemory()
    }

    /**
     * Center the map on the delivery location and add a marker
     */
    override fun onMapReady(map: com.google.android.gms.maps.GoogleMap) {

        // Latitude and longitude each fall back to 0.0 when the order, delivery or location is
        // missing. The camera then centers on 0,0 and the marker is still added there.
        val latitude = App.appSettings.orderState.order
            ?.delivery?.firstOrNull()?.location?.latitude ?: 0.0

        val longitude = App.appSettings.orderState.order
            ?.delivery?.firstOrNull()?.location?.longitude ?: 0.0

        val latLng = LatLng(latitude, longitude)
        // Moves without animation straight to the point at zoom level 16.
        map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 16.0f))

        val markerOptions = com.google.android.gms.maps.model.MarkerOptions()
        markerOptions.position(latLng)

        // STORE deliveries pass "POI_LARGE" to i0.k. Any other or missing location type passes
        // "MY_LOCATION".
        markerOptions.icon(i0.k(
            if (App.appSettings.orderState.order?.delivery?.firstOrNull()?.locationType == "STORE"
            ) "POI_LARGE" else "MY_LOCATION"
        ))

        map.addMarker(markerOptions)
    }

    /**
     * Pass the permission result to the platform
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request code 101 goes to handleNavigationCode(25) without calling super or reading the
        // grant results. Every other code goes to super.
        when (requestCode) {
            101 -> viewModel.handleNavigationCode(25)
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onFragmentShown() {
        // Shows the top divider, hides the main layout and uses the gray status bar.
        // onBindingReady does the reverse with white.
        UtilsUI.setStatusBarColor(
            utilsPaymentFragment.fragment,
            R.color.color_gray_f4f4f4
        )
        utilsPaymentFragment.binding.let {
            it.topDivider.visibility = View.VISIBLE
            it.mainLayout.visibility = View.GONE
        }
    }

    override fun onBindingReady() {
        // Restores the white status bar and shows the main layout in place of the divider.
        UtilsUI.setStatusBarColor(
            utilsPaymentFragment.fragment,
            R.color.color_white
        )
        utilsPaymentFragment.binding.let {
            it.topDivider.visibility = View.GONE
            it.mainLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Starts the request of the current use case
     */
    override fun onViewModelReady() {
        utilsPaymentFragment.also {
            // Matches on the class name string. SavePaymentDxlUseCase calls the view model
            // directly, while the others launch a coroutine in viewModelScope, which is cancelled
            // when the view model is cleared. A use case not listed, including either status
            // check, starts nothing here.
            when (App.appSettings.useCaseState.currentUseCase) {
                TermsAndConditionsUseCase::class.java.name -> viewModel.viewModelScope.launch { GetTermsCoroutine(viewModel)() }
                GetPdfUseCase::class.java.name -> viewModel.viewModelScope.launch { GetPdfCoroutine(viewModel)() }
                SavePaymentUseCase::class.java.name -> viewModel.viewModelScope.launch { SavePaymentCoroutine(viewModel)() }
                SavePaymentDxlUseCase::class.java.name -> viewModel.savePaymentDxl()
                GetOrderUseCase::class.java.name -> viewModel.viewModelScope.launch { GetOrderCoroutine(viewModel)() }
                CreateOrderDxlUseCase::class.java.name -> viewModel.viewModelScope.launch { CreateOrderDxlCoroutine(viewModel)() }
            }
        }
    }

    /**
     * When a response comes from a coroutine we handle it through this
     */
    override fun onReady() {
        utilsPaymentFragment.also {
            when (App.appSettings.useCaseState.currentUseCase) {
                TermsAndConditionsUseCase::class.java.name -> {
                    // Stores the title key and the terms URL, empty when no terms are set, then
                    // starts the PDF request.
                    App.appSettings.webViewState.let { webViewState ->
                        webViewState.title = "terms_and_conditions.header"
                        webViewState.url = App.appSettings.profileState.terms?.url ?: ""
                    }
                    viewModel.viewModelScope.launch { GetPdfCoroutine(viewModel)() }
                }
                GetPdfUseCase::class.java.name -> {
                    // Marks the content as terms, opens it in the app and navigates to the web
                    // view.
                    App.appSettings.webViewState.contentType = WebViewViewModel.ContentType.TERMS_AND_CONDITIONS
                    App.appSettings.webViewState.openInApp = true
                    it.viewModel.navigation.setValue(
                        BaseNavigationAction.To(ActionOnlyNavDirections(R.id.toWebView))
                    )
                }
                // After a non-DXL payment save, the status is checked next.
                SavePaymentUseCase::class.java.name -> it.checkPaymentStatus()
                CheckPaymentStatusUseCase::class.java.name, CheckPaymentStatusDxlUseCase::class.java.name -> {
                    // PROCESSING checks the status again, so polling continues while the order is
                    // still processing. FAILED_ORDER shows 4, PROCESSED calls onPaymentProcessed
                    // and FAILED shows 2. Any other status does nothing.
                    when (App.appSettings.paymentGatewayState.orderStatus) {
                        "PROCESSING" -> it.checkPaymentStatus()
                        "FAILED_ORDER" -> it.showPaymentResult(4)
                        "PROCESSED" -> it.onPaymentProcessed()
                        "FAILED" -> it.showPaymentResult(2)
                    }
                }
                GetOrderUseCase::class.java.name -> {
                    // After an order reload, loading is cleared and the total is recomputed as in
                    // onActivityCreated. The stored payment URL is cleared, then breakdown,
                    // details, payment section and totals are rebuilt in that order.
                    viewModel.let { mModel ->
                        mModel.isLoading = false
                        App.appSettings.paymentState.totalAmount =
                            App.appSettings.orderState.order?.totalPrice?.totalWithVat?.amount ?: 0.0
                        it.setupBreakdown()
                        App.appSettings.paymentState.paymentUrl = null
                        it.setupOrderDetails()
                        it.updatePaymentSection()
                        it.updateTotals()
                    }
                }
                CreateOrderDxlUseCase::class.java.name -> {
                    // Marks onboarding as started, sets the shared UI state to Failure and
                    // navigates to the onboarding start from payment.
                    it.viewModel.let { mModel ->
                        App.appSettings.orderState.isOnboardingStarted = true
                        App.appSettings.supportState.uiState = UiState.Failure
                        mModel.navigation.setValue(
                            BaseNavigationAction.To(ActionOnlyNavDirections(R.id.onboardingStartFromPayment))
                        )
                    }
                }
                // After saving the payment in the DXL flow, the payment is started with true. The
                // retry path in onFragmentHidden uses false.
                SavePaymentDxlUseCase::class.java.name -> it.startPayment(true)
            }
        }
    }

    /**
     * When a response comes from a coroutine we handle it through this. in retry
     */
    override fun onFragmentHidden() {
        utilsPaymentFragment.also {
            // Only the two status-check use cases act here, restarting the payment with false. Any
            // other use case does nothing.
            when (App.appSettings.useCaseState.currentUseCase) {
                CheckPaymentStatusUseCase::class.java.name,
                CheckPaymentStatusDxlUseCase::class.java.name -> it.startPayment(false)
            }
        }
    }
}
