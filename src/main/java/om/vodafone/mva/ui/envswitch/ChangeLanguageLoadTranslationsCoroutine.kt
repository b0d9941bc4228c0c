package om.vodafone.mva.ui.envswitch

import om.vodafone.mva.App
import om.vodafone.mva.ui.common.Language
import java.util.Locale

internal suspend fun changeLanguageLoadTranslationsCoroutine() {
    App.localization.a(
        lang = (App.appSettings.preferences.language
            ?: Language.EN).toString().lowercase(Locale.US),
        preload = true
    )
}
