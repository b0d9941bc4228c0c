/*
 * Holds a multi-button alert's contents and, when invoked, posts them as BaseAlertMoreButtonsData
 * to the fragment view model's progressEvents, where BaseFragmentCompletionHandler later clears
 * them.
 */
package om.vodafone.mva.ui.base

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class BaseFragmentAlertAction(
    private val model: BaseFragmentViewModel,
    private val cancelable: Boolean,
    private val title: String,
    private val message: String,
    private val positiveLabel: String,
    @DrawableRes private val iconResId: Int,
    private val negativeLabel: String,
    @DrawableRes private val secondaryIconResId: Int,
    private val subtitle: String?,
    @ColorInt @DrawableRes private val subtitleColor: Int?,
    private val buttonLabel: String?,
    @ColorInt @DrawableRes private val buttonColor: Int?,
    private val detailText: String?,
    @ColorInt @DrawableRes private val detailColor: Int?,
    private val footerText: String?,
    @ColorInt @DrawableRes private val footerColor: Int?
) : () -> Unit {
    override fun invoke() {
        // Unlike the bottom-sheet variant, subtitle, button, detail and footer texts may be null
        // here. All fifteen values are passed positionally, so parameter order must match the data
        // class exactly.
        model.progressEvents.postValue(
            BaseAlertMoreButtonsData(
                cancelable,
                title,
                message,
                positiveLabel,
                iconResId,
                negativeLabel,
                secondaryIconResId,
                subtitle,
                subtitleColor,
                buttonLabel,
                buttonColor,
                detailText,
                detailColor,
                footerText,
                footerColor
            )
        )
    }
}
