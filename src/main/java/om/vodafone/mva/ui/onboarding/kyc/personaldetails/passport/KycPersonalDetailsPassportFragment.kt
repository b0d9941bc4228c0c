/*
 * Runs the passport step of KYC personal details: a form for name, preferred name, country,
 * nationality, passport number, expiry and birth dates and email. onActivityCreated wires
 * listeners and observers and prefills fields from the order's detailsData and auth state;
 * onResume sets localized labels and hints and hides sections in compact mode. Country and
 * nationality are chosen from two dropdown lists whose open state lives in the view model, and
 * only one is open at a time. Each edit, date change or selection reruns validateForm, which
 * enables or disables the submit button. onViewModelReady and onReady branch on the app-wide
 * current use case name.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import androidx.camera.camera2.internal.k1
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.data.dto.SpanTextUtils
import app.vodafone.mva.databinding.PaymentCardFormBinding
import om.vodafone.mva.domain.entity.ItemList
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.SaveDetailsDataPassportForUpdateUseCase
import om.vodafone.mva.domain.usecase.SaveDetailsDataPassportUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ClickActionListener
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.MultiClickListener2
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.chat.ChatClickListener
import om.vodafone.mva.ui.login.LoginClickListener
import om.vodafone.mva.ui.onboarding.OnboardingClickListener
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.FragmentActionClickListener
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.FragmentClickListener
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberClickListener
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms.PortNumberTermsClickListener
import om.vodafone.mva.ui.webview.WebViewViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The binding's view names do not match their roles here: the hints set in onResume show that
 * cardNumberInput holds the country, postcodeInput the nationality, countryInput the passport
 * number, holderNameInput the expiry date, expiryInput the birth date, addressInput the name,
 * cityInput the preferred name and cvvInput the email.
 */
class KycPersonalDetailsPassportFragment :
    BaseFragment<PaymentCardFormBinding, KycPersonalDetailsPassportViewModel>(
        KycPersonalDetailsPassportViewModel::class,
        R.layout.fragment_kyc_personal_details_passport,
        R.color.color_white
    ) {

    /**
     * Each of these constants is zero.
     */
    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0
        const val defaultArg = 0
    }
    /**
     * Closes whichever dropdown is open. Each open flag is passed to toggleDropdown, which flips
     * it back to false and hides its list, so a closed dropdown is left untouched.
     */
    fun refreshDropdownStates() {
        if (viewModel.isBirthDatePicked) {
            toggleDropdown(binding.cardNumberInput)
        }
        if (viewModel.isExpireDatePicked) {
            toggleDropdown(binding.postcodeInput)
        }
    }

    /**
     * Closes the dropdowns, scrolls the form to its end and removes focus from the whole window.
     * The focus is cleared so that no field keeps the keyboard or a focus state afterwards.
     */
    fun collapseDropdowns() {
        refreshDropdownStates()
        // 130 is View.FOCUS_DOWN
        binding.scrollView.fullScroll(130)
        requireActivity().window.decorView.clearFocus()
    }

    /**
     * isBirthDatePicked holds the open state of the country dropdown (cardNumberInput, list in
     * primaryCard). isExpireDatePicked holds the open state of the nationality dropdown
     * (postcodeInput, list in secondaryCard). The method flips the flag for the given field and
     * shows or hides its list. A scaleY of -1 turns the arrow icon upside down while its list is
     * open.
     */
    fun toggleDropdown(field: TextInputEditText) {
        this.hideKeyboard()
        if (field == binding.cardNumberInput) {
            viewModel.isBirthDatePicked = viewModel.isBirthDatePicked.not()
            // When this dropdown opens while the other one is open, the other is toggled closed.
            // That inner call finds this flag already true but its own flag now false, so it stops
            // after one level. Without it, both lists could be open at once.
            if (viewModel.isBirthDatePicked && viewModel.isExpireDatePicked) {
                toggleDropdown(binding.postcodeInput)
            }
            binding.primaryCard.isVisible = viewModel.isBirthDatePicked
            binding.bankLogo.scaleY = if (viewModel.isBirthDatePicked) -1f else 1f
        } else if (field == binding.postcodeInput) {
            viewModel.isExpireDatePicked = viewModel.isExpireDatePicked.not()
            if (viewModel.isExpireDatePicked && viewModel.isBirthDatePicked) {
                toggleDropdown(binding.cardNumberInput)
            }
            binding.secondaryCard.isVisible = viewModel.isExpireDatePicked
            binding.cardLogo.scaleY = if (viewModel.isExpireDatePicked) -1f else 1f
        }
    }

    /**
     * Shows the divider and hides the form under a grey status bar. onBindingReady does the
     * reverse.
     */
    override fun onFragmentShown() {
        UtilsUI.setStatusBarColor(this, R.color.color_gray_f4f4f4)
        binding.divider.visibility = View.VISIBLE
        binding.formLayout.visibility = View.GONE
    }

    override fun onBindingReady() {
        UtilsUI.setStatusBarColor(this, R.color.color_white)
        binding.divider.visibility = View.GONE
        binding.formLayout.visibility = View.VISIBLE
    }

    /**
     * Repeats the view model call that matches the use case name stored in app settings. A name
     * with no branch here does nothing.
     */
    override fun onViewModelReady() {
        when (App.appSettings.useCaseState.currentUseCase) {
            TermsAndConditionsUseCase::class.java.name -> {
                viewModel.getTermsAndConditions()
            }

            GetPdfUseCase::class.java.name -> {
                viewModel.getPdf()
            }

            SaveDetailsDataPassportUseCase::class.java.name -> {
                viewModel.onSaveDetails()
            }

            SaveDetailsDataPassportForUpdateUseCase::class.java.name -> {
                viewModel.onUpdateDetails()
            }
        }
    }

    /**
     * Acts on the use case name once the fragment is ready. Terms and conditions then leads to
     * getPdf, and the PDF case opens the web view. Saving pops the stack and updating submits.
     */
    override fun onReady() {
        when (App.appSettings.useCaseState.currentUseCase) {
            TermsAndConditionsUseCase::class.java.name -> {
                App.appSettings.webViewState.titleKey = "terms_and_conditions.header"
                // The title is the terms URL from profile state, or an empty string when there is
                // none.
                App.appSettings.webViewState.title =
                    App.appSettings.profileState.termsAndConditions?.url.orEmpty()
                viewModel.getPdf()

            }

            GetPdfUseCase::class.java.name -> {
                // The web view reads its document type and visibility from shared app settings, so
                // both are set before the toWebView direction is passed to k1.c.
                App.appSettings.webViewState.type =
                    WebViewViewModel.PdfDocument2.TERMS_AND_CONDITIONS
                App.appSettings.webViewState.isVisible = true
                k1.c(ActionOnlyNavDirections(R.id.toWebView), viewModel.navigation)
            }

            SaveDetailsDataPassportUseCase::class.java.name -> {
                // popBackStack with inclusive set to true also removes kycScanIdPassportScreen
                // itself. If that destination is not on the back stack, nothing is popped.
                com.google.android.gms.measurement.internal.e1.c(); androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack(R.id.kycScanIdPassportScreen, true) // this screen and the scan below it: onSubmit's two posted backs merge into one
            }

            SaveDetailsDataPassportForUpdateUseCase::class.java.name -> {
                // The update flow submits straight away and does not pop the back stack.
                viewModel.onSubmit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            // In Arabic the close and back icons are mirrored horizontally to suit right-to-left
            // layout.
            closeIcon.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f
            includedBinding.backIcon.scaleX = if (App.appSettings.supportState.language == Language.AR) -1f else 1f
            // Every label key is the kycState prefix followed by a fixed key, so the same form
            // shows different copy per prefix.
            val prefix = App.appSettings.kycState.prefix
            ViewUtils.INSTANCE.setTranslatedText(
                includedBinding.titleLabel, "$prefix" + "passport.form.header"
            )

            ViewUtils.INSTANCE.setTranslatedText(
                noteText6, "$prefix" + "passport.form.passport_attachement"
            )

            ViewUtils.INSTANCE.setTranslatedText(
                hintText, "$prefix" + "passport.form.mandatory_information"
            )

            ViewUtils.INSTANCE.setTranslatedText(
                noteText3, "$prefix" + "passport.form.name"
            )
            addressInput.hint =
                App.localization.localize("$prefix" + "passport.form.name_placeholder")

            // Compact mode hides the preferred-name section. validateForm then skips the
            // preferred-name check.
            if (App.appSettings.kycState.isCompact) {
                ViewUtils.INSTANCE.hide(noteText5)
                ViewUtils.INSTANCE.hide(addressLayout)
            } else {
                ViewUtils.INSTANCE.show(noteText5)
                ViewUtils.INSTANCE.setTranslatedText(
                    noteText5, "$prefix" + "passport.form.preferred_name"
                )
                ViewUtils.INSTANCE.show(addressLayout)
                cityInput.hint =
                    App.localization.localize("$prefix" + "passport.form.preferred_placeholder")
            }

            ViewUtils.INSTANCE.setTranslatedText(
                titleText, "$prefix" + "passport.form.country"
            )
            cardNumberInput.hint =
                App.localization.localize("$prefix" + "passport.form.country_placeholder")

            ViewUtils.INSTANCE.setTranslatedText(
                noteText4, "$prefix" + "passport.form.nationality"
            )
            postcodeInput.hint =
                App.localization.localize("$prefix" + "passport.form.nationality_placeholder")

            ViewUtils.INSTANCE.setTranslatedText(
                noteText7, "$prefix" + "passport.form.passport_number"
            )
            countryInput.hint =
                App.localization.localize("$prefix" + "passport.form.passport_number_placeholder")

            ViewUtils.INSTANCE.setTranslatedText(
                labelText, "$prefix" + "passport.form.expire_date"
            )
            holderNameInput.hint =
                App.localization.localize("$prefix" + "passport.form.expire_date_placeholder")

            ViewUtils.INSTANCE.setTranslatedText(
                subtitleText, "$prefix" + "passport.form.birth_date"
            )
            expiryInput.hint =
                App.localization.localize("$prefix" + "passport.form.birth_date_placeholder")

            // Compact mode also hides the email section and skips its checks in validateForm.
            if (App.appSettings.kycState.isCompact) {
                ViewUtils.INSTANCE.hide(expiryLayout)
            } else {
                ViewUtils.INSTANCE.show(expiryLayout)
                ViewUtils.INSTANCE.setTranslatedText(
                    errorText, "$prefix" + "passport.form.email"
                )
                cvvInput.hint =
                    App.localization.localize("$prefix" + "passport.form.email_placeholder")
            }

            ViewUtils.INSTANCE.setTranslatedText(
                noteText1, "$prefix" + "passport.form.how_information"
            )
            noteText1.setOnClickListener(PassportClickDispatcher(this@KycPersonalDetailsPassportFragment, 0))

            // The acceptance checkbox and the underlined terms text appear only outside compact
            // mode. Only in that mode is the checkbox required for the form to be valid.
            if (App.appSettings.kycState.isCompact) {
                ViewUtils.INSTANCE.hide(saveCardCheckBox)
                ViewUtils.INSTANCE.hide(noteText2)
            } else {
                ViewUtils.INSTANCE.show(saveCardCheckBox)
                val label = "$prefix" + "passport.accept"
                saveCardCheckBox.text = App.localization.getString(label) + " "
                ViewUtils.INSTANCE.show(noteText2)
                val style = "$prefix" + "passport.accept_t_c"
                val styled = SpannableStringBuilder()
                SpanTextUtils.appendWithSpans(
                    styled, App.localization.getString(style), UnderlineSpan()
                )
                noteText2.text = styled
            }

            val label = "${App.appSettings.kycState.prefix}" + "passport.form.button_save_continue"
            ViewUtils.INSTANCE.setTranslatedText(submitButton, label)
            // Validation runs again here because the compact setting, and so the set of required
            // fields, may have changed since the last check.
            validateForm()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            // The dashboard LiveData and the date picker result further down are observed with
            // viewLifecycleOwner. Their observers are therefore removed when the view is
            // destroyed.
            App.appSettings.dashboardState.dashboardLiveData.observe(viewLifecycleOwner, o0(viewModel, 8))
            closeIcon.setOnClickListener(MultiActionClickListener("KycPersonalDetailsPassportFragment", this@KycPersonalDetailsPassportFragment, 0))
            val params = closeIcon.layoutParams as ConstraintLayout.LayoutParams
            // Converts 16 dp to pixels with the system display density. For example, a density of
            // 2.75 gives 44 px.
            val margin = (16 * Resources.getSystem().displayMetrics.density).toInt()
            params.setMargins(0, 0, 0, margin)
            closeIcon.layoutParams = params
            viewModel.hideLoading()

            App.appSettings.datePickerState.result.observe(viewLifecycleOwner, PassportDateObserver(this@KycPersonalDetailsPassportFragment, 8))
            includedBinding.backIcon.setOnClickListener(OnboardingClickListener(this@KycPersonalDetailsPassportFragment,7))
            includedBinding.backLabel.setOnClickListener(LoginClickListener(this@KycPersonalDetailsPassportFragment,6))
            actionIcon.setOnClickListener(PortNumberClickListener(this@KycPersonalDetailsPassportFragment,4))
            // Text watchers are attached before the setText calls below, so each prefilled watched
            // field triggers validateForm.
            addValidationWatcher(addressInput)
            addValidationWatcher(cityInput)
            cardNumberInput.setOnClickListener(ChatClickListener(this@KycPersonalDetailsPassportFragment, binding, 8))
            postcodeInput.setOnClickListener(MultiClickListener2(this@KycPersonalDetailsPassportFragment, binding,12))
            addValidationWatcher(countryInput)
            holderNameInput.setOnClickListener(ClickActionListener(this@KycPersonalDetailsPassportFragment,29))
            expiryInput.setOnClickListener(FragmentClickListener(this@KycPersonalDetailsPassportFragment,2))
            addValidationWatcher(cvvInput)

            saveCardCheckBox.setOnClickListener(FragmentActionClickListener(this@KycPersonalDetailsPassportFragment,2))
            noteText2.setOnClickListener(PortNumberTermsClickListener(this@KycPersonalDetailsPassportFragment,2))

            val order = App.appSettings.orderState.classicOrder
            // The preferred name is the order nickname when it is not empty. Otherwise it is the
            // signed-in user's name, then the order's name, then an empty string.
            if (!order?.detailsData?.nickname.isNullOrEmpty()) {
                cityInput.setText(App.appSettings.orderState.classicOrder?.detailsData?.nickname)
            } else {
                cityInput.setText(
                    App.appSettings.authState.user?.name ?: App.appSettings.orderState.classicOrder?.detailsData?.name ?: ""
                )
            }
            // These first fill the dropdowns from the current passport state. If detailsData
            // exists, the block below replaces that state and fills them again.
            cardNumberInput.setText(App.appSettings.passportState.country?.label ?: "")
            populateCountryList()
            postcodeInput.setText(App.appSettings.passportState.nationality?.label ?: "")
            populateNationalityList()

            submitButton.setOnClickListener(OnClickDispatcher(this@KycPersonalDetailsPassportFragment,29))

            val data = App.appSettings.orderState.classicOrder?.detailsData

            data?.let {
                addressInput.setText(it.name)

                // Set country
                App.appSettings.passportState.country = App.appSettings.orderState.countryList?.items?.firstOrNull {
                    // Country matching skips deleted items and the code "OM", the same filter
                    // populateCountryList uses. With no match the country becomes null, which
                    // keeps the form invalid until the user picks one.
                    it.code == data.country && it.deleted != true && it.code != "OM"
                }
                // Set nationality
                App.appSettings.passportState.nationality = App.appSettings.orderState.nationalityList?.items?.firstOrNull {
                    // Nationality uses the same matching, but without the "OM" exclusion.
                    it.code == data.nationality && it.deleted != true
                }
                cardNumberInput.setText(App.appSettings.passportState.country?.label ?: "")
                populateCountryList()
                postcodeInput.setText(App.appSettings.passportState.nationality?.label ?: "")
                populateNationalityList()
                // Set passport number
                data.passportNumber?.let { countryInput.setText(it) }
                // Set expiry date
                val expiryDate = data.expiryDate?.let {
                    if (it.isNotEmpty()) {
                        try {
                            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            format.parse(it)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                }
                // setExpiryDate shows the date, sets or clears the past-date error and runs
                // validation.
                setExpiryDate(date = expiryDate)

                // Set birth date
                val birthDate = data.birthDate?.let {
                    if (it.isNotEmpty()) {
                        try {
                            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            format.parse(it)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                }
                setDateBirth(
                    date = birthDate
                )
            }

            // Email Id
            val emailId = App.appSettings.orderState.classicOrder?.detailsData?.emailId
                ?: App.appSettings.authState.loginData?.email
                ?: ""
            cvvInput.setText(emailId)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores the birth date in the view model and shows it in expiryInput as day, three-letter
     * English month and four-digit year. A null date gives an empty field. The future-date error
     * goes on cardNumberLayout. validateForm treats any text there as blocking.
     */
    fun setDateBirth(date: Date?) {
        viewModel.birthDate = date

        val cardNumberEditText = binding.expiryInput
        val formattedDate = date?.let {
            try {
                val format = SimpleDateFormat("dd MMM yyyy", Locale.US)
                format.format(it)
            } catch (e: Exception) {
                ""
            }
        } ?: ""
        cardNumberEditText.setText(formattedDate)

        val cardNumberLayout = binding.cardNumberLayout

        val errorMessage = when {
            // A date counts as in the future if it is after this moment minus one day. At 15:00,
            // today's midnight is after yesterday's 15:00, so today is flagged. Yesterday's
            // midnight is not flagged.
            date != null && isDateInFuture(date) ->
                App.localization.localize("${App.appSettings.kycState.prefix}passport.form.validation.birth_date_in_future")

            else -> ""
        }
        cardNumberLayout.error = errorMessage

        validateForm()
    }

    /**
     * Mirrors setDateBirth for the expiry date. It stores the date in the view model, shows it in
     * holderNameInput and puts its error on cvvLayout.
     */
    fun setExpiryDate(date: Date?) {
        viewModel.expireDate = date

        val expiryDateEditText = binding.holderNameInput
        val formattedDate = date?.let {
            try {
                val format = SimpleDateFormat("dd MMM yyyy", Locale.US)
                format.format(it)
            } catch (e: Exception) {
                ""
            }
        } ?: ""
        expiryDateEditText.setText(formattedDate)

        val expiryDateLayout = binding.cvvLayout

        // Check if date is in the past
        val errorMessage = when {
            // The comparison is against the current instant, not the start of today. An expiry at
            // midnight today is therefore already in the past and is flagged.
            date != null && date.before(Date()) ->
                App.localization.localize("${App.appSettings.kycState.prefix}passport.form.validation.expire_date_in_past")

            else -> ""
        }
        expiryDateLayout.error = errorMessage

        validateForm()
    }

    /**
     * Subtracting one day from the current time moves the cutoff back 24 hours, so only dates
     * later than that instant count as future.
     */
    private fun isDateInFuture(date: Date): Boolean {
        val today = Calendar.getInstance()
        today.add(Calendar.DATE, -1)
        return date.after(today.time)
    }

    /**
     * Recomputes every field check and sets submit enabled from the result. The text watchers,
     * both date setters, item selection and onResume all call it.
     */
    fun validateForm() {
        val name = ViewUtils.INSTANCE.getText(binding.addressInput)
        val allowedCharacters = App.appSettings.authState.userInfoParameters?.nameAllowedCharacters
        // Each character of the name that is not found in the allowed-characters value is
        // collected once. With letters and space allowed, "Ab#1#" yields "#, 1". When no allowed
        // set is configured, nothing is treated as invalid.
        val invalidCharacters = if (allowedCharacters != null) {
            name.filter { !allowedCharacters.contains(it.toString()) }
                .map { it.toString() }
                .distinct()
        } else {
            emptyList()
        }
        val invalidCharactersString = invalidCharacters.joinToString(separator = ", ")
        val cleanedInvalidCharactersString = invalidCharactersString.removeSuffix(", ")
        binding.holderNameLayout.error = if (cleanedInvalidCharactersString.isNotEmpty()) {
            App.localization.localize(
                "onboarding.passport.error.nameInvalidInput$",
                cleanedInvalidCharactersString
            )
        } else {
            ""
        }

        // passwordValid checks the name field, cardNumberValid the passport number, countryValid
        // the expiry date text and expiryDateValid the birth date text; each only checks that the
        // text is not empty.
        val passwordValid = ViewUtils.INSTANCE.getText(binding.addressInput).length != 0
        val cardNumberValid = ViewUtils.INSTANCE.getText(binding.countryInput).length != 0
        val cardNumberAlphanumeric = UtilsUI.isAlphanumeric(binding.countryInput.text.toString())
        val countryValid = ViewUtils.INSTANCE.getText(binding.holderNameInput).length != 0
        val expiryDateValid = ViewUtils.INSTANCE.getText(binding.expiryInput).length != 0

        // Both modes require a valid name, a chosen country and nationality, an alphanumeric
        // passport number, both dates, and no date errors on cardNumberLayout or cvvLayout.
        val isFormValid = if (App.appSettings.kycState.isCompact) {
            val isCardValid = binding.cardNumberLayout.error.isNullOrEmpty()
            val isCvvValid = binding.cvvLayout.error.isNullOrEmpty()
            passwordValid && !cleanedInvalidCharactersString.isNotEmpty()
                    && App.appSettings.passportState.country != null
                    && App.appSettings.passportState.nationality != null
                    && cardNumberValid && cardNumberAlphanumeric
                    && countryValid && isCardValid && expiryDateValid && isCvvValid
        } else {
            // Outside compact mode the email error appears only when the field has text. An empty
            // email stays invalid without showing a message.
            val emailValidLayout = ViewUtils.INSTANCE.getText(binding.cvvInput).length > 0
            val email = ViewUtils.INSTANCE.getText(binding.cvvInput)
            // The email must match the platform email pattern, and the part before "@" may be at
            // most 64 characters. A 65-character local part is rejected even if it matches the
            // pattern.
            val emailValid = (Patterns.EMAIL_ADDRESS.matcher(email).matches()
                    && (email.substringBefore("@").length <= 64))
            binding.expiryLayout.error = if (!emailValid && emailValidLayout) {
                App.localization.localize("validation.message.email_format") } else { "" }

            // The passport number error message is set only outside compact mode. In compact mode
            // a non-alphanumeric number still blocks submit, but no message is shown.
            binding.postcodeLayout.error = if (cardNumberAlphanumeric.not()) {
                App.localization.localize(
                    "onboarding.passport.error.numberInvalidInput"
                )
            } else {
                ""
            }

            val postValid = ViewUtils.INSTANCE.getText(binding.cityInput).length != 0
            val cvvValid = ViewUtils.INSTANCE.getText(binding.cvvInput).length != 0
            val isCardValid = binding.cardNumberLayout.error.isNullOrEmpty()
            val isCvvValid = binding.cvvLayout.error.isNullOrEmpty()
            // Beyond the shared checks, this mode also needs a preferred name, a non-empty valid
            // email and a ticked acceptance checkbox.
            passwordValid && !cleanedInvalidCharactersString.isNotEmpty() && postValid
                    && App.appSettings.passportState.country != null
                    && App.appSettings.passportState.nationality != null
                    && cardNumberValid && cardNumberAlphanumeric
                    && countryValid && isCardValid && expiryDateValid && isCvvValid
                    && cvvValid && emailValid && binding.saveCardCheckBox.isChecked
        }

        binding.submitButton.isEnabled = isFormValid
    }

    /**
     * Builds the country list from countryList, leaving out deleted items and "OM", sorted by
     * label. A new adapter is created on every call with the current selection. Nothing happens
     * when no country list is loaded.
     */
    fun populateCountryList() {
        val countryList = App.appSettings.orderState.countryList

        val items = countryList?.items
            ?.filter { it.deleted != true && it.code != "OM" }
            ?.sortedBy { it.label }

        items?.let {
            val adapter = PassportItemAdapter(
                App.appSettings.passportState.country,
                it.firstOrNull(),
                false
            ) { item ->
                applyItemSelection(
                    binding.cardNumberInput, item
                )
            }
            adapter.submitList(it)
            binding.cardList.adapter = adapter

            // Scrolls so that the selected country is in view. When nothing is selected, find
            // returns null and indexOf gives -1.
            binding.cardList.scrollToPosition(
                items.indexOf(items.find { it == App.appSettings.passportState.country })
            )
        }
    }

    /**
     * Does the same for nationalities, with no "OM" exclusion. Tapping an item routes through
     * applyItemSelection to postcodeInput.
     */
    fun populateNationalityList() {
        val nationalityList = App.appSettings.orderState.nationalityList

        val items = nationalityList?.items
            ?.filter { it.deleted != true }
            ?.sortedBy { it.label }

        items?.let {
            val adapter = PassportItemAdapter(
                App.appSettings.passportState.nationality,
                it.firstOrNull(),
                false
            ) { item ->
                applyItemSelection(
                    binding.postcodeInput, item
                )
            }
            adapter.submitList(it)
            binding.suggestionList.adapter = adapter

            binding.suggestionList.scrollToPosition(
                items.indexOf(items.find { it == App.appSettings.passportState.nationality })
            )
        }
    }

    /**
     * Runs when an item is tapped. It writes the label into the field, stores the item in passport
     * state, and rebuilds that list so the adapter shows the new selection. It then toggles the
     * dropdown, which closes it because it was open when tapped, and revalidates.
     */
    private fun applyItemSelection(field: TextInputEditText, item: ItemList) {
        field.setText(item.label)

        when (field) {
            binding.cardNumberInput -> {
                App.appSettings.passportState.country = item
                populateCountryList()
            }

            binding.postcodeInput -> {
                App.appSettings.passportState.nationality = item
                populateNationalityList()
            }

            else -> {}
        }

        toggleDropdown(field)
        validateForm()
    }

    /**
     * Runs validateForm after every edit of the field, and gives the field a PassportFocusListener
     * bound to this fragment.
     */
    fun addValidationWatcher(field: TextInputEditText) {
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) = validateForm()
        })

        field.onFocusChangeListener = PassportFocusListener(this)
    }
}
