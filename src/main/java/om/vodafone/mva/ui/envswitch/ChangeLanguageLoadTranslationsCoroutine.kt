/*
 * Reloads translations for the saved app language, or English when none is saved, by passing its
 * name lowercased with Locale.US to the localization manager.
 */
package om.vodafone.mva.ui.envswitch

import com.evnorix.zenlocalize.sdk.DefaultLocalizationManager
import om.vodafone.mva.App
import om.vodafone.mva.ui.common.Language
import java.util.Locale

internal suspend fun changeLanguageLoadTranslationsCoroutine() {
    (App.localization as DefaultLocalizationManager).changeLanguage(
        (App.appSettings.preferences.language
            ?: Language.EN).toString().lowercase(Locale.US),
        true
    )
}
