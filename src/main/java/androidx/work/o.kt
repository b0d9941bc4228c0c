package androidx.work

import android.widget.TextView
import com.evnorix.zenlocalize.sdk.LocalizationManager

/** Sets a text view's text to a localized string filled with the first [count] of [args]. */
object o {
    @JvmStatic fun d(args: Array<Any?>, count: Int, localization: LocalizationManager, key: String, view: TextView) {
        view.text = localization.getString(key, *args.copyOf(count))
    }
}
