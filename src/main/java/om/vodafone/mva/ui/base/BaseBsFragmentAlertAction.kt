/*
 * Holds the contents of a multi-button alert and, when invoked, posts them as one
 * BaseAlertMoreButtonsData to the bottom-sheet view model's universalAlertData.
 */
package om.vodafone.mva.ui.base

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class BaseBsFragmentAlertAction(
    private val model: BaseBsFragmentViewModel,
    private val cancelable: Boolean,
    private val title: String,
    private val message: String,
    private val positiveLabel: String,
    @DrawableRes private val iconResId: Int,
    private val negativeLabel: String,
    @DrawableRes private val secondaryIconResId: Int,
    private val subtitle: String,
    @ColorInt @DrawableRes private val subtitleColor: Int?,
    private val buttonLabel: String,
    @ColorInt @DrawableRes private val buttonColor: Int?,
    private val detailText: String,
    @ColorInt @DrawableRes private val detailColor: Int?,
    private val footerText: String,
    @ColorInt @DrawableRes private val footerColor: Int?
) : () -> Unit {
    override fun invoke() {
        // Fifteen of the constructor values are passed positionally, so reordering parameters in
        // either class silently swaps same-typed strings or ints. postValue delivers on the main
        // thread, so invoke may be called from any thread.
        model.universalAlertData.postValue(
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
