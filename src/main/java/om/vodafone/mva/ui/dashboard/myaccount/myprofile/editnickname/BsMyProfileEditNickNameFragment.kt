/*
 * Bottom sheet for editing the profile's preferred name, prefilled from the stored profile, with
 * Save enabled only for non-blank input. Saving copies the trimmed text into the view model, hides
 * the input and runs persistNickName in the view model's scope. The lifecycle hooks act only when
 * the shared use-case status names SaveProfileUseCase. In that case onSetup repeats the save,
 * onInit restores the input and shows the error sheet, and onLayoutReady marks the user state as
 * changed and expands the sheet.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile.editnickname

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.InputRowBinding
import om.vodafone.mva.domain.usecase.SaveProfileUseCase
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.ViewClickListener
import om.vodafone.mva.ui.dashboard.bills.DashboardClickListener

class BsMyProfileEditNickNameFragment :
    BaseBsFragment<InputRowBinding, BsMyProfileEditNickNameViewModel>(
        BsMyProfileEditNickNameViewModel::class,
        R.layout.layout_bs_my_profile_edit_nickname
    ) {

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val DEFAULT_STATE = 0
        const val NO_FLAG = 0
    }

    override fun onInit() {
        // Restores the input and hides the footer, undoing saveNickName's visibility changes, then
        // shows the error sheet.
        when (App.appSettings.useCaseStatus.useCaseName) {
            SaveProfileUseCase::class.java.name -> {
                binding.footer.isInvisible = true
                binding.inputContainer.isVisible = true
                ErrorAlertUtils.showBottomSheetError(
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun onSetup() {
        when (App.appSettings.useCaseStatus.useCaseName) {
            SaveProfileUseCase::class.java.name -> saveNickName()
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

    fun saveNickName() {
        // Surrounding spaces are trimmed, so " Sam " is sent as "Sam"; if the field's text is
        // null, the earlier nickName is kept.
        hideKeyboard()
        viewModel.nickName = binding.inputField.text?.trim()?.toString() ?: viewModel.nickName // the typed name is what persistNickName sends
        binding.inputContainer.isInvisible = true
        binding.footer.isVisible = true
        viewModel.viewModelScope.launch {
            viewModel.persistNickName()
        }
    }

    fun updateButtonState() {
        // Blank input counts as empty: "   " trims to "" and disables Save, while " Al " trims to
        // "Al" and enables it.
        binding.actionButton.isEnabled = (binding.inputField.text?.trim()?.toString() ?: "").isNotEmpty()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.icon.setOnClickListener(DashboardClickListener(this, 13))
        with(binding) {
            // Loads nickname from user profile
            inputField.setText(App.appSettings.profileState.profile?.preferredName)
            // Watches user input changes
            binding.inputField.addTextChangedListener(NicknameTextWatcher(this@BsMyProfileEditNickNameFragment))

            // The field is filled before the watcher is attached, so this call sets the initial
            // Save state; without a stored preferred name the field stays empty and Save disabled.
            updateButtonState()
            actionButton.setOnClickListener(ViewClickListener(this@BsMyProfileEditNickNameFragment, 14))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Only the input container follows the language direction: right-to-left for Arabic,
        // left-to-right otherwise.
        binding.inputContainer.layoutDirection =
            if (App.appSettings.preferences.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        binding.helperText.text = App.localization.getString("my_profile.edit_name.screen_title")
        binding.actionButton.text = App.localization.getString("my_profile.edit_name.button_save")
    }
}
