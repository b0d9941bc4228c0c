/*
 * Applies the stored language, or English when unset, to the localization manager; Locale.US keeps
 * the lowercasing independent of the device locale.
 */
package om.vodafone.mva.ui.login

import com.evnorix.zenlocalize.sdk.DefaultLocalizationManager
import java.util.Locale

import om.vodafone.mva.App
import om.vodafone.mva.ui.common.Language

internal suspend fun applyLocale() {
    (App.localization as DefaultLocalizationManager).changeLanguage(
        (App.appSettings.state.language ?: Language.EN).toString().lowercase(Locale.US),
        true,
    )
}
