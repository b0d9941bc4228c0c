/*
 * A no-argument callback that asks the registration fragment to open the address stored under a
 * localization key; any exception, such as no app handling the link, is dropped.
 */
package om.vodafone.mva.ui.dashboard.ramadan

import android.content.Intent
import android.net.Uri
import om.vodafone.mva.App

internal class GoogleLinkOpener(private val fragment: BsRamadanRegFragment) : () -> Unit{
    override fun invoke() = try {
        fragment.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(App.localization.translate("ramadan.registration3.message.google_link"))
            )
        )
    } catch (_: Exception) {
    }

}
