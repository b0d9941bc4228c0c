/*
 * Bottom sheet for editing the profile email: the field is prefilled from the stored profile and
 * validated to drive the error label and the Save button. Saving hides the form, shows the footer
 * and runs persistEmail in the view model's scope. The onInit, onSetup and onLayoutReady hooks act
 * only when the shared use-case status names SaveProfileUseCase. In that case onSetup repeats the
 * save, onInit restores the form and shows the error sheet, and onLayoutReady marks the user state
 * as changed and expands the sheet.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.editemail

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.InputFormBinding6
import om.vodafone.mva.domain.usecase.SaveProfileUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.common.ActionClickListener
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.ViewUtils

class BsMyProfileEditEmailFragment :
    BaseBsFragment<InputFormBinding6, BsMyProfileEditEmailViewModel>(
        BsMyProfileEditEmailViewModel::class,
        R.layout.layout_bs_my_profile_edit_email
    ) {

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val NO_FLAG = 0
    }

    override fun onInit() {
        // The form is shown again and the footer hidden, undoing saveEmail's visibility changes,
        // before the error sheet appears.
        when (App.appSettings.useCaseStatus.useCaseName) {
            SaveProfileUseCase::class.java.name -> {
                binding.footerLayout.isInvisible = true
                binding.layMain.isVisible = true
                ErrorAlertUtils.showBottomSheetError(
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onSetup() {
        when (App.appSettings.useCaseStatus.useCaseName) {
            SaveProfileUseCase::class.java.name -> saveEmail()
        }
    }

    override fun onLayoutReady() {
        when (App.appSettings.useCaseStatus.useCaseName) {
            SaveProfileUseCase::class.java.name -> {
                App.appSettings.userState.changed.setValue(true)
                expandSheet()
            }
        }
    }

    fun saveEmail() {
        hideKeyboard()
        // isInvisible hides the form but keeps its space in the layout; onInit reverses this pair
        // of changes.
        binding.layMain.isInvisible = true
        binding.footerLayout.isVisible = true
        // The save runs in the view model's scope, so it is tied to the view model rather than to
        // this fragment's view.
        viewModel.viewModelScope.launch {
            viewModel.persistEmail()
        }
    }

    fun updateButtonState() {
        // Example: 65 letters followed by a valid domain match the pattern but fail the
        // 64-character local-part check, so the address is invalid.
        val email = ViewUtils.getTextValue(binding.etEmailId)
        // The part before "@" may be at most 64 characters long
        val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches() && (email.substringBefore(
            "@"
        ).length <= 64)

        // An empty field shows no error label; it only leaves Save disabled, because an empty
        // string fails the pattern.
        ViewUtils.setVisible(binding.lblError, !isEmailValid && ViewUtils.getTextValue(binding.etEmailId).length != 0)
        binding.btnSave.isEnabled =
            ViewUtils.getTextValue(binding.etEmailId).length > 0 && isEmailValid
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.btnClose.setOnClickListener(OnClickDispatcher(this, 14))
        with(binding) {
            // Loads email from user profile
            etEmailId.setText(App.appSettings.profileState.profile?.email)
            // Watches user input changes
            binding.etEmailId.addTextChangedListener(EmailTextWatcher(this@BsMyProfileEditEmailFragment))

            // The field is filled before the watcher is attached, so this call sets the initial
            // error label and Save state; a missing stored email leaves the field empty and Save
            // disabled.
            updateButtonState()
            btnSave.setOnClickListener(
                ActionClickListener(
                    this@BsMyProfileEditEmailFragment,
                    12
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: right-to-left for Arabic, left-to-right for any other
        // language.
        binding.layMain.layoutDirection =
            if (App.appSettings.preferences.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        binding.lblTitle.text = App.localization.getString("my_profile.edit_email.screen_title")
        binding.lblError.text = App.localization.getString("validation.message.email_format")
        binding.btnSave.text = App.localization.getString("my_profile.edit_email.button_save")
    }
}
