/*
 * Shows the KYC personal-details form, filled from the identity-check result, and enables its
 * submit button based on that result and on field validation. onActivityCreated takes detailsData
 * from the port-in classic order or from the regular order state, wires the listeners and text
 * watchers, and prefills the inputs. The watchers are attached first, so every prefill and every
 * later edit reruns validateForm. onResume sets the localized labels, shows or hides the nickname,
 * alternative-phone, email and terms rows depending on isPortIn, formats the read-only civil
 * number and dates, and finishes with validateForm. onViewModelReady starts the ViewModel call for
 * the current use case name, and onReady handles the follow-up for that same name.
 */
package om.vodafone.mva.ui.onboarding.kyc.personaldetails

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.camera.camera2.internal.o0
import androidx.camera.camera2.internal.k1
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Locale
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.PersonalDetailsFormBinding
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.domain.usecase.PatchOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.UpdatePersonalDetailsUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.UtilsBoxever
import om.vodafone.mva.ui.common.utils.ClickDispatcher3
import om.vodafone.mva.ui.common.utils.AlphanumericInputFilter
import om.vodafone.mva.ui.common.utils.TextLocalizer
import om.vodafone.mva.ui.dashboard.DashboardClickHandler
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.FragmentClickListener
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.FragmentActionClickListener
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms.PortNumberTermsClickListener
import om.vodafone.mva.ui.webview.WebViewViewModel
import om.vodafone.mva.data.dto.SpanTextUtils

class KycPersonalDetailsFragment :
    BaseFragment<PersonalDetailsFormBinding, KycPersonalDetailsViewModel>(
        KycPersonalDetailsViewModel::class,
        R.layout.fragment_kyc_personal_details,
        R.color.color_white
    ){

    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0
    }

    /**
     * Fills a read-only field, or marks it as failed when the value is null or empty. On failure
     * the label turns the primary colour and the layout gets a single-space error, so it shows its
     * error state without a visible message. The field text becomes the localized fetch-error text
     * plus the label's own text in lower case; a label reading "Civil Number" adds " civil
     * number".
     */
    private fun setFieldTextOrError(
        layout: TextInputLayout,
        text: EditText,
        s: String?,
        view: TextView
    ) {

        if (s.isNullOrEmpty()) {

            view.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_primary))

            layout.error = " "

            val loc = App.getLocalization().getString(
                App.appSettings.kycState.localizedTexts + "kyc.form.error_fetching",
            ) + " ${view.text.toString().lowercase(Locale.US)}"

            text.setText(loc)

        } else {
            text.setText(s)
        }
    }

    /**
     * True only when detailsData exists, successfullyRecognized is exactly true (null counts as
     * false), and name, civil number, expiry date and birth date are all non-empty. The status
     * colours, icon, terms visibility, button text and submit gate all depend on it.
     */
    fun isVerificationSuccessful() = with(viewModel.detailsData) {
        this != null &&
                successfullyRecognized == true &&
                !name.isNullOrEmpty() &&
                !civilNumber.isNullOrEmpty() &&
                !expiryDate.isNullOrEmpty() &&
                !birthDate.isNullOrEmpty()
    }

    /**
     * Recomputes the error texts and whether submit is enabled from the current inputs. Going by
     * the labels set in onResume, cityInput holds the name, postcodeInput the nickname,
     * firstNameInput the alternative phone and phoneInput the email.
     */
    fun validateForm() = with(binding) {

        val name = TextLocalizer.getText(cityInput)

        // When no allowed-character set is configured, the character check is skipped and
        // invalidChars stays empty.
        val acc = App.appSettings.authState.userInfoParameters?.nameAllowedCharacters

        // Characters of the name that are not in the allowed set, each listed once
        val invalidChars = if (acc != null) name.mapNotNull { c ->

            when {
                // Each character is tested as a one-character string against the allowed string.
                // With allowed "abc " the name "ab1" yields "1". distinct keeps one entry per
                // character, and the postfix followed by removeSuffix leaves a plain list such as
                // "1, @".
                !acc.contains(c.toString()) -> {
                    c.toString()
                }

                else -> null
            }

        }.distinct().joinToString(separator = ", ", postfix = ", ").removeSuffix(", ") else ""

        // Invalid characters take priority over the empty-name message, and the translation
        // receives the character list as its argument. An empty string clears the error.
        nameLayout.error = when {

            invalidChars.isNotEmpty() -> App.getLocalization().translate(
                "onboarding.kyc.error.nameInvalidInput$",
                invalidChars
            )

            TextLocalizer.getText(cityInput).length == 0 -> {
                App.getLocalization().translate("onboarding.kyc.form.name_required.description")
            }

            else -> ""

        }


        // Nickname and email errors are computed only outside port-in. In port-in, whatever errors
        // those layouts already had are left as they were.
        if (!App.appSettings.kycState.isPortIn) {

            postcodeLayout.error = when {

                TextLocalizer.getText(postcodeInput).length == 0 -> {
                    App.getLocalization().translate("onboarding.kyc.form.nickname_required.subtitle")
                }

                else -> ""

            }

            phoneLayout.error = when {

                TextLocalizer.getText(phoneInput).length != 0 -> {

                    val text = TextLocalizer.getText(phoneInput)

                    if (Patterns.EMAIL_ADDRESS
                            .matcher(text)
                            .matches() &&
                        text.substringBefore("@").length <= 64
                    ) ""
                    else {
                        App.getLocalization().translate("validation.message.email_format")
                    }

                }

                else -> ""

            }

        }

        // Submit needs a successful verification and a non-empty name with no invalid characters.
        // Outside port-in it also needs a nickname, a valid email, an alternative phone of either
        // 0 or exactly 8 characters (7 fails, 8 passes) and a ticked terms box.
        submitButton.isEnabled =
            isVerificationSuccessful() &&
                    TextLocalizer.getText(cityInput).length > 0 && invalidChars.isEmpty() &&
                    (App.appSettings.kycState.isPortIn ||
                            (TextLocalizer.getText(postcodeInput).length > 0 &&
                                    TextLocalizer.getText(phoneInput).length > 0 &&
                                    Patterns.EMAIL_ADDRESS
                                        .matcher(TextLocalizer.getText(phoneInput))
                                        .matches() &&
                                    TextLocalizer.getText(phoneInput).substringBefore("@").length <= 64 &&
                                    (TextLocalizer.getText(firstNameInput).length == 0 ||
                                            TextLocalizer.getText(firstNameInput).length == 8) &&
                                    termsCheckBox.isChecked))
    }

    /**
     * Each watched field reruns validateForm after every change, including the programmatic
     * setText calls made while prefilling.
     */
    private fun addFormTextWatcher(text: TextInputEditText) = text.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, i1: Int, i2: Int, i3: Int) {}
        override fun onTextChanged(s: CharSequence, i1: Int, i2: Int, i3: Int) {}
        override fun afterTextChanged(s: Editable) = validateForm()
    })

    override fun onActivityCreated(bundle: Bundle?): Unit = with(binding) {
        super.onActivityCreated(bundle)

       App.appSettings.dashboardState.navigationEvent.observe(
           viewLifecycleOwner,
           o0(viewModel, 8)
       )

        val defaultValue = 16

        photoImage.setOnClickListener(
            MultiActionClickListener(
                "KycPersonalDetailsFragment",
                this@KycPersonalDetailsFragment,
                0
            )
        )

        val layoutParams = photoImage.layoutParams as ConstraintLayout.LayoutParams

        // The 16 dp value is converted to pixels with the system display density; a density of
        // 2.75 gives 44 px. It is applied as the bottom margin only.
        val marginInPixels = (defaultValue * Resources.getSystem().displayMetrics.density).toInt()

        layoutParams.setMargins(0, 0,0, marginInPixels)

        photoImage.layoutParams = layoutParams

        // The form is shown straight away by leaving the loading state.
        viewModel.hideLoading()

        // detailsData must be assigned before anything below calls isVerificationSuccessful or
        // prefills inputs. In port-in it is read from the classic order, which may be null, and
        // then the form is treated as unverified.
        viewModel.detailsData =
            if(App.appSettings.kycState.isPortIn)
                App.appSettings.orderState.classicOrder?.detailsData
            else
                App.appSettings.orderState.detailsData

        footerInclude.imgArrowLeft.visibility = View.INVISIBLE

        footerInclude.backButton.setOnClickListener(FragmentClickListener(this@KycPersonalDetailsFragment, 1))

        // Watchers are attached before the inputs are prefilled, so each setText below triggers
        // validateForm with partly filled fields.
        addFormTextWatcher(cityInput)
        addFormTextWatcher(postcodeInput)

        // The alphanumeric filter is appended to the existing filters instead of replacing them.
        firstNameInput.filters = firstNameInput.filters.plus(AlphanumericInputFilter.INSTANCE)

        addFormTextWatcher(firstNameInput)
        addFormTextWatcher(phoneInput)

        termsCheckBox.setOnClickListener(
            PortNumberTermsClickListener(
                this@KycPersonalDetailsFragment,
                1
            )
        )
        labelSeven.setOnClickListener(
            ClickDispatcher3(this@KycPersonalDetailsFragment, 29)
        )

        App.appSettings.kycState.isBackButtonPressed.observe(
            viewLifecycleOwner, KycBackPressObserver(this@KycPersonalDetailsFragment, 12)
        )

        // The verification-end event is sent only when verification succeeded, and it is sent
        // again each time this method runs with a successful result.
        if (isVerificationSuccessful()) {
            UtilsBoxever.sendEvent(
                "reg_idVerify_end",
                "KYC - personal details - Oman Id",
                null
            )
        }

        // A successful verification selects the 009900-coloured outline, side strip and check
        // icon. Any other result selects primary-colour drawables and a warning icon.
        layInfoContent.layContent.background =
            ContextCompat.getDrawable(
                App.getInstance(),
                when (isVerificationSuccessful()) {
                    true -> R.drawable.bg_outline_radius_6_color_009900
                    else -> R.drawable.bg_outline_radius_6_primarycolor
                }
            )

        layInfoContent.viewIndicator.background =
            ContextCompat.getDrawable(
                App.getInstance(),
                when (isVerificationSuccessful()) {
                    true -> R.drawable.bg_shape_left_radius_6_color_009900
                    else -> R.drawable.bg_shape_left_radius_6_primarycolor
                }
            )

        layInfoContent.imgIcon.setImageDrawable(
            ContextCompat.getDrawable(
                App.getInstance(),
                when (isVerificationSuccessful()) {
                    true -> R.drawable.ic_check_green_bg_white
                    else -> R.drawable.ic_warning_red_bg_white
                }
            )
        )

        cityInput.setText(viewModel.detailsData?.name ?: "")

        // The nickname falls back to the signed-in user's name, then to the recognized name, then
        // to empty.
        postcodeInput.setText(
            when (viewModel.detailsData?.nickname.isNullOrEmpty()) {
                true -> App.appSettings.authState.user?.name ?: viewModel.detailsData?.name ?: ""
                else -> viewModel.detailsData?.nickname ?: ""
            }
        )


        // These visibilities depend only on the verification result; onResume sets them again from
        // isPortIn alone.
        termsCheckBox.visibility = if(isVerificationSuccessful()) View.VISIBLE else View.GONE
        labelSeven.visibility = if(isVerificationSuccessful()) View.VISIBLE else View.GONE

        submitButton.setOnClickListener(

            DashboardClickHandler(
                this@KycPersonalDetailsFragment, this, 6
            )

            )

        // The alternative phone is prefilled only when details exist. The email falls back from
        // the recognized email to the login email, then to empty.
        viewModel.detailsData?.let {
            firstNameInput.setText(it.alternativePhone ?: "")
        }

        phoneInput.setText(viewModel.detailsData?.emailId
            ?: App.appSettings.authState.loginData?.email ?: "")
    }

    override fun onResume(): Unit = with(binding) {
        super.onResume()

        // Arabic mirrors the photo horizontally. Other languages reset the scale to 1, so a
        // language change is reflected on the next resume.
        photoImage.scaleX = if (App.appSettings.appState.language == Language.AR) -1f else 1f

        val a = TextLocalizer

        val localizedTexts = App.appSettings.kycState.localizedTexts

        a.setText(footerInclude.lblToolbarTitle, localizedTexts + "kyc.form.screen_title")

        val infoTitle = if (isVerificationSuccessful()) {
            localizedTexts + "kyc.form.verification_successful"
        } else {
            // A missing reason uses a fixed placeholder key. That key also ends up as the generic
            // mismatch text whenever translate returns it unchanged.
            val reason = viewModel.detailsData?.reason ?: "xxxxx"
            val translated = App.getLocalization().translate(reason)
            // A reason without its own translation falls back to the generic mismatch text
            if (reason == translated) localizedTexts + "kyc.form.verification_failed.match" else translated
        }

        a.setText(layInfoContent.lblTitle, infoTitle)

        a.setText(labelEight, localizedTexts + "kyc.form.name")

        cityInput.hint = App.getLocalization().translate(localizedTexts + "kyc.form.name_placeholder")

        // Port-in hides the nickname row, matching validateForm, which leaves the nickname out of
        // the gate for port-in.
        when (App.appSettings.kycState.isPortIn) {
            false -> {

                a.show(labelNine)
                a.setText(labelNine, localizedTexts + "kyc.form.nickname")
                a.show(postcodeLayout)
                postcodeInput.hint = App.getLocalization().translate(
                    localizedTexts + "kyc.form.nickname_placeholder"
                )
            }
            else -> {
                a.hide(labelNine)
                a.hide(postcodeLayout)
            }

        }


        a.setText(labelTwo, localizedTexts + "kyc.form.civil_number")

        a.setText(labelFive, localizedTexts + "kyc.form.expiry_date")

        a.setText(labelThree, localizedTexts + "kyc.form.birthdate")

        // The alternative-phone and email rows follow the same port-in rule as the nickname row.
        when (App.appSettings.kycState.isPortIn) {
            false -> {
                a.show(nameLayout)
                a.setText(titleText, localizedTexts + "kyc.form.alternative_phone")

                firstNameInput.hint = App.getLocalization().translate(
                    localizedTexts + "kyc.form.alternative_phone_placeholder"
                )


                a.show(phoneLayout)
                a.setText(labelFour, localizedTexts + "kyc.form.email")
                phoneInput.hint = App.getLocalization().translate(
                    localizedTexts + "kyc.form.email_placeholder"
                )
            }
            else -> {
                a.hide(nameLayout)
                a.hide(phoneLayout)
            }
        }


        a.setText(
            labelSix,
            localizedTexts + "kyc.form.how_information"
        )

        labelSix.setOnClickListener(FragmentActionClickListener(this@KycPersonalDetailsFragment, 1))

        // The civil number is shown exactly as received; a null or empty value switches the row to
        // its error look.
        setFieldTextOrError(
            lastNameLayout,
            lastNameInput,
            viewModel.detailsData?.civilNumber,
            labelTwo
        )
        // The expiry date is parsed as yyyy-MM-dd and shown as dd MMM yyyy in the US locale, so
        // "2030-05-17" becomes "17 May 2030". An empty or unparsable value becomes "", which makes
        // setFieldTextOrError show the error.
        setFieldTextOrError(
           tilExpiryDate,
            etExpiryDate,
            viewModel.detailsData?.expiryDate?.let { val date = if (it.isNotEmpty()) {
                try {
                    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    inputDateFormat.parse(it)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

                if (date == null) {
                    ""
                } else {
                    try {
                        val outputDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                        outputDateFormat.format(date)
                    } catch (e: Exception) {
                        ""
                    }
                } },
            labelFive
        )
        // The birth date goes through the same parse and format steps as the expiry date.
        setFieldTextOrError(
            tilDateBirth,
            etDateBirth,
            viewModel.detailsData?.birthDate?.let { val date = if (it.isNotEmpty()) {
                try {
                    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    inputDateFormat.parse(it)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

                if (date == null) {
                    ""
                } else {
                    try {
                        val outputDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                        outputDateFormat.format(date)
                    } catch (e: Exception) {
                        ""
                    }
                } },
            labelThree
        )

        when (App.appSettings.kycState.isPortIn) {
            false -> {
                a.show(termsCheckBox)
                // The checkbox text gets a trailing space. The underlined terms text is placed in
                // the separate labelSeven view.
                termsCheckBox.text = App.getLocalization().getString(
                    localizedTexts + "kyc.accept",
                ) + " "

                a.show(labelSeven)

                labelSeven.text = SpannableStringBuilder().apply {
                    SpanTextUtils.appendWithSpans(
                        this,
                        App.getLocalization().getString(
                            localizedTexts + "kyc.accept_t_c",
                        ),
                        UnderlineSpan()
                    )
                }

            }
            else -> {
                a.hide(termsCheckBox)
                a.hide(labelSeven)
            }

        }

        // The key suffix depends on the verification result: save-and-continue on success, retry
        // otherwise.
        a.setText(
            submitButton,
            localizedTexts + when (isVerificationSuccessful()) {
                true -> "kyc.form.button_save_continue"
                else -> "kyc.form.button_retry"
            }
        )


        // Runs once more after all text and visibility changes, so the submit state matches the
        // final form.
        validateForm()

    }

    /**
     * Restores the white status bar and swaps the loading divider for the main content.
     */
    override fun hideLoading() = with(binding) {

        UtilsUI.setStatusBarColor(this@KycPersonalDetailsFragment,
            R.color.color_white
        )

        dividerView.visibility = View.GONE
        layMain.visibility = View.VISIBLE
    }

    /**
     * The mirror of hideLoading: a grey status bar, the divider visible and the main content
     * hidden.
     */
    override fun showLoading() = with(binding) {
        UtilsUI.setStatusBarColor(this@KycPersonalDetailsFragment, R.color.color_gray_f4f4f4)
        dividerView.visibility = View.VISIBLE
        layMain.visibility = View.GONE
    }

    /**
     * Starts the ViewModel call that matches the current use case's class name. Any other name
     * does nothing.
     */
    override fun onViewModelReady() {
        when (App.appSettings.useCaseState.currentUseCase) {
            TermsAndConditionsUseCase::class.java.name -> {
                viewModel.fetchTermsAndConditions()
            }
            GetPdfUseCase::class.java.name -> {
                viewModel.fetchPdf()
            }
            PatchOrderDxlUseCase::class.java.name -> {

                viewModel.saveDetailsDataDxl()

            }
            UpdatePersonalDetailsUseCase::class.java.name -> {
                viewModel.updatePersonalDetails()
            }
        }
    }

    /**
     * Handles the result for the same use case class names that onViewModelReady dispatches on.
     */
    override fun onReady() {
        when (App.appSettings.useCaseState.currentUseCase) {

            TermsAndConditionsUseCase::class.java.name -> {
                with(App.appSettings) {

                    // The header key and URL are stored in webViewState before the PDF fetch is
                    // requested; a missing terms URL is stored as empty.
                    webViewState.headerKey = "terms_and_conditions.header"
                    webViewState.url = profileState.termsAndConditions?.url ?: ""

                }

                viewModel.fetchPdf()
            }

            GetPdfUseCase::class.java.name -> {

                // The mode and open flag are set before the toWebView direction is passed, with
                // the ViewModel's navigation events, to k1.c.
                App.appSettings.webViewState.mode = WebViewViewModel.Mode.TERMS_AND_CONDITIONS

                App.appSettings.webViewState.shouldOpen = true

                k1.c(
                    ActionOnlyNavDirections(R.id.toWebView),
                    viewModel.navigationEvents
                )
            }

            PatchOrderDxlUseCase::class.java.name -> {

                // Order types 2 and 6 set the special order flag before navigating. Other types
                // leave the flag as it was.
                when (App.appSettings.orderState.orderType) {
                    2, 6
                    -> App.appSettings.flagsState.specialOrderType = true
                }

                viewModel.navigateNext()

            }

            // A personal-details update needs no extra state and goes straight to the next step.
            UpdatePersonalDetailsUseCase::class.java.name -> {

                viewModel.navigateNext()

            }

        }

    }

}
