/*
 * Dispatches a tapped entry by its actionId. Ids 202, 203, 205, 206 and 207 are the ones
 * getContactNavigationItems assigns, and 201 starts the chat flow. Each branch opens an external
 * app through an Intent, posts dashboard state, or hands off to the fragment. An id with no branch
 * does nothing.
 */
package om.vodafone.mva.ui.dashboard.chat

import android.content.Intent
import android.net.Uri
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.NavigationItem

class NavigationItemAction(private val fragment: BsChatFragment) :
    (NavigationItem) -> Unit {
    override fun invoke(navigationItem: NavigationItem) {
        when (navigationItem.actionId) {
            201 -> {
                fragment.viewModel.chatState = 2
                fragment.startChatFlow()
            }
            202 -> {
                val callNumber = App.localization.getString("contact.call.us_value")
                val intent =
                    Intent(Intent.ACTION_DIAL).also {
                        it.data = Uri.parse("tel:$callNumber")
                        // NEW_TASK is needed because the dial intent is started from the
                        // application context rather than from an activity.
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                App.instance.startActivity(intent)
            }
            203 -> {
                // Posts 119 to the dashboard flags and requests a refresh only while progressState
                // is active, and then closes the sheet.
                App.appSettings.dashboardState.flagsState.postValue(119)

                if (App.appSettings.progressState.isActive) {
                    App.appSettings.dashboardState.refreshEvent.postValue(true)
                }

                fragment.close()
            }
            205 -> {
                fragment.setChatSessionKey(App.localization.getString("contact.twitter_value"))
            }
            206 -> {
                // On API 30 and above this check always passes, so a device without WhatsApp
                // reaches the catch, and the user sees the localized not-installed alert.
                if (fragment.viewModel.isWhatsappInstalled()) {
                    try {
                        val name = App.localization.getString("contact.whatsapp_value")
                        fragment.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("whatsapp://send?phone=$name")
                            )
                        )
                    } catch (e: Exception) {
                        fragment.viewModel.showErrorAlert(
                            "",
                            "contact.whatsapp_not_installed",
                            "",
                            "general.ok",
                            0,
                            false,
                            null,
                            false
                        )
                    }
                }
            }
            207 -> {
                try {
                    // Any exception here, such as no app handling mailto, is only logged, unlike
                    // the WhatsApp branch, which shows an alert.
                    val uri = Uri.parse(
                        "mailto:" + App.localization.getString("contact.feedback.email_address") +
                            "?subject=" + App.localization.getString("contact.feedback.email_subject")
                    )
                    val intent = Intent(Intent.ACTION_SENDTO, uri)

                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    timber.log.Timber.e(e)
                }
            }
        }
    }
}
