package om.vodafone.mva.ui.common.utils

import android.widget.TextView
import com.evnorix.zenlocalize.sdk.LocalizationManager

/** Sets a text view's text to a localized string filled with the first [count] of [args]. */
object FilledLocalizedText {
    @JvmStatic fun set(args: Array<Any?>, count: Int, localization: LocalizationManager, key: String, view: TextView) {
        view.text = localization.getString(key, *args.copyOf(count))
    }
}
