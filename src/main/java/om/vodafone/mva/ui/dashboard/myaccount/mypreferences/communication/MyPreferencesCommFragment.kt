/*
 * Shows the communication preferences screen as two lists: contact channels (email, SMS, push) and
 * language (English, Arabic). Picking an item sets smsSelected and selectedValue on the view model
 * and calls editPreference, which saves the profile; smsSelected is false for the channel list and
 * true for the language list. onResume reapplies the localized texts, mirrors icons for Arabic and
 * rebuilds both lists. The onReady, onFragmentHidden and onViewModelReady hooks act only when the
 * current screen name equals SaveProfileUseCase's class name.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences.communication

import android.content.res.Resources
import android.os.Bundle
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.RecyclerCardBinding
import om.vodafone.mva.domain.entity.NavigationItem
import om.vodafone.mva.domain.usecase.SaveProfileUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.DispatchingClickListener2
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.dashboard.DashboardClickListener
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.LanguageAdapter

class MyPreferencesCommFragment :
    BaseFragment<RecyclerCardBinding, MyPreferencesCommViewModel>(
        MyPreferencesCommViewModel::class,
        R.layout.fragment_my_preferences_communicaton,
        R.color.color_white
    ) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not stack observers.
        App.appState.helpState.events.observe(viewLifecycleOwner, o0(viewModel, 8))
        binding.iconImage.setOnClickListener(MultiActionClickListener("MyPreferencesCommFragment", this, 0))
        // Keeps the help button 16dp above the bottom edge
        val helpLayoutParams = binding.iconImage.layoutParams as ConstraintLayout.LayoutParams
        // Converts 16dp to pixels with the system display density: at density 2.0 the bottom
        // margin is 32px, at 3.0 it is 48px, and the other margins are zeroed.
        helpLayoutParams.setMargins(0, 0, 0, (16 * Resources.getSystem().displayMetrics.density).toInt())
        // Assigning the params back makes the view request a new layout with the changed margin.
        binding.iconImage.layoutParams = helpLayoutParams
        binding.layTopContent.btnBackImg.setOnClickListener(DispatchingClickListener2(this, 14))
        binding.layTopContent.btnClose.setOnClickListener(DashboardClickListener(this, 11))
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // A scaleX of -1 mirrors the view for Arabic; the else branch restores 1 in case an
            // earlier resume flipped it.
            iconImage.scaleX =
                if (App.appState.settings.language == Language.AR) {
                    -1f
                } else {
                    1f
                }
            layTopContent.btnBackImg.scaleX =
                if (App.appState.settings.language == Language.AR) {
                    -1f
                } else {
                    1f
                }
            // Read on every resume, so the labels follow the currently initialised language.
            layTopContent.lblTitle.text =
                App.localization.getString("preferences.communication.screen_title")
            titleText.text = App.localization.getString("preferences.communication.description")
            subtitleText.text = App.localization.getString("preferences.communication.language.description")
        }

        setupLists()
    }

    private fun setupLists() {
        // Channel picks clear smsSelected, so editPreference stores selectedValue as the method; a
        // null description is saved as an empty string.
        binding.listFirst.adapter = CommunicationAdapter { selection ->
            viewModel.smsSelected = false
            viewModel.selectedValue = selection.description ?: ""
            viewModel.editPreference()
        }.apply {
            // Descriptions are the channel codes saved in the profile.
            submitList(
                listOf(
                    NavigationItem(
                        title = App.localization.getString("preferences.communication.EMAIL"),
                        actionId = 0,
                        description = "EMAIL",
                        iconId = R.drawable.ic_comm_mail,
                    ),
                    NavigationItem(
                        title = App.localization.getString("preferences.communication.SMS"),
                        actionId = 0,
                        description = "SMS",
                        iconId = R.drawable.ic_comm_sms,
                    ),
                ) +
                    NavigationItem(
                        title =
                        App.localization.getString("preferences.communication.PUSH"),
                        actionId = 0,
                        description = "PUSH",
                        iconId = R.drawable.ic_permission_notification,
                    ),
            )
        }

        // Language picks set smsSelected, which makes editPreference store selectedValue in the
        // language field instead of the method.
        binding.listSecond.adapter = LanguageAdapter(true) { selection ->
            viewModel.smsSelected = true
            viewModel.selectedValue = selection.description ?: ""
            viewModel.editPreference()
        }.apply {
            // Codes are lowercased with Locale.US so the result does not depend on device locale
            // rules such as the Turkish dotted i.
            submitList(
                listOf(
                    NavigationItem(
                        title = App.localization.getString("preferences.communication.language.en"),
                        actionId = 221,
                        description = Language.EN.toString().lowercase(Locale.US),
                        iconId = R.drawable.ic_language_en,
                    ),
                    NavigationItem(
                        title = App.localization.getString("preferences.communication.language.ar"),
                        actionId = 222,
                        description = Language.AR.toString().lowercase(Locale.US),
                        iconId = R.drawable.ic_language_ar,
                    ),
                ),
            )
        }
    }

    /**
     * Dismisses the alert and rebuilds the lists when the save-profile use case is the current
     * screen, refreshing the shown choices.
     */
    override fun onReady() {
        if (App.appState.navigation.currentScreenName == SaveProfileUseCase::class.java.name) {
            viewModel.dismissAlert()
            setupLists()
        }
    }

    override fun onFragmentHidden() {
        if (App.appState.navigation.currentScreenName == SaveProfileUseCase::class.java.name) {
            viewModel.dismissAlert()
        }
    }

    /**
     * Resends the view model's current choice; with a fresh view model that is smsSelected false
     * and an empty selectedValue, saved as an empty method.
     */
    override fun onViewModelReady() {
        if (App.appState.navigation.currentScreenName == SaveProfileUseCase::class.java.name) {
            viewModel.editPreference()
        }
    }
}
