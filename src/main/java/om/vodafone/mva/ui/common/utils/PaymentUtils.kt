package om.vodafone.mva.ui.common.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.gms.measurement.internal.e1
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.CheckBoxListBinding
import app.vodafone.mva.databinding.SettingsBinding2
import om.vodafone.mva.domain.entity.PaymentCard
import om.vodafone.mva.domain.entity.PaymentRequestItem
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.paymentgateway.PaymentCardAdapter

object PaymentUtils {

    /**
     * Binds payment method UI using full SettingsBinding2 binding
     * @param autoPayEnabled initial state of the auto-pay toggle
     */
    fun SettingsBinding2.bindPaymentMethod(
        fragment: Fragment? = null,
        autoPayEnabled: Boolean = false,
        onChanged: () -> Unit
    ) {
        // Reset balance usage
        App.appSettings.paymentState.useBalance = false

        ViewUtils.setLocalizedText(lblPaymentMethod, "general.payment.choose_payment_method")

        val selectedCard = App.appSettings.paymentState.selectedCard
        // CARD, CREDITCARD and DEBITCARD show the card list. Any other method shows the single
        // selected-card row with its issuer and number.
        if (selectedCard != null && selectedCard.paymentMethod != "CARD" && selectedCard.paymentMethod != "CREDITCARD" && selectedCard.paymentMethod != "DEBITCARD") {
            laySelectedCard.visibility = View.VISIBLE
            layCards.visibility = View.GONE
            App.appSettings.paymentState.selectedCard?.let { card ->
                ViewUtils.setLocalizedFormattedText(
                    lblEnding, "general.card.ending", card.cardIssuer ?: "", card.cardNumber ?: ""
                )
            }
        } else {
            laySelectedCard.visibility = View.GONE
            layCards.visibility = View.VISIBLE
        }

        // Clearing the selection also clears paymentEnabled, so hasValidPaymentSelection stays
        // false until a new choice is made.
        iconImage.setOnClickListener {
            App.appSettings.paymentState.selectedCard = null
            App.appSettings.paymentState.paymentEnabled = false
            laySelectedCard.visibility = View.GONE
            layCards.visibility = View.VISIBLE
        }

        // With no saved cards, no adapter is set and the list stays empty.
        App.appSettings.paymentState.paymentCards?.let { cards -> // the ways to pay UtilsPayments.proccessPayments lists: saved cards, then a new card
            itemList.adapter = PaymentCardAdapter(true, {
                updateSaveCardVisibility(chbSaveCard, lblSaveCardInfo, layUseBalance)
                layAutoPay.showIfPaymentReady()
                onChanged()
            }).apply { submitList(cards) }
        }

        ViewUtils.setLocalizedText(chbSaveCard, "general.payment.save_card")
        // The save-card choice replaces any card selection: selectedCard is cleared and every
        // saved card is unselected, while paymentEnabled is switched on.
        chbSaveCard.setOnClickListener {
            App.appSettings.paymentState.saveCard = chbSaveCard.isChecked
            App.appSettings.paymentState.selectedCard = null
            chbSaveCard.isEnabled = true
            chbSaveCard.elevation = 10f
            lblSaveCardInfo.isInvisible = false
            App.appSettings.paymentState.paymentEnabled = true
            App.appSettings.paymentState.savedCards?.forEach {
                it.isSelected = false
            }
        }

        ViewUtils.setLocalizedText(lblSaveCardInfo, "general.payment.save_card_description")

        // ----------  AutoPayment Toggle  ----------
        ViewUtils.setLocalizedText(lblAutoPaySwitch, "general.payment.autopay")

        arrowImage.setOnClickListener {
            fragment?.findNavController()?.navigate(
                R.id.action_settingsFragment_to_autoPaymentSettingsFragment, bundleOf("isGlobal" to true)
            )
        }

        // Set toggle state and store in app settings
        toggleSwitch.isChecked = autoPayEnabled
        // Stored at bind time so the state matches the toggle before the user touches it.
        App.appSettings.paymentState.autoPayEnabled = autoPayEnabled

        // Toggle stores the auto-pay choice and shows the arrow while it is on
        toggleSwitch.setOnClickListener {
            val isOn = toggleSwitch.isChecked
            App.appSettings.paymentState.autoPayEnabled = isOn
            // The arrow's visibility changes only on a click. Its starting state is not set here.
            arrowImage.isVisible = isOn
        }

        ViewUtils.setLocalizedText(lblAutoPayTitle, "general.payment.autopay_disclaimer_title")
        ViewUtils.setLocalizedText(lblAutoPayText, "general.payment.autopay_disclaimer_message")

        // Run after the listeners and state above are set, so visibility reflects the current
        // payment state.
        updateSaveCardVisibility(chbSaveCard, lblSaveCardInfo, layUseBalance)
        // Initial visibility - only make it visible if payment is ready
        layAutoPay.showIfPaymentReady()
    }
    /*
     * The payment sections as the top-up and plan screens call them, with the binding first; each
     * hands on to the binding's own extension above or below.
     */
    fun setupPaymentCards(binding: SettingsBinding2, onChanged: () -> Unit) = binding.bindSettingsUseBalance(onChanged)

    fun setupPaymentCards(binding: CheckBoxListBinding, onChanged: () -> Unit) = binding.bindUseBalance(onChanged)

    fun loadPaymentCards(binding: SettingsBinding2, activity: androidx.fragment.app.FragmentActivity, onChanged: () -> Unit) =
        binding.bindPaymentMethod(activity.supportFragmentManager.primaryNavigationFragment, false, onChanged)

    fun setupPaymentOptions(binding: CheckBoxListBinding, viewModel: BaseFragmentViewModel, autoPayEnabled: Boolean, onChanged: () -> Unit) =
        binding.bindCardSelection(viewModel, autoPayEnabled, onChanged)

    fun bindUseBalance(binding: SettingsBinding2, loadBalance: () -> Unit) = binding.bindSettingsUseBalance(loadBalance)

    @JvmName("bindUseBalanceOf")
    fun bindUseBalance(binding: CheckBoxListBinding, loadBalance: () -> Unit) = binding.bindUseBalance(loadBalance)

    fun bindPaymentCards(binding: SettingsBinding2, activity: androidx.fragment.app.FragmentActivity, action: () -> Unit) =
        binding.bindPaymentMethod(activity.supportFragmentManager.primaryNavigationFragment, false, action)

    fun bindCardSelection(binding: SettingsBinding2, activity: androidx.fragment.app.FragmentActivity, onChanged: () -> Unit) =
        binding.bindPaymentMethod(activity.supportFragmentManager.primaryNavigationFragment, false, onChanged)

    /** The card panel (layout_payment_cards) as PortOutFragment calls it, by named arguments. */
    @JvmName("bindCardSelectionOf")
    fun bindCardSelection(container: CheckBoxListBinding, viewModel: BaseFragmentViewModel, autoPayEnabled: Boolean, onChanged: () -> Unit) =
        container.bindCardSelection(viewModel, autoPayEnabled, onChanged)

    /**
     * Returns true if balance is used and the amount to pay from it (balanceAmount) does not exceed
     * the number's available balance (totalPrice, the price shown beside "available balance").
     */
    fun isFullyCoveredByBalance(): Boolean {
        val paymentState = App.appSettings.paymentState
        if (!paymentState.useBalance) return false
        val balanceAmount = paymentState.balanceAmount
        // A missing balance counts as 0.0, so any positive amount makes this false. Amount 3.0
        // with balance 5.0 gives true; amount 6.0 with balance 5.0 gives false.
        val totalPriceOmr = paymentState.totalPrice?.amount ?: 0.0
        return balanceAmount <= totalPriceOmr
    }

    /**
     * Builds list of payment items based on selected card and use balance flag.
     * Always returns a list, never null.
     *
     * @param voucherCode Optional voucher code from previous screen
     * @return List of PaymentRequestItem with appropriate payment methods
     */
    fun buildPaymentItems(voucherCode: String?): List<PaymentRequestItem> {
        // Items are added in a fixed order: BALANCE, then the card, then VOUCHER. With useBalance
        // on, balance 2.0 ≤ total 5.0 and voucher "X", the result is [BALANCE, VOUCHER] with no
        // card item.
        val payments = mutableListOf<PaymentRequestItem>()
        var addCard = true

        // Add balance payment if useBalance is checked
        if (App.appSettings.paymentState.useBalance) {
            // With no selected phone the balance item carries an empty phone number.
            val msisdn = App.appSettings.phoneNumberState.selectedPhone?.phoneNumber ?: ""
            payments.add(PaymentRequestItem(method = "BALANCE", phoneNumber = msisdn))
            // The selected card is skipped when the balance covers the amount
            if (isFullyCoveredByBalance()) {
                addCard = false
            }
        }

        if (addCard) {
            // With no selected card, no card item is added, even when the balance does not cover
            // the total.
            App.appSettings.paymentState.selectedCard?.let { selectedCard ->
                val reqItem = if (selectedCard.paymentMethod == "SAVEDCARD") {
                    // Only SAVEDCARD carries id, issuer and number. Every other method sends just
                    // its method name.
                    PaymentRequestItem(
                        method = selectedCard.paymentMethod,
                        id = selectedCard.id,
                        cardIssuer = selectedCard.cardIssuer,
                        cardNumber = selectedCard.cardNumber
                    )
                } else {
                    PaymentRequestItem(method = selectedCard.paymentMethod)
                }
                val saveCard = App.appSettings.paymentState.saveCard
                // The saveCard flag goes onto the card item whatever its method is.
                val item = reqItem.copy(saveCard = saveCard)
                payments.add(item)
            }
        }

        // Voucher goes last
        voucherCode?.let {
            payments.add(PaymentRequestItem(method = "VOUCHER", voucherId = it))
        }

        // Returns a read-only copy, so callers cannot add to the list that was built here.
        return payments.toList()
    }

    fun hasValidPaymentSelection(): Boolean {
        // Because e1.l() is also required in the last clause, this condition holds only when
        // e1.l(), e1.r() and saveCard are all true. In that case it returns true before
        // paymentEnabled or the selected card are checked.
        if ((e1.l() || e1.f() || e1.o() || e1.i() || e1.s())
            && e1.r()
            && (e1.l() && App.appSettings.paymentState.saveCard)
        ) {
            return true
        }

        // paymentEnabled is set by the save-card checkbox and cleared by the clear icon. While it
        // is false nothing below can make the selection valid.
        if (!App.appSettings.paymentState.paymentEnabled) {
            return false
        }

        // Check if a saved card is selected
        val isSavedCardSelected = App.appSettings.paymentState.selectedCard?.paymentMethod == "SAVEDCARD"
        if (!isSavedCardSelected) {
            if (!isCardPayment()) {
                return false
            }

            // A new card not being saved still needs at least one SAVEDCARD entry in savedCards to
            // count as valid.
            if (App.appSettings.paymentState.saveCard.not()) {
                val isCardExists = App.appSettings.paymentState.savedCards?.find { it.paymentMethod == "SAVEDCARD" }
                if (isCardExists == null) {
                    return false
                }
            }
        }

        return true
    }


    fun isCardPayment(): Boolean {
        // With no selected card the method is "", which is not a card payment.
        val curPaymentMethod = App.appSettings.paymentState.selectedCard?.paymentMethod ?: ""
        return when (curPaymentMethod) {
            "DEBITCARD", "CREDITCARD", "CARD", "CARD_REVERSE" -> true
            else -> false

        }
    }

    /**
     * Shows or hides the root layout based on whether payment is ready
     */
    fun ConstraintLayout.showIfPaymentReady() {
        // GONE rather than INVISIBLE, so the row gives up its space while the selection is not
        // valid.
        if (hasValidPaymentSelection()) {
            visibility = View.VISIBLE
        } else {
           visibility = View.GONE
        }
    }

    /**
     * Binds the card selection and auto-pay row using CheckBoxListBinding binding
     * @param autoPayEnabled initial state of the auto-pay toggle
     */
    fun CheckBoxListBinding.bindCardSelection(viewModel: BaseFragmentViewModel, autoPayEnabled: Boolean, onChanged: () -> Unit) {
        // Reset balance usage when card selection changes
        App.appSettings.paymentState.useBalance = false

        // Hide register card layout for this screen
        layRegisterCard.layContentRegisterCard.visibility = View.GONE
        // Show saved cards list
        rvCards.visibility = View.VISIBLE
        lblRegisterCardMandatory.visibility = View.GONE
        // ── Title: "Choose Payment Method" ──
        lblPaymentMethod.text = App.localization.getString("general.payment.choose_payment_method")

        // ── Show saved cards list ──
        App.appSettings.paymentState.savedCards?.let { cards ->
            rvCards.adapter = PaymentCardAdapter(false, {
                updateSaveCardVisibility(chbSaveCard, lblSaveCardInfo, layUseBalance)
                layAutoPay.layContent.showIfPaymentReady()
                onChanged()
            }).apply { submitList(cards) }
        }

        // ── "Save Card" checkbox ──
        chbSaveCard.text = App.localization.getString("general.payment.save_card")
        chbSaveCard.setOnClickListener {
            App.appSettings.paymentState.saveCard = chbSaveCard.isChecked
            App.appSettings.paymentState.selectedCard = null
            chbSaveCard.isEnabled = true
            chbSaveCard.elevation = 10f
            lblSaveCardInfo.isInvisible = false
            App.appSettings.paymentState.paymentEnabled = true
            App.appSettings.paymentState.savedCards?.forEach {
                it.isSelected = false
            }
            // Unlike the settings binding, this click also reports the change through onChanged.
            onChanged()
        }
        // ── Save card description; postpaid orders also get the card registration text ──
        val order = App.appSettings.orderState.order
        // With no order, or no PLAN_TYPE item, the order counts as not postpaid.
        val isPostpaid = order?.items?.find { it.type == "PLAN_TYPE" }?.value == "POSTPAID"
        lblSaveCardInfo.text = if (isPostpaid) {
            // The three postpaid texts are joined with blank lines between them.
            App.localization.getString("onboarding.confirm.postpaid.card_registration_description") + "\n\n" +
            App.localization.getString("onboarding.confirm.postpaid.card_registration_description_one") + "\n\n" +
            App.localization.getString("onboarding.confirm.postpaid.save_card_description")
        } else {
            App.localization.getString("general.payment.save_card_description")
        }

        // ── Auto-pay row (inside layAutoPay) ──
        layAutoPay.lblAutoPaySwitch.text = App.localization.getString("general.payment.autopay")

        // Arrow → navigate to autopay settings
        layAutoPay.iconView.setOnClickListener {
            // postValue delivers the request on the main thread at a later point, not at once.
            viewModel.navigation.postValue(
                BaseNavigationAction.To(ActionOnlyNavDirections(R.id.action_settingsFragment_to_autoPaymentSettingsFragment))
            )
        }

        // Pre-set toggle state passed into this function
        layAutoPay.toggleSwitch.isChecked = autoPayEnabled
        App.appSettings.paymentState.autoPayEnabled = autoPayEnabled

        // Toggle stores the auto-pay choice
        layAutoPay.toggleSwitch.setOnClickListener {
            App.appSettings.paymentState.autoPayEnabled = layAutoPay.toggleSwitch.isChecked
            layAutoPay.layContent.showIfPaymentReady()
        }

        // Auto-pay helper texts
        layAutoPay.lblAutoPayTitle.text = App.localization.getString("general.payment.autopay_disclaimer_title")
        layAutoPay.lblAutoPayText.text = App.localization.getString("general.payment.autopay_disclaimer_message")

        // Show the auto-pay content if payment selection is already valid
        layAutoPay.layContent.showIfPaymentReady()

        // Initial save card and balance visibility
        updateSaveCardVisibility(chbSaveCard, lblSaveCardInfo, layUseBalance)
    }

    /**
     * Binds the "Use Balance" checkbox using CheckBoxListBinding binding
     * @param onChanged Callback to execute when the view needs refresh
     */
    fun CheckBoxListBinding.bindUseBalance(onChanged: () -> Unit) {
        // Returns before any binding when no balance is available, and layUseBalance visibility is
        // left untouched.
        if(App.appSettings.paymentState.balanceAvailable.not()) return
        layUseBalance.visibility = View.VISIBLE
        chbUseBalance.text = App.localization.getString("general.use_balance")

        chbUseBalance.setOnClickListener {
            App.appSettings.paymentState.useBalance = chbUseBalance.isChecked
            // While a plan is selected, every balance toggle, on or off, replaces the selected
            // card with a fresh PaymentCard(), so the earlier card choice is lost.
            App.appSettings.orderState.selectedPlan?.let { plan ->
                App.appSettings.paymentState.selectedCard = PaymentCard()
            }
            onChanged()
        }

        lblBalanceText.text = App.localization.getString("general.use_balance.available_balance")
        lblBalanceText.setOnClickListener {
            // Setting isChecked in code does not fire the checkbox's OnClickListener, so this tap
            // handler writes useBalance itself to keep it in step with the checkbox.
            chbUseBalance.isChecked = chbUseBalance.isChecked.not()
            App.appSettings.paymentState.useBalance = chbUseBalance.isChecked

            App.appSettings.orderState.selectedPlan?.let { plan ->
                App.appSettings.paymentState.selectedCard = PaymentCard()
            }
            onChanged()
        }

        App.appSettings.paymentState.totalPrice?.let {
            lblSubtitle.text = androidx.camera.camera2.internal.compat.workaround.f.f(it)
        }
        lblSubtitle.setOnClickListener {
            chbUseBalance.isChecked = chbUseBalance.isChecked.not()
            App.appSettings.paymentState.useBalance = chbUseBalance.isChecked

            App.appSettings.orderState.selectedPlan?.let { plan ->
                App.appSettings.paymentState.selectedCard = PaymentCard()
            }
            onChanged()
        }

        // If the amount is 0, hide the checkbox and show the disabled gray one instead
        val totalPriceOmr = App.appSettings.paymentState.totalPrice?.amount ?: 0.0
        // Exact comparison with 0.0. A missing total also counts as zero here.
        if (totalPriceOmr == 0.0) {
            // INVISIBLE keeps the checkbox's layout slot while the disabled gray one is shown
            // instead.
            chbUseBalance.visibility = View.INVISIBLE
            chbUseBalanceGray.isEnabled = false
            chbUseBalanceGray.text = App.localization.getString("general.use_balance")
            chbUseBalanceGray.visibility = View.VISIBLE
            lblBalanceText.setTextAppearance(R.style.PrimaryText_Rg_Small_Gray3)
            lblSubtitle.setTextAppearance(R.style.PrimaryText_Rg_Small_Gray3)
            lblBalanceText.setOnClickListener(null)
            lblSubtitle.setOnClickListener(null)
        }

    }

    /**
     * Same behaviour as bindUseBalance for the settings layout, with labelFive in place of
     * lblSubtitle.
     */
    fun SettingsBinding2.bindSettingsUseBalance(onChanged: () -> Unit) {
        if(App.appSettings.paymentState.balanceAvailable.not()) return
        layUseBalance.visibility = View.VISIBLE
        chbUseBalance.text = App.localization.getString("general.use_balance")

        chbUseBalance.setOnClickListener {
            App.appSettings.paymentState.useBalance = chbUseBalance.isChecked
            App.appSettings.orderState.selectedPlan?.let { plan ->
                App.appSettings.paymentState.selectedCard = PaymentCard()
            }
            onChanged()
        }

        lblBalanceText.text = App.localization.getString("general.use_balance.available_balance")
        lblBalanceText.setOnClickListener {

            chbUseBalance.isChecked = chbUseBalance.isChecked.not()
            App.appSettings.paymentState.useBalance = chbUseBalance.isChecked

            App.appSettings.orderState.selectedPlan?.let { plan ->
                App.appSettings.paymentState.selectedCard = PaymentCard()
            }
            onChanged()
        }

        App.appSettings.paymentState.totalPrice?.let {
            labelFive.text = androidx.camera.camera2.internal.compat.workaround.f.f(it)
        }
        labelFive.setOnClickListener {

            chbUseBalance.isChecked = chbUseBalance.isChecked.not()
            App.appSettings.paymentState.useBalance = chbUseBalance.isChecked

            App.appSettings.orderState.selectedPlan?.let { plan ->
                App.appSettings.paymentState.selectedCard = PaymentCard()
            }
            onChanged()
        }
        // If the amount is 0, hide the checkbox and show the disabled gray one instead
        val totalPriceOmr = App.appSettings.paymentState.totalPrice?.amount ?: 0.0
        if (totalPriceOmr == 0.0) {
            chbUseBalance.visibility = View.INVISIBLE
            chbUseBalanceGray.isEnabled = false
            chbUseBalanceGray.text = App.localization.getString("general.use_balance")
            chbUseBalanceGray.visibility = View.VISIBLE
            lblBalanceText.setTextAppearance(R.style.PrimaryText_Rg_Small_Gray3)
            labelFive.setTextAppearance(R.style.PrimaryText_Rg_Small_Gray3)
        }

    }


    /**
     * Updates the visibility of the balance layout, the "save card" checkbox and its description label.
     * The checkbox and label are shown for card payments and for postpaid orders in flow 1.
     */
    fun updateSaveCardVisibility(checkBox: CheckBox, label: TextView, layDisclaimer: ConstraintLayout) {
            val paymentState = App.appSettings.paymentState
            val isBalanceAvailable=paymentState.balanceAvailable
            // With no selected card the balance row depends only on balance availability.
            // PAYONDELIVERY always hides it.
            val showBalance = isBalanceAvailable && paymentState.selectedCard?.paymentMethod != "PAYONDELIVERY"
            layDisclaimer.isVisible = showBalance
            var isPaymentMethodExists =isCardPayment()
            val orderState = App.appSettings.orderState
            val order = orderState.order
            val planItem = order?.items?.find { it.type == "PLAN_TYPE" }?.value
            // Flow 1 postpaid orders show the save-card controls even without a card payment.
            if(orderState.flowType == 1 && planItem == "POSTPAID") {
                isPaymentMethodExists = true
            }
            checkBox.isVisible = isPaymentMethodExists
            label.visibility = if (isPaymentMethodExists) View.VISIBLE else View.GONE

    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadPaymentGateway(
        view: WebView,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        CookieManager.getInstance().removeAllCookies { }
        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are accepted for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(view, true)

        view.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, facIcon: Bitmap?) {
                // The outcome is found by exact string match. When gatewayUrl is null both sides
                // compare against "", so only an empty URL would match.
                if (url == App.appSettings.paymentGatewayState.gatewayUrl?.successUrl ?: "") {
                    onSuccess()
                    return
                }
                if (url == App.appSettings.paymentGatewayState.gatewayUrl?.failedUrl ?: "") {
                    onFailure()
                    return
                }
                // Writes the checkout host's current cookie back before each page that is neither
                // success nor failure.
                val cookie = CookieManager.getInstance().getCookie("https://checkout.thawani.om")
                CookieManager.getInstance().setCookie("https://checkout.thawani.om", cookie)
                super.onPageStarted(view, url, facIcon)
            }

            // Returns true only for the success and failure URLs; any other URL loads here. A
            // URL equal to neither success nor failure gets no callback.
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: String?
            ): Boolean {
                if (request == App.appSettings.paymentGatewayState.gatewayUrl?.successUrl ?: "") {
                    onSuccess()
                    return true
                } else if (request == App.appSettings.paymentGatewayState.gatewayUrl?.failedUrl ?: "") {
                    onFailure()
                    return true
                }
                return false
            }
        }
        // No cache, so every gateway page is fetched again.
        view.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        view.settings.javaScriptEnabled = true

        // Without encrypted payment data the portal is opened with a plain GET. Otherwise the same
        // URL gets a form POST.
        if(App.appSettings.paymentGatewayState.gatewayUrl?.encryptedPaymentData.isNullOrEmpty()){
            view.loadUrl(App.appSettings.paymentGatewayState.gatewayUrl?.paymentPortalUrl ?: "")
        } else {
            // Values go into the form body as given, with no URL encoding. A missing access code
            // is sent as an empty value.
            val data = String.format("encRequest=%s&access_code=%s",
                App.appSettings.paymentGatewayState.gatewayUrl?.encryptedPaymentData ?: "",
                App.appSettings.paymentGatewayState.gatewayUrl?.accessCode ?: "",
            )
            view.postUrl(
                App.appSettings.paymentGatewayState.gatewayUrl?.paymentPortalUrl ?: "",
                data.toByteArray()
            )
        }
    }

}
