/*
 * Handles a tap on a language row. When the network is available, it records the tapped item's
 * actionId on the view model and asks for a two-button confirmation dialog. Otherwise it shows an
 * offline info message and leaves the stored selection unchanged. The 220 passed to the dialog is
 * the same request code that MyPreferencesFragment.openAppSettings checks before applying the
 * change.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.NavigationItem

class LanguageClickListener(
    private val fragment: MyPreferencesFragment
) : (NavigationItem) -> Unit {
    override fun invoke(item: NavigationItem) {

        if (App.isNetworkAvailable()) {
            // Stored before the dialog opens so openAppSettings can read it after confirmation;
            // the fragment's list gives 221 for English and 222 for Arabic.
            fragment.viewModel.selectedLanguageId = item.actionId
            val alertTitle: String = App.localization().getText("change_language.confirm.screen_title")
            val alertMessage: String = App.localization().getText("change_language.confirm.headline")
            val positiveButtonText: String = App.localization().getText("change_language.confirm.button_ok")
            val negativeButtonText: String = App.localization().getText("general.cancel")

            fragment.viewModel.showTwoButtonAlert(
                alertTitle,
                alertMessage,
                positiveButtonText,
                negativeButtonText,
                220,
                0
            )
        } else {
            fragment.viewModel.showInfo(
                App.localization().getText("preferences.change_language.offline.title"),
                App.localization().getText("preferences.change_language.offline.description")
            )
        }


    }
}
