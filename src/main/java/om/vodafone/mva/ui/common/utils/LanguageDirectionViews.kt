package om.vodafone.mva.ui.common.utils

import android.view.View
import android.widget.TextView
import om.vodafone.mva.App
import om.vodafone.mva.ui.common.Language

/** The app's view helpers for the app language's direction. */
object LanguageDirectionViews {

    private fun isArabic() = App.appSettings.supportState.language == Language.AR

    /** Mirrors an icon horizontally for Arabic. */
    @JvmStatic fun mirrorForArabic(view: View) {
        view.scaleX = if (isArabic()) -1.0f else 1.0f
    }

    /** Writes the text in the app language's direction. */
    @JvmStatic fun setTextDirection(view: TextView) {
        view.textDirection = if (isArabic()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
    }

    /** Lays the view out in the app language's direction. */
    @JvmStatic fun setLayoutDirection(view: View) {
        view.layoutDirection = if (isArabic()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /** Shows [iconRes] at the end of the text view. */
    @JvmStatic fun setEndIcon(view: TextView, iconRes: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0)
    }
}
