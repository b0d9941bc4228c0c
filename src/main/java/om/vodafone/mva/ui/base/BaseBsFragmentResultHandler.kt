/*
 * Error alert data is cleared first. Activity.RESULT_OK (-1) reruns onSetup, while every other
 * code, including RESULT_CANCELED (0), opens app settings.
 */
package om.vodafone.mva.ui.base

import android.app.Activity
import androidx.databinding.ViewDataBinding

class BaseBsFragmentResultHandler(private val fragment: BaseBsFragment<*, *>) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.viewModel.errorAlertData.postValue(null)
        when (result) {
            Activity.RESULT_OK -> fragment.onSetup()
            else -> fragment.openAppSettings(result)
        }
    }
}
