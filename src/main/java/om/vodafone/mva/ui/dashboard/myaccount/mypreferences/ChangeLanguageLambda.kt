/*
 * Reinitialises localization with the saved app language, lowercased using Locale.US rules,
 * falling back to English when none is saved.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences

import java.util.Locale
import om.vodafone.mva.App
import om.vodafone.mva.ui.common.Language

suspend fun changeLanguageLambda() {
    App.localization.init(
        (App.appState.settings.language ?: Language.EN).toString()
            .lowercase(Locale.US),
        false, true
    )
}
