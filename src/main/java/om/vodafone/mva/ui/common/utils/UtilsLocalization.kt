package om.vodafone.mva.ui.common.utils

import android.view.View
import android.widget.TextView
import om.vodafone.mva.App

/**
 * Sets texts from localization keys and shows or hides the views that carry them.
 */
object UtilsLocalization {

    fun setText(view: TextView, key: String) {
        view.text = App.localization.getString(key)
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
