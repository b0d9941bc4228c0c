/*
 * Holds a two-button alert's texts, colours and tag, and when invoked posts them as
 * BaseAlertTwoButtonsData to twoButtonsAlertData.
 */
package om.vodafone.mva.ui.base

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class BaseBsFragmentTwoButtonsAction(
    private val model: BaseBsFragmentViewModel,
    private val title: String,
    private val message: String,
    private val positiveLabel: String,
    private val negativeLabel: String,
    @ColorInt @DrawableRes private val positiveColor: Int,
    @ColorInt @DrawableRes private val negativeColor: Int,
    private val tag: String
) : () -> Unit {
    override fun invoke() {
        // Arguments are positional, so the two labels and two colours must stay in matching order
        // in both classes.
        model.twoButtonsAlertData.postValue(
           BaseAlertTwoButtonsData(
                title,
                message,
                positiveLabel,
                negativeLabel,
                positiveColor,
                negativeColor,
                tag
            )
        )
    }
}
