/*
 * Clears twoButtonsData, then sends each result code to onConfigChanged and afterwards to
 * openAppSettings.
 */
package om.vodafone.mva.ui.base

import androidx.databinding.ViewDataBinding

class BaseFragmentResultHandler(private val fragment: BaseFragment<*, *>) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.viewModel.twoButtonsData.postValue(null)
        fragment.viewModel.onConfigChanged(result)
        fragment.openAppSettings(result)
    }
}
