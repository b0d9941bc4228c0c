/*
 * Builds the app's error, logout and multi-button alerts in three ways: it fills row bindings and
 * header views directly, hands alert data to fragment view models, or inflates layouts into bottom
 * sheets that cannot be cancelled. Four of the entry points first decide whether the device is
 * online by checking the active network's transports. They then pick offline text, a generic
 * error, or a detailed error. The detailed path reads the shared last error and the
 * session-expired flag from App.appSettings through getErrorCode, getErrorButtonKey and
 * resolveErrorMessage. Each of those helpers gives an expired session precedence over any stored
 * error. Text comes from keys looked up through the private localized extension.
 */
package om.vodafone.mva.ui.common.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.IconButtonRowBinding
import app.vodafone.mva.databinding.ViewPlanHeaderBinding
import om.vodafone.mva.domain.entity.ResponseErrorBody
import om.vodafone.mva.domain.usecase.SystemServices
import om.vodafone.mva.ui.base.BaseAlertErrorData
import om.vodafone.mva.ui.base.BaseAlertMoreButtonsData
import om.vodafone.mva.ui.base.BaseAlertTwoButtonsData
import om.vodafone.mva.ui.base.BaseBsFragmentViewModel
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.common.Language

/**
 * Holds no state of its own; every method reads shared app state when it is called, so results
 * follow whatever lastError, sessionExpired and language hold at that moment.
 */
object ErrorAlertUtils {

    /**
     * Sets the title, subtitle, detail and button text but attaches no click listener, so the
     * button keeps whatever listener it already has. Example: online with no stored error gives
     * the four generic keys; offline gives the offline keys whatever error is stored.
     */
    fun fillErrorAlert(binding: IconButtonRowBinding) {
        // The as cast throws if the service comes back as anything other than a
        // ConnectivityManager.
        val connectivityManager = SystemServices.getService(
            Context.CONNECTIVITY_SERVICE,
            "null cannot be cast to non-null type android.net.ConnectivityManager"
        ) as ConnectivityManager
        // Online when the active network goes over Wi-Fi, cellular, ethernet or VPN
        val networkCapabilities =
            connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        // A null active network or null capabilities leave this false, as does a network whose
        // only transport is not one of the four listed, so all of these states show the offline
        // text.
        val isOnline = networkCapabilities != null && (
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            )
        if (isOnline) {
            // Here only the stored error decides the branch, so an expired session with no stored
            // error still gets the generic text. The detailed branch's helpers put the
            // expired-session keys first.
            if (App.appSettings.supportState.lastError == null) {
                binding.titleText.text = "general_error.title".localized()
                binding.subtitleText.text = "general_error.header".localized()
                binding.detailText.text = "general_error.unknown_error_text".localized()
                binding.primaryButton.text = "general_error.button_retry".localized()
            } else {
                binding.titleText.text = "general_error.title".localized()
                binding.subtitleText.text = "general_error.header".localized()
                // resolveErrorMessage returns looked-up text, or a key when the session is
                // expired; either way the result is passed through localized() once more here.
                binding.detailText.text = resolveErrorMessage().localized()
                binding.primaryButton.text = getErrorButtonKey().localized()
            }
        } else {
            binding.titleText.text = "offline.title".localized()
            binding.subtitleText.text = "offline.header".localized()
            binding.detailText.text = "offline.message".localized()
            binding.primaryButton.text = "offline.button_ok".localized()
        }
    }

    /**
     * Fills the error panel for a payment error type (1 order still processing, 2 payment failed,
     * 3 general error, 4 failed order) under [title]; the panel's button runs [action].
     */
    fun bindErrorAlert(binding: IconButtonRowBinding, status: Int, title: String, action: () -> Unit) {
        // Status 3 reuses the connectivity-aware fill. Any other status that is not 1 or 2,
        // including 0 or values above 4, falls through both when expressions to the failed-order
        // keys.
        if (status == 3) {
            fillErrorAlert(binding)
        } else {
            binding.subtitleText.text = when (status) {
                1 -> "general.dxl.order_processing.description"
                2 -> "general.payment_dialog.failed_title"
                else -> "general.fail_order.screen_title"
            }.localized()
            binding.detailText.text = when (status) {
                // Status 1 leaves the detail line blank instead of looking up a key.
                1 -> ""
                2 -> "general.payment_dialog.failed_description".localized()
                else -> "general.fail_order.description".localized()
            }
            // Example: status 2 gives the back-to-payment label, while status 1 or 4 gives the
            // continue label.
            binding.primaryButton.text =
                (if (status == 2) "general.payment_dialog.back_to_payment_button" else "general.continue_button").localized()
        }
        // Runs after both branches, so for status 3 the caller's title replaces the one
        // fillErrorAlert set.
        binding.titleText.text = title.localized()
        // Replaces any earlier listener on the button, so binding a reused row again does not
        // stack actions.
        binding.primaryButton.setOnClickListener { action() }
    }

    /**
     * Alias that forwards every argument unchanged to bindErrorAlert.
     */
    fun showAlertByType(binding: IconButtonRowBinding, status: Int, title: String, action: () -> Unit) =
        bindErrorAlert(binding, status, title, action)

    /**
     * Switches the header from the force-update image to the error image, then picks the text by
     * connectivity. The retry label is set in both cases, and no click listener is attached here.
     */
    fun showErrorView(binding: ViewPlanHeaderBinding) {
        binding.imgForceUpdate.makeInvisible()
        binding.imgError.makeVisible()

        val connectivityManager = SystemServices.getService(
            Context.CONNECTIVITY_SERVICE,
            "null cannot be cast to non-null type android.net.ConnectivityManager"
        ) as ConnectivityManager
        // Online when the active network goes over Wi-Fi, cellular, ethernet or VPN
        val networkCapabilities =
            connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        val isOnline = networkCapabilities != null && (
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            )
        if (isOnline) {
            binding.lblErrorTitle.text = "general_error.header".localized()
            binding.lblErrorDescription.text = "general_error.unknown_error_text".localized()
        } else {
            binding.lblErrorTitle.text = "offline.header".localized()
            binding.lblErrorDescription.text = "offline.message".localized()
        }
        binding.btnErrorAction.text = "general_error.button_retry".localized()
    }

    /**
     * Ends in one of three outcomes: a generic error placed in errorData, a detailed alert through
     * showErrorAlert, or the offline alert. Example: online, no stored error, session not expired,
     * and errorData already holding a value leaves that value untouched.
     */
    fun showConnectionError(viewModel: BaseFragmentViewModel) {
        val connectivityManager = SystemServices.getService(
            Context.CONNECTIVITY_SERVICE,
            "null cannot be cast to non-null type android.net.ConnectivityManager"
        ) as ConnectivityManager
        // Online when the active network goes over Wi-Fi, cellular, ethernet or VPN
        val networkCapabilities =
            connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        val isOnline = networkCapabilities != null && (
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            )
        if (isOnline) {
            // Either a stored error or an expired session leads to the else branch; only when both
            // are absent does the generic alert apply.
            if (App.appSettings.supportState.lastError == null && !App.appSettings.authState.sessionExpired) {
                // Writes only when errorData is empty, so a pending error is not replaced. These
                // fields hold keys, not localized text, and actionId -1 equals what getErrorCode
                // returns for an unknown action.
                if (viewModel.errorData.value == null) {
                    viewModel.errorData.value = BaseAlertErrorData(
                        title = "general_error.title",
                        subTitle = "general_error.header",
                        description = "general_error.unknown_error_text",
                        actionTitle = "general_error.button_retry",
                        actionId = -1
                    )
                }
            } else {
                // When the session is expired, the title is blank, the expired-session icon is
                // set, and closing does the same as the action button; actionId is then 1003 from
                // getErrorCode.
                viewModel.showErrorAlert(
                    title = if (isSessionExpired()) "" else "general_error.title",
                    subTitle = if (isSessionExpired()) "login.scan_qr.expired.title" else "general_error.header",
                    description = resolveErrorMessage(),
                    actionTitle = getErrorButtonKey(),
                    actionId = getErrorCode(),
                    hideCloseButton = false,
                    iconId = if (isSessionExpired()) R.drawable.ic_qr_login_expired else null,
                    sameActionOnCloseAsOnActionButton = isSessionExpired()
                )
            }
        } else {
            showOfflineError(viewModel)
        }
    }

    /**
     * Passes localized text, not keys, in title, subtitle, description and button order, with
     * action id 0.
     */
    fun showOfflineError(viewModel: BaseFragmentViewModel) {
        viewModel.showErrorAlert(
            "offline.title".localized(),
            "offline.header".localized(),
            "offline.message".localized(),
            "offline.button_ok".localized(),
            0
        )
    }

    /**
     * Bottom-sheet counterpart of showConnectionError: the generic case fills errorAlertData, the
     * detailed case goes through postErrorData, and the offline case calls showErrorAlert directly
     * instead of showOfflineError.
     */
    fun showBottomSheetError(viewModel: BaseBsFragmentViewModel) {
        val connectivityManager = SystemServices.getService(
            Context.CONNECTIVITY_SERVICE,
            "null cannot be cast to non-null type android.net.ConnectivityManager"
        ) as ConnectivityManager
        // Online when the active network goes over Wi-Fi, cellular, ethernet or VPN
        val networkCapabilities =
            connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        val isOnline = networkCapabilities != null && (
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            )
        if (isOnline) {
            // An expired session also leads to the detailed branch even when no error is stored,
            // so the expired-session alert applies.
            if (App.appSettings.supportState.lastError == null && !App.appSettings.authState.sessionExpired) {
                // Set only when no alert data is pending; every optional field is given
                // explicitly, with no icon and with closing not tied to the action button.
                if (viewModel.errorAlertData.value == null) {
                    viewModel.errorAlertData.value = BaseAlertErrorData(
                        title = "general_error.title",
                        subTitle = "general_error.header",
                        description = "general_error.unknown_error_text",
                        actionTitle = "general_error.button_retry",
                        actionId = -1,
                        hideCloseButton = false,
                        iconId = null,
                        sameActionOnCloseAsOnActionButton = false
                    )
                }
            } else {
                // Takes the same eight values, in the same order, as the named showErrorAlert call
                // in showConnectionError.
                viewModel.postErrorData(
                    if (isSessionExpired()) "" else "general_error.title",
                    if (isSessionExpired()) "login.scan_qr.expired.title" else "general_error.header",
                    resolveErrorMessage(),
                    getErrorButtonKey(),
                    getErrorCode(),
                    false,
                    if (isSessionExpired()) R.drawable.ic_qr_login_expired else null,
                    isSessionExpired()
                )
            }
        } else {
            // Same offline text and action id 0 as showOfflineError, followed by false, null and
            // false, the same three trailing values the generic branch uses.
            viewModel.showErrorAlert(
                "offline.title".localized(),
                "offline.header".localized(),
                "offline.message".localized(),
                "offline.button_ok".localized(),
                0,
                false,
                null,
                false
            )
        }
    }

    /**
     * Maps the first stored error's action to an action id, and an expired session wins over any
     * stored error. A missing error, an empty error list, a null action or an unlisted action all
     * give -1. Example: REPEAT_KYC gives 1002 and DO_NOT_REPEAT gives 0. Entries after the first
     * are never read.
     */
    fun getErrorCode(): Int {
        if (isSessionExpired()) return 1003
        val action = App.appSettings.supportState.lastError?.errors?.firstOrNull()?.action ?: ""
        return when (action) {
            "DEACTIVATE" -> 1001
            "REPEAT_KYC" -> 1002
            "DO_NOT_REPEAT" -> 0
            else -> -1
        }
    }

    /**
     * Reads the shared flag on every call without caching, so each check in the alert builders
     * sees its current value.
     */
    fun isSessionExpired(): Boolean {
        return App.appSettings.authState.sessionExpired
    }

    /**
     * Returns a key, not text, and callers localize it. It uses the same precedence as
     * getErrorCode, but DEACTIVATE has no case here, so it shares the retry label with unknown
     * actions.
     */
    fun getErrorButtonKey(): String {
        if (isSessionExpired()) return "login.scan_qr.expired.dismiss_button"
        val action = App.appSettings.supportState.lastError?.errors?.firstOrNull()?.action ?: ""
        return when (action) {
            "REPEAT_KYC" -> "onboarding.kyc.failed_kyc.button_retry"
            "DO_NOT_REPEAT" -> "general.ok"
            else -> "general_error.button_retry"
        }
    }

    /**
     * Uses the first error's errCode itself as a localization key. Default arguments are evaluated
     * on each call, so the stored error is read at call time. A missing body, list or code becomes
     * an empty key.
     */
    fun resolveErrorMessage(
        body: ResponseErrorBody? = App.appSettings.supportState.lastError,
        defaultDescription: String = "general_error.unknown_error_text"
    ): String {
        return if (isSessionExpired()) {
            "login.scan_qr.expired.message"
        } else {
            val errorCode = body?.errors?.firstOrNull()?.errCode ?: ""
            val bodyErrorMsg = errorCode.localized()
            // A lookup that returns its key unchanged is treated as having no translation.
            // Example: an errCode X whose lookup yields X gives the localized default description,
            // while a lookup yielding other text returns that text.
            if (errorCode == bodyErrorMsg) defaultDescription.localized() else bodyErrorMsg
        }
    }

    /**
     * Chooses between a three-option and a two-option logout prompt, and a null account list
     * counts as zero. In the three-option prompt, 15 and 16 go to the single-account and
     * all-accounts buttons and 0 to cancel. The two-button prompt reuses 16 for its logout button,
     * so the handler for 16 serves both.
     */
    fun showLogoutDialog(viewModel: BaseFragmentViewModel) {
        if (App.appSettings.authState.userAccounts?.size ?: 0 > 0) {
            viewModel.showAlertWithAction(
                isCancelable = true,
                title = "logout.screen_title".localized(),
                text = "logout.headline".localized(),
                btnCancelTitle = "general.cancel".localized(),
                btnCancelActionId = 0,
                btn1Title = "logout.button_logout_activated_account".localized(),
                btnOkActionId = 15,
                btnOkTitle2 = "logout.button_logout_all_activated_accounts".localized(),
                btnOkActionId2 = 16
            )
        } else {
            viewModel.showTwoButtonAlert(
                title = "logout.screen_title".localized(),
                text = "logout.headline".localized(),
                btnOkTitle = "logout.button_logout".localized(),
                btnCancelTitle = "general.cancel".localized(),
                btn1ActionId = 16,
                btn2ActionId = 0
            )
        }
    }

    /**
     * For type 1 or 2, fills a payment row whose left icon and button both call close. Type 3
     * defers to fillErrorAlert, which ignores title and sets no listeners. Any other type leaves
     * the row untouched. Type 2 never sets rightIcon, so a row reused after type 1 keeps that
     * image.
     */
    fun showErrorAlert(
        binding: IconButtonRowBinding,
        type: Int,
        title: String,
        close: () -> Unit
    ) {
        when (type) {
            1 -> {
                binding.apply {
                    titleText.text = title.localized()
                    leftIcon.setOnClickListener { close() }
                    rightIcon.setImageResource(R.drawable.ic_emergency_topup_large)
                    subtitleText.text = "general.payment_processing.title".localized()
                    detailText.text = "general.payment_processing.message".localized()
                    primaryButton.text = "general.payment_processing.button".localized()
                    primaryButton.setOnClickListener { close() }
                }
            }
            2 -> {
                binding.apply {
                    titleText.text = title.localized()
                    leftIcon.setOnClickListener { close() }
                    subtitleText.text = "general.payment_failed.title".localized()
                    detailText.text = "general.payment_failed.message".localized()
                    primaryButton.text = "general.payment_failed.button".localized()
                    primaryButton.setOnClickListener {
                        close()
                    }
                }
            }
            3 -> {
                fillErrorAlert(binding)
            }
            else -> {}
        }
    }

    // Error alert with one action button (layout_alert_error) shown as a bottom sheet
    fun showErrorSheet(
        activity: Activity,
        alertData: BaseAlertErrorData,
        cancelAction: () -> Unit,
        onClickAction: (Int) -> Unit,
    ) {

        // Inflated with no parent, so layout params declared on the root element are not applied.
        val promptsView: View = activity.layoutInflater.inflate(R.layout.layout_alert_error, null)

        // Handle RTL
        if (App.appSettings.supportState.language == Language.AR)
            // The direction is set explicitly on the root: Arabic gets right-to-left, and every
            // other language gets left-to-right.
            promptsView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        else
            promptsView.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // Pass to Bottom Sheet
        val alertBS = BottomSheetDialog(activity)
        alertBS.apply {
            setContentView(promptsView)
            // Not cancelable, so back presses and taps outside the sheet leave it open.
            setCancelable(false)
        }

        // Each lookup uses a safe call, so a layout that lacks an id skips that step instead of
        // throwing. This sheet's texts arrive as keys and are localized while binding.
        promptsView.findViewById<TextView>(R.id.lblAlertErrorTitle)?.text = alertData.title.localized()
        // Without an icon id, the layout's own image stays. App.instance!! throws if the
        // application instance is null.
        if (alertData.iconId != null)
            promptsView.findViewById<ImageView>(R.id.imgAlertErrorIcon)?.setImageDrawable(
                ContextCompat.getDrawable(
                    App.instance!!,
                    alertData.iconId
                )
            )
        promptsView.findViewById<TextView>(R.id.lblAlertErrorSubtitle)?.text =
            alertData.subTitle.localized()
        promptsView.findViewById<TextView>(R.id.lblAlertErrorDescription)?.text =
            alertData.description.localized()
        promptsView.findViewById<Button>(R.id.btnAlertErrorAction)?.text =
            alertData.actionTitle.localized()

        // A hidden close button gets ConstantClickListener.IDLE rather than keeping an older
        // listener. A visible one gets a listener built from the alert data, the action callback,
        // the sheet and cancelAction.
        promptsView.findViewById<ImageView>(R.id.btnAlertErrorClose)?.let {
            if (alertData.hideCloseButton) {
                it.visibility = View.GONE
                it.setOnClickListener(ConstantClickListener.IDLE)
            } else {
                it.visibility = View.VISIBLE
                it.setOnClickListener(AlertErrorClickListener(alertData,onClickAction, alertBS, cancelAction))
            }
        }

        // The action button passes alertData.actionId, such as the ids from getErrorCode, to its
        // listener together with the sheet and onClickAction.
        promptsView.findViewById<Button>(R.id.btnAlertErrorAction)?.setOnClickListener(
            DismissDialogClickListener(alertBS, onClickAction, alertData.actionId)
        )

        // Called last, after every text and listener is set.
        alertBS.show()
    }

    // Alert with two buttons (layout_alert_two_buttons) shown as a bottom sheet
    fun showTwoButtonsSheet(
        activity: Activity,
        alertData: BaseAlertTwoButtonsData,
        cancelAction: () -> Unit,
        onClickAction: (Int) -> Unit,
        onClickAction2: (Int) -> Unit,
    ) {

        // Unlike the error sheet, this one sets the title, texts and button labels as given,
        // without localization, so callers pass finished text.
        val promptsView: View = activity.layoutInflater.inflate(R.layout.layout_alert_two_buttons, null)

        // Handle RTL
        if (App.appSettings.supportState.language == Language.AR)
            promptsView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        else
            promptsView.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // Pass to Bottom Sheet
        val alertBS = BottomSheetDialog(activity)
        alertBS.apply {
            setContentView(promptsView)
            setCancelable(false)
        }

        promptsView.findViewById<TextView>(R.id.lblAlertTwoButtonsTitle)?.text =
            alertData.title
        promptsView.findViewById<TextView>(R.id.lblAlertTwoButtonsText)?.text =
            alertData.text

        // The second text view is shown only when text2 is non-null; otherwise it keeps its layout
        // visibility.
        alertData.text2?.let {
            promptsView.findViewById<TextView>(R.id.lblAlertTwoButtonsText2)?.apply {
                visibility = TextView.VISIBLE
                text = alertData.text2
            }
        }

        promptsView.findViewById<Button>(R.id.btnAlertTwoButtonsOK)?.text =
            alertData.btnOkTitle

        promptsView.findViewById<Button>(R.id.btnAlertTwoButtonsCancel)?.let {
            // An empty cancel title hides the button, though a listener is still attached to it
            // below. A btnCancelAction of 411 restyles the button to gray text on white, while
            // other values keep the layout style.
            if (alertData.btnCancelTitle.isNotEmpty()) {
                it.text = alertData.btnCancelTitle
                when (alertData.btnCancelAction) {
                    411 -> {
                        it.setTextColor(
                            ContextCompat.getColor(
                                App.instance!!,
                                R.color.color_gray_333333
                            )
                        )
                        it.setBackgroundColor(
                            ContextCompat.getColor(
                                App.instance!!,
                                R.color.color_white
                            )
                        )
                    }
                }
            } else
                it.visibility = View.GONE

        }

        // The close icon's listener gets the sheet, cancelAction and id 0.
        promptsView.findViewById<ImageView>(R.id.btnAlertTwoButtonsClose)?.setOnClickListener(
            ActionClickListener3(alertBS, cancelAction, 0)
        )

        // The let only scopes the action value. OK passes btnOkAction with onClickAction, while
        // cancel, below, passes btnCancelAction with the separate onClickAction2.
        alertData.btnOkAction.let {
            val okButton = promptsView.findViewById<Button>(R.id.btnAlertTwoButtonsOK)
            okButton?.setOnClickListener(
                OkDialogClickListener(alertBS, onClickAction, it)
            )
        }

        alertData.btnCancelAction.let {
            val cancelButton = promptsView.findViewById<Button>(R.id.btnAlertTwoButtonsCancel)
            cancelButton?.setOnClickListener(
                CancelDialogClickListener(alertBS, onClickAction2, it)
            )
        }

        alertBS.show()
    }

    // Alert with more buttons (layout_alert_more_buttons or its red version) shown as a bottom sheet
    fun showMoreButtonsSheet(
        activity: Activity,
        alertData: BaseAlertMoreButtonsData,
        onClickAction: (Int) -> Unit,
    ) {
        // Display Layout
        var promptsView = if (!alertData.redVersion)
            // redVersion picks the layout and also decides which views are filled below.
            activity.layoutInflater.inflate(R.layout.layout_alert_more_buttons, null)
        else
            activity.layoutInflater.inflate(R.layout.layout_alert_more_buttons_red, null)

        // Handle RTL
        if (App.appSettings.supportState.language == Language.AR)
            promptsView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        else
            promptsView.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // Pass to Bottom Sheet
        val alertBS = BottomSheetDialog(activity)
        alertBS.apply {
            setContentView(promptsView)
            setCancelable(false)
        }

        // Only the red layout gets a title, text, and a close listener, DispatchingClickListener2
        // with id 1. The plain layout only gets a rounded white top background, so its title and
        // text stay as inflated.
        if (alertData.redVersion) {
            promptsView.findViewById<TextView>(R.id.lblTitle)?.text = alertData.title
            promptsView.findViewById<TextView>(R.id.lblText)?.text = alertData.text

            promptsView.findViewById<ImageView>(R.id.btnClose)?.setOnClickListener(
                DispatchingClickListener2(alertBS, 1)
            )
        } else {
            promptsView.findViewById<ConstraintLayout>(R.id.layBsMain)?.setBackgroundResource(R.drawable.bg_white_rounded_top)
        }
        // Both branches of each conditional here build the same listener, so redVersion does not
        // change how the cancel, first and second buttons are handled.
        promptsView.findViewById<Button>(R.id.btnCancel)?.let {
            it.text = alertData.btnCancelTitle
            it.setOnClickListener(
                if (alertData.redVersion)
                    PrimaryButtonClickListener(alertBS, onClickAction, alertData)
                else
                    PrimaryButtonClickListener(alertBS, onClickAction, alertData)
            )
        }
        promptsView.findViewById<Button>(R.id.btn1)?.let {
            it.text = alertData.btn1Title
            it.setOnClickListener(
                if (alertData.redVersion)
                    SecondaryButtonClickListener(alertBS, onClickAction, alertData)
                else
                    SecondaryButtonClickListener(alertBS, onClickAction, alertData)
            )
        }

        // Button 2 appears only when both its title and its action are non-null; otherwise the
        // view keeps its layout visibility. Buttons 3 to 5 follow the same rule.
        alertData.btn2Title?.let {
            alertData.btn2Action?.let {
                promptsView.findViewById<TextView>(R.id.btn2)?.let {
                    it.visibility = View.VISIBLE
                    it.text = alertData.btn2Title
                    it.setOnClickListener(
                        if (alertData.redVersion)
                            MultiClickListener(
                                alertBS,
                                onClickAction,
                                alertData,
                                0
                            )
                        else
                            MultiClickListener(
                                alertBS,
                                onClickAction,
                                alertData,
                                0
                            )
                    )
                }
            }
        }
        // The red version only offers the cancel button and buttons 1 and 2
        if (!alertData.redVersion) {
            alertData.btn3Title?.let {
                alertData.btn3Action?.let {
                    promptsView.findViewById<TextView>(R.id.btn3)?.let {
                        it.visibility = View.VISIBLE
                        it.text = alertData.btn3Title
                        it.setOnClickListener(
                            TertiaryButtonClickListener(
                                alertBS,
                                onClickAction,
                                alertData
                            )
                        )
                    }
                }
            }
            alertData.btn4Title?.let {
                alertData.btn4Action?.let {
                    promptsView.findViewById<TextView>(R.id.btn4)?.let {
                        it.visibility = View.VISIBLE
                        it.text = alertData.btn4Title
                        // The button 4 and 5 listeners each receive the whole alert data, and
                        // button 5's listener is also given 0.
                        it.setOnClickListener(ExtraButtonClickListener(alertBS, onClickAction, alertData))
                    }
                }
            }
            alertData.btn5Title?.let {
                alertData.btn5Action?.let {
                    promptsView.findViewById<TextView>(R.id.btn5)?.let {
                        it.visibility = View.VISIBLE
                        it.text = alertData.btn5Title
                        it.setOnClickListener(DialogClickListener(alertBS, onClickAction, alertData, 0))
                    }
                }
            }
        }

        alertBS.show()
    }

    /**
     * Every key in this object goes through this lookup, and resolveErrorMessage treats a result
     * equal to the key as untranslated.
     */
    private fun String.localized(): String = App.localization.getString(this)

    /**
     * INVISIBLE keeps the view's space in the layout, so hiding the force-update image does not
     * shift the header.
     */
    private fun View.makeInvisible() {
        visibility = View.INVISIBLE
    }

    private fun View.makeVisible() {
        visibility = View.VISIBLE
    }
}
