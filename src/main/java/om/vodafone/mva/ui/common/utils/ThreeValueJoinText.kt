package om.vodafone.mva.ui.common.utils

import android.widget.TextView

/** Sets a text view's text to three values joined. */
object ThreeValueJoinText {
    @JvmStatic fun set(first: Any?, second: Any?, third: Any?, view: TextView) {
        view.text = "$first$second$third"
    }
}
