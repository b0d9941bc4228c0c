package om.vodafone.mva.ui.common.utils

import android.app.Activity
import om.vodafone.mva.ui.base.BaseAlertErrorData

/**
 * Shows a fragment's error alert as the error sheet of ErrorAlertUtils.
 */
object AlertHelper {
    fun showErrorAlert(
        activity: Activity,
        alertData: BaseAlertErrorData,
        cancelAction: () -> Unit,
        onClickAction: (Int) -> Unit
    ) = ErrorAlertUtils.showErrorSheet(activity, alertData, cancelAction, onClickAction)
}
