package om.vodafone.mva.ui.common.utils

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText

/**
 * The localized-text helpers of ViewUtils under the names some screens use.
 */
object TextLocalizer {
    val instance: TextLocalizer
        get() = this

    fun localize(view: TextView, key: String) = ViewUtils.INSTANCE.setTranslatedText(view, key)

    fun setText(view: TextView, key: String) = ViewUtils.INSTANCE.setTranslatedText(view, key)

    fun TextView.setLocalizedText(key: String) = ViewUtils.INSTANCE.setTranslatedText(this, key)

    fun TextView.localizeText(key: String) = ViewUtils.INSTANCE.setTranslatedText(this, key)

    fun localizeFormat(view: TextView, key: String, vararg args: Any?) =
        ViewUtils.INSTANCE.setFormattedText(view, key, *args)

    fun localizeFormatted(view: TextView, key: String, vararg args: Any?) =
        ViewUtils.INSTANCE.setFormattedText(view, key, *args)

    fun localizeWithLink(view: TextView, text: String, linkKey: String, colorRes: Int, onClick: () -> Unit) =
        ViewUtils.INSTANCE.setClickableSuffixText(view, text, linkKey, colorRes, onClick)

    fun getText(view: TextInputEditText): String = ViewUtils.INSTANCE.getTrimmedText(view)

    fun show(view: View) = ViewUtils.INSTANCE.show(view)

    fun hide(view: View) = ViewUtils.INSTANCE.setGone(view)

    fun setVisible(view: View, visible: Boolean) = ViewUtils.INSTANCE.setVisibleOrGone(view, visible)

    fun View.setVisible(visible: Boolean) = ViewUtils.INSTANCE.setVisibleOrGone(this, visible)

    /** Clickable, underlined link text in the given colour. */
    class LinkSpan(callback: () -> Unit, colorRes: Int) : ActionClickableSpan(callback, colorRes)
}
