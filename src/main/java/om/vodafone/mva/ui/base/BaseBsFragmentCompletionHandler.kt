/*
 * Result 0 does nothing more, and any other code opens app settings. The universal alert data is
 * cleared afterwards in both cases.
 */
package om.vodafone.mva.ui.base

import androidx.databinding.ViewDataBinding

class BaseBsFragmentCompletionHandler(private val fragment: BaseBsFragment<*, *>) : (Int) -> Unit {
    override fun invoke(result: Int) {
        when (result) {
            0 -> Unit
            else -> fragment.openAppSettings(result)
        }
        fragment.viewModel.universalAlertData.postValue(null)
    }
}
