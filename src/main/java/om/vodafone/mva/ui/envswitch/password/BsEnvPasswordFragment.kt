/*
 * Shows a password prompt in a bottom sheet before an environment is used, and keeps the confirm
 * button disabled until the input field holds text. A text watcher calls updateConfirmState on
 * every edit. onResume applies the layout direction and localized labels. onActivityCreated wires
 * the icon and confirm clicks through dispatcher classes with the ids 24 and 25, then disables
 * confirm for the empty field.
 */
package om.vodafone.mva.ui.envswitch.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.InputFormBinding2
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.common.ActionClickListener
import om.vodafone.mva.ui.common.Language

class BsEnvPasswordFragment :
    BaseBsFragment<InputFormBinding2, BsEnvPasswordViewModel>(
        BsEnvPasswordViewModel::class,
        R.layout.layout_bs_env_password
    ) {

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * The watcher ignores the Editable it is given and reads the field again through the binding,
     * so the state follows the field's current text.
     */
    private val textWatcher =
        object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                updateConfirmState(binding.inputField.text.toString())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        }

    /**
     * Resetting the hint style and clearing the error removes any earlier error as soon as the
     * user types. For example, "" disables confirm and "a" enables it.
     */
    fun updateConfirmState(code: String) {

        binding.inputLayout.setHintTextAppearance(R.style.PrimaryTextInputLayout_White)
        binding.inputLayout.error = ""

        binding.btnConfirm.isEnabled = code.isNotEmpty()
    }

    override fun onResume() {
        super.onResume()
        // This is recomputed on each resume, so a switch to Arabic flips the container to
        // right-to-left.
        binding.inputContainer.layoutDirection =
            if (App.appSettings.supportState.language == Language.AR) {
                View.LAYOUT_DIRECTION_RTL
            } else {
                View.LAYOUT_DIRECTION_LTR
            }

        binding.lblTitle.text = App.localizer().getString("To use this environment enter password:")

        binding.inputLayout.hint = App.localizer().getString("Enter password")
        binding.btnConfirm.text = App.localizer().getString("Confirm")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.inputIcon.setOnClickListener(
            OnClickDispatcher(
                this,
                24
            )
        )
        binding.btnConfirm.setOnClickListener(
            ActionClickListener(
                this,
                25
            )
        )

        binding.inputField.addTextChangedListener(textWatcher)

        // The watcher fires only on edits, so this call sets the disabled state for the still
        // empty field.
        updateConfirmState("")
    }
}
