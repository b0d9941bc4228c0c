/*
 * Shows a bottom sheet for editing the nickname of the selected phone. It switches between three
 * layouts: the input form, a progress layout and an error layout with a retry. Saving hides the
 * form, shows progress and hands the trimmed nickname to the view model. The sheet then waits on
 * phoneState: saveStatus closes it and errorStatus shows the error. The back icon returns from the
 * error to the form, and onResume refills texts and fields from the selected phone each time the
 * sheet resumes.
 */
package om.vodafone.mva.ui.dashboard.myaccount.switchsim.telnumbernickname

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ContainerBinding
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.AlphanumericInputFilter

class BsTelNumberNicknameFragment : BaseBsFragment<ContainerBinding, BsTelNumberNicknameViewModel>(BsTelNumberNicknameViewModel::class, R.layout.layout_bs_tel_number_nickname) {
    companion object {
        const val CLASS_INIT = 0
        const val INITIAL_VALUE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // setup click listeners
        binding.inputInclude.image.setOnClickListener {
            // clicking on image sets the focus to textbox for keyboard
            val text: EditText = binding.inputInclude.input
            // Focus comes first so the keyboard request targets this field; if the cast below
            // yields null instead of an InputMethodManager, no keyboard is requested.
            text.requestFocus()

            // moves cursor to end of text
            text.setSelection(text.text.length)
            val imgr = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imgr?.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
        }

        binding.inputInclude.button.setOnClickListener {
            saveNickname()
        }

        binding.toolbarInclude.leftIcon.setOnClickListener {
            hideKeyboard()
            // back to the form
            binding.toolbarInclude.container.visibility = View.INVISIBLE
            binding.inputInclude.contentLayout.visibility = View.VISIBLE
        }

        binding.toolbarInclude.primaryButton.setOnClickListener {
            // try again
            saveNickname()
        }

        // The emitted value is ignored, so any emission closes the sheet; observing on
        // viewLifecycleOwner stops delivery once the view is destroyed.
        App.appSettings.phoneState.saveStatus.observe(viewLifecycleOwner, {
            // saved, close the bottom sheet
            dismiss()
        })

        App.appSettings.phoneState.errorStatus.observe(viewLifecycleOwner, {
            // show the error instead of the progress
            binding.contentLayout.visibility = View.INVISIBLE
            binding.toolbarInclude.container.visibility = View.VISIBLE
        })

        binding.inputInclude.input.apply {
            // The existing filters are copied and the alphanumeric one is appended, so filters set
            // in the layout stay in effect.
            val newFilters = filters.toMutableList()
            newFilters.add(AlphanumericInputFilter.INSTANCE)
            filters = newFilters.toTypedArray()
        }

        // Starts in the form state; progress and error stay hidden until a save.
        binding.apply {
            contentLayout.visibility = View.INVISIBLE
            toolbarInclude.container.visibility = View.INVISIBLE
            inputInclude.contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Saves the entered nickname; an empty one is passed on as null.
     */
    fun saveNickname() {
        hideKeyboard()
        binding.apply {
            inputInclude.contentLayout.visibility = View.INVISIBLE
            toolbarInclude.container.visibility = View.INVISIBLE
            contentLayout.visibility = View.VISIBLE
        }

        val input: EditText = binding.inputInclude.input
        // Whitespace-only input trims to "" and is then sent as null, e.g. "  " becomes null.
        val nickname = input.text?.trim()?.toString() ?: ""
        viewModel.saveNickname(if (nickname == "") null else nickname)
    }

    override fun onResume() {
        super.onResume()

        binding.apply {
            // adjust layout direction for rtl
            rootLayout.layoutDirection = if (App.appSettings.supportState.language == Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

            inputInclude.apply {
                // localize all texts
                textTwo.text = App.localization.localize("sim_switch.nickname.screen_title")
                inputLayout.hint = App.localization.localize("sim_switch.nickname.label")

                // fill phone and nickname
                App.appSettings.phoneState.selectedPhone?.let { phone ->
                    input.setText(phone.nickname ?: "")

                    // The prefix is stripped for display: "+96812345678" and "96812345678" both
                    // show "12345678", while a "968…" number of eight characters or fewer is shown
                    // unchanged.
                    textOne.text =
                        phone.phoneNumber?.let { text ->
                            if (text.startsWith("+968")) {
                                text.substringAfter("+968")
                            } else if (text.startsWith("968") && text.length > 8) {
                                text.substringAfter("968")
                            } else {
                                text
                            }
                        } ?: ""
                }

                button.text = App.localization.localize("sim_switch.nickname.button.save")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
