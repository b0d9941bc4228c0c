/*
 * Shows or hides the products screen footer depending on whether a plan load result exists. When
 * it does, the footer is made visible, its text is set on the main thread to a localized time-ago
 * string from the view model's lastUpdated, and the refresh task is told to schedule its next run.
 */
package om.vodafone.mva.ui.dashboard.myproducts

import android.view.View
import om.vodafone.mva.App
import om.vodafone.mva.ui.common.utils.UtilsUI

class UpdatedJustNowVisibilityLambda(val fragment : MyProductsFragment) :  () -> Unit {

    override fun invoke() {
        if( App.appSettings.planState.planLoad.result != null ){
            fragment.binding.footerText.visibility = View.VISIBLE

            UtilsUI.instance.runOnMainThread {
                UtilsUI.instance.showTimeAgo(
                    fragment.binding.footerText,
                    fragment.viewModel.lastUpdated,
                    "myproduct.overview.updated",
                    "myproduct.overview.days",
                    "myproduct.overview.hours",
                    "myproduct.overview.minutes",
                    "myproduct.overview.now"
                )
            }
            // When refreshTask is null the ?. call does nothing and no run is scheduled.
            fragment.viewModel.refreshTask?.scheduleNext()
        }
        else {
            // INVISIBLE rather than GONE keeps the footer's space reserved in the layout.
            fragment.binding.footerText.visibility = View.INVISIBLE
        }
    }
}
