/*
 * Clears errorData first. Activity.RESULT_OK (-1) reruns onViewModelReady, while any other code
 * goes to onConfigChanged and then to openAppSettings, in that order.
 */
package om.vodafone.mva.ui.base

import android.app.Activity
import androidx.databinding.ViewDataBinding

class BaseFragmentDismissHandler(private val fragment: BaseFragment<*, *>) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.viewModel.errorData.postValue(null)
        when (result) {
            Activity.RESULT_OK -> fragment.onViewModelReady()
            else -> {
                fragment.viewModel.onConfigChanged(result)
                fragment.openAppSettings(result)
            }
        }
    }
}
