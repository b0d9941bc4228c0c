package kotlinx.coroutines.internal

import android.widget.TextView

/** Sets a text view's text to three values joined (R8 gathered the app's calls under this name). */
object n {
    @JvmStatic fun b(first: Any?, second: Any?, third: Any?, view: TextView) {
        view.text = "$first$second$third"
    }
}
