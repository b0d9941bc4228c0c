/*
 * Clears the fragment's primary alert first, then posts null to the error alert data.
 */
package om.vodafone.mva.ui.base

import androidx.databinding.ViewDataBinding

class BaseBsFragmentDismissAction(private val fragment: BaseBsFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.clearPrimaryAlert()
        fragment.viewModel.errorAlertData.postValue(null)
    }
}
