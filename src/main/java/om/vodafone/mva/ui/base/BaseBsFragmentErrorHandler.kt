/*
 * Clears the two-button alert data, then passes every result code unchanged to openAppSettings.
 */
package om.vodafone.mva.ui.base

import androidx.databinding.ViewDataBinding

class BaseBsFragmentErrorHandler(private val fragment: BaseBsFragment<*, *>) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.viewModel.twoButtonsAlertData.postValue(null)
        fragment.openAppSettings(result)
    }
}
