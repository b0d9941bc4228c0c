package om.vodafone.mva.ui.common.utils

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import om.vodafone.mva.domain.entity.LabelData

/**
 * The helpers of ViewUtils as instance members, under the names the screens call them by. This is
 * the object behind ViewUtils.instance; every member hands on to ViewUtils.
 */
object TextLocalizer {
    val instance: TextLocalizer
        get() = this

    private val utils = ViewUtils.INSTANCE

    fun localize(view: TextView, key: String) = ViewUtils.setLocalizedText(view, key)

    /** An address part as it is, empty when missing. */
    fun localize(text: String?): String = text ?: ""

    fun setLocalizedText(view: TextView, key: String) = ViewUtils.setLocalizedText(view, key)

    fun setTranslatedText(view: TextView, key: String) = ViewUtils.setLocalizedText(view, key)

    fun localizeText(view: TextView, key: String) = ViewUtils.setLocalizedText(view, key)

    fun setLabel(view: TextView, key: String?) = ViewUtils.setLocalizedText(view, key ?: "")

    /** The text of a key, or the text itself when it is no key; null shows as empty. */
    fun setText(view: TextView, text: String?) = utils.setText(view, text)

    @JvmName("setLocalizedTextOf")
    fun TextView.setLocalizedText(key: String) = ViewUtils.setLocalizedText(this, key)

    @JvmName("localizeTextOf")
    fun TextView.localizeText(key: String) = ViewUtils.setLocalizedText(this, key)

    fun TextView.localise(key: String) = ViewUtils.setLocalizedText(this, key)

    /** The key's text with its $ placeholder filled with value. */
    fun TextView.setLocalizedTextWithValue(key: String, value: Any?) = ViewUtils.setFormattedText(this, key, value)

    /** Gone while the text is empty. */
    fun TextView.hideIfEmpty() {
        if (text.isNullOrEmpty()) visibility = View.GONE
    }

    fun ImageView.setLocalizedImage(drawableRes: Int) = utils.setImageDrawableRes(this, drawableRes)

    @JvmName("showOf")
    fun View.show() = utils.show(this)

    @JvmName("hideOf")
    fun View.hide() = utils.setGone(this)

    @JvmName("showViewOf")
    fun View.showView() = utils.show(this)

    @JvmName("hideViewOf")
    fun View.hideView() = utils.setGone(this)

    fun View.gone() = utils.setGone(this)

    fun View.hideInvisible() = utils.setInvisible(this)

    fun localizeFormat(view: TextView, key: String, vararg args: Any?) =
        ViewUtils.setFormattedText(view, key, *args)

    fun localizeFormatted(view: TextView, key: String, vararg args: Any?) =
        ViewUtils.setFormattedText(view, key, *args)

    fun setLocalizedTextWithArg(view: TextView, key: String, vararg args: Any?) =
        ViewUtils.setFormattedText(view, key, *args)

    fun localizeWithLink(view: TextView, text: String, linkKey: String, colorRes: Int, onClick: () -> Unit) =
        utils.setClickableSuffixText(view, text, linkKey, colorRes, onClick)

    fun setLocalizedLink(view: TextView, text: String, linkKey: String, colorRes: Int, onClick: () -> Unit) =
        utils.setClickableSuffixText(view, text, linkKey, colorRes, onClick)

    fun setLinkText(view: TextView, text: String, linkKey: String, colorRes: Int, onClick: () -> Unit) =
        utils.setClickableSuffixText(view, text, linkKey, colorRes, onClick)

    fun setLocalizedTextWithNote(view: TextView, titleKey: String, noteKey: String, translate: Boolean) =
        utils.setBoldPrefixText(view, titleKey, noteKey, translate)

    fun getText(view: TextInputEditText): String = utils.getTrimmedText(view)

    /** The values of the labels in their order, as format arguments. */
    fun toArgs(labels: List<LabelData>?): Array<String> = utils.labelsToStrings(labels)

    fun show(view: View) = utils.show(view)

    fun hide(view: View) = utils.setGone(view)

    fun showView(view: View) = utils.show(view)

    fun hideView(view: View) = utils.setGone(view)

    fun setVisible(view: View, visible: Boolean) = utils.setVisibleOrGone(view, visible)

    @JvmName("setVisibleOf")
    fun View.setVisible(visible: Boolean) = utils.setVisibleOrGone(this, visible)

    fun View.visibleIf(visible: Boolean) = utils.setVisibleOrGone(this, visible)

    fun setEnabledState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** An empty text hides the button. */
    fun setButtonText(button: Button, text: String) = utils.setButtonText(button, text)

    fun setBackground(view: View, backgroundRes: Int) = utils.setBackgroundSafe(view, backgroundRes)

    fun setBackgroundColorRes(view: View, colorRes: Int) = utils.setBackgroundColorRes(view, colorRes)

    fun setImageRes(view: ImageView, drawableRes: Int) = utils.setImageDrawableRes(view, drawableRes)

    fun setImageResource(view: ImageView, drawableRes: Int) = utils.setImageDrawableRes(view, drawableRes)

    fun setIconResource(view: ImageView, drawableRes: Int) = utils.setImageDrawableRes(view, drawableRes)

    /** The theme's icon tint for the state (see ViewUtils.tintIconByState). */
    fun applyTint(view: ImageView, selected: Boolean = false) =
        ViewUtils.`tintIconByState$default`(utils, view, selected, null, 2)

    /** The theme's text colour resource (see ViewUtils.resolveColorRes). */
    fun getTextColor(): Int = ViewUtils.`resolveColorRes$default`(utils, false, false, null, 7)

    fun setTextColor(view: TextView, colorRes: Int) = utils.setTextColorRes(view, colorRes)

    fun applyTextStyle(view: TextView) = utils.applyDefaultTextColor(view)

    /** A button's text in the theme's default text colour. */
    fun applyButtonStyle(view: TextView) = utils.applyDefaultTextColor(view)

    /** Clickable, underlined link text in the given colour. */
    class LinkSpan(callback: () -> Unit, colorRes: Int) : ActionClickableSpan(callback, colorRes)
}
