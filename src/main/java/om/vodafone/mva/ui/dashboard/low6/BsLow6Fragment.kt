/*
 * Presents a bottom sheet where the user enters a nickname, then runs either a nickname-submit use
 * case or a terms PDF fetch, and reacts once shared app state names the use case that ran.
 * onActivityCreated wires the click listeners and the text watcher and starts on the input form,
 * and onResume fills in the translated texts and restores the stored nickname. submitNickname and
 * loadPdfDocument both hide the keyboard, switch to the loading view, then launch their use case
 * in the view model's coroutine scope. onLayoutReady reads the use-case class name from
 * App.appSettings and sets shared flags before expanding the sheet.
 */
package om.vodafone.mva.ui.dashboard.low6

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.BottomSheetLowBalanceBinding
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.Low6PicksUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.common.CommonClickListener
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher3
import om.vodafone.mva.ui.common.utils.DispatchingClickListener
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.TermsPdfUtils
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.dashboard.bills.DashboardClickListener
import om.vodafone.mva.ui.webview.WebViewViewModel

class BsLow6Fragment :
    BaseBsFragment<BottomSheetLowBalanceBinding, BsLow6ViewModel>(BsLow6ViewModel::class, R.layout.layout_bs_low6) {

    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_STEP = 0
    }

    override fun onInit() {
        binding.splitLeft.primaryButton.setOnClickListener(DispatchingClickListener(this, 6))
        // Error state: only the error content is shown
        with(binding) {
            splitRight.mainLayout.visibility = View.INVISIBLE
            splitRoot.visibility = View.INVISIBLE
            ErrorAlertUtils.fillErrorAlert(splitLeft)
            splitLeft.container.visibility = View.VISIBLE
        }
    }



    /**
     * Compares the stored class name as a string against each use case's JVM class name; any other
     * name falls to the else branch and changes nothing.
     */
    override fun onLayoutReady() = App.appSettings.useCaseState.useCaseClassName.let {
        when (it) {
            Low6PicksUseCase::class.java.name -> {
                App.appSettings.visibilityState.isVisible = true
                App.appSettings.dashboardState.low6Trigger.value = true
                expandSheet()
            }
            GetPdfUseCase::class.java.name -> {
                App.appSettings.webViewState.type =
                    WebViewViewModel.PdfDocument.TERMS_AND_CONDITIONS
                // Stores the field text as typed, without trimming, and onResume later writes this
                // value back into the field.
                App.appSettings.dashboardState.nickname = binding.splitRight.inputField.text.toString()
                App.appSettings.dashboardState.nicknameSubmitted.value = true
                expandSheet()
            }
            else -> Unit
        }
    }

    // ---------------------------------------------------
    // UI STATE MANAGEMENT
    // ---------------------------------------------------

    private fun show(isVisible: Boolean) = with(binding) {
        // With true the loading root shows and the form hides; with false the form shows and the
        // root hides; the error container is hidden in both cases.
        splitRoot.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        splitLeft.container.visibility = View.INVISIBLE
        splitRight.mainLayout.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
    }

    fun showLoadingState() = show(true)

    fun loadPdfDocument() {
        hideKeyboard()
        showLoadingState()

        App.appSettings.webViewState.title = "terms_and_conditions.header"
        App.appSettings.webViewState.subject =
            App.localization.translate("low6_picks.nickname_screen.disclaimer.link")

        viewModel.run {
            // viewModelScope ties the coroutine to the view model, so it is cancelled when the
            // view model is cleared, not when this view goes away; pdfUseCase.value resolves the
            // lazy injection on first use.
            viewModelScope.launch {
                TermsPdfUtils.runGetPdfUseCase(pdfUseCase.value)
            }
        }
    }

    fun submitNickname() {
        hideKeyboard()
        showLoadingState()

        // A null text becomes an empty string, and surrounding spaces are trimmed, so "  Sam " is
        // sent as "Sam".
        val nickname = binding.splitRight.inputField.text?.trim()?.toString() ?: ""
        viewModel.run {
            viewModelScope.launch {
                low6PicksUseCase.value.execute(
                    Low6PicksUseCase.Input(nickname)
                )
            }
        }
    }

    fun updateContinueButton() {
        val nickname = binding.splitRight.inputField.text?.trim()?.toString() ?: ""
        // Uses the same trimming as submitNickname, so a field holding only spaces keeps the
        // button disabled.
        binding.splitRight.submitButton.isEnabled = nickname.isNotEmpty()
    }

    // ---------------------------------------------------
    // LIFECYCLE
    // ---------------------------------------------------

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.splitRight.run {
            iconImage.setOnClickListener(ClickDispatcher3(this@BsLow6Fragment, 6))
            clearImage.setOnClickListener(OnClickDispatcher(this@BsLow6Fragment, 9))
            labelText.setOnClickListener(CommonClickListener(this@BsLow6Fragment, 6))
            submitButton.setOnClickListener(DashboardClickListener(this@BsLow6Fragment, 5))
        }

        binding.splitLeft.leftIcon.setOnClickListener(ActionClickListener(this, 4))

        binding.splitRight.inputField.addTextChangedListener(BsLow6TextWatcher(this))
        // Sets the button state for the current text before any edit fires the watcher.
        updateContinueButton()

        // Starts on the input form with the loading root hidden.
        show(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Arabic gives the footer a right-to-left layout; every other language gives
        // left-to-right.
        binding.splitFooter.setLayoutDirection(
            if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL
            else View.LAYOUT_DIRECTION_LTR
        )

        binding.splitRight.run {
            ViewUtils.INSTANCE.setTranslatedText(errorText, "low6_picks.nickname_screen.title")
            ViewUtils.INSTANCE.setTranslatedText(hintText, "low6_picks.nickname_screen.headline")
            inputLayout.hint = App.localization.translate("low6_picks.nickname_screen.text_field")
            // Refills the field on each resume from dashboardState.nickname, which the PDF branch
            // of onLayoutReady writes.
            inputField.setText(App.appSettings.dashboardState.nickname)
            ViewUtils.INSTANCE.setTranslatedText(titleText, "low6_picks.nickname_screen.description")
            ViewUtils.INSTANCE.setTranslatedText(labelText, "low6_picks.nickname_screen.disclaimer")
            ViewUtils.INSTANCE.setTranslatedText(submitButton, "low6_picks.nickname_screen.continue.button")
        }
    }
}
