/*
 * Handles a tap on a language item on the environment switch screen. It first works out whether
 * the device is online. If it is, the item's actionId is stored as the selected position and a
 * two-button confirmation alert is shown. If it is not, an offline info message is shown instead.
 * Every text shown comes from localization keys, so it appears in the current language.
 */
package om.vodafone.mva.ui.envswitch

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.NavigationItem

class ChangeLanguageSelectHandler(private val fragment: EnvSwitchFragment) :
    (NavigationItem) -> Unit {
    override fun invoke(item: NavigationItem) {
        fragment.apply {
            val cm = App.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            // A missing active network or missing capabilities both count as offline. Only Wi-Fi,
            // cellular, Ethernet and VPN transports count as online, and whether the network is
            // validated is not checked.
            val online = if (activeNetwork != null) {
                val capabilities = cm.getNetworkCapabilities(activeNetwork)
                if (capabilities != null) {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                } else {
                    false
                }
            } else {
                false
            }

            if(online) {
                (viewModel as EnvSwitchViewModel).apply {
                    // Only the item's actionId is kept on the view model, and it is stored before
                    // the alert opens. Nothing else from the item is saved.
                    selectedPosition = item.actionId
                    showTwoButtonAlert(
                        App.localization.getString("change_language.confirm.screen_title"),
                        App.localization.getString("change_language.confirm.headline"),
                        App.localization.getString("change_language.confirm.button_ok"),
                        App.localization.getString("general.cancel"),
                        220,
                        0
                    )
                }
            } else {
                (viewModel as EnvSwitchViewModel).apply {
                    showInfo(
                        App.localization.getString("preferences.change_language.offline.title"),
                        App.localization.getString("preferences.change_language.offline.description")
                    )
                }
            }
        }
    }
}
