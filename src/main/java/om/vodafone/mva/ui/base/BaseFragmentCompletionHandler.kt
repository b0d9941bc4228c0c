/*
 * Ignores result 0. Any other code goes first to the view model's onConfigChanged and then to
 * openAppSettings. progressEvents is cleared to null in every case.
 */
package om.vodafone.mva.ui.base

import androidx.databinding.ViewDataBinding

class BaseFragmentCompletionHandler(private val fragment: BaseFragment<*, *>) : (Int) -> Unit {
    override fun invoke(result: Int) {
        when (result) {
            0 -> Unit
            else -> {
                fragment.viewModel.onConfigChanged(result)
                fragment.openAppSettings(result)
            }
        }
        fragment.viewModel.progressEvents.postValue(null)
    }
}
