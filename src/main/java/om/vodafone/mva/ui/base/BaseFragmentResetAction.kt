/*
 * Dismisses the two-button alert by posting null to the view model's twoButtonsData.
 */
package om.vodafone.mva.ui.base

import androidx.databinding.ViewDataBinding

class BaseFragmentResetAction(private val fragment: BaseFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.twoButtonsData.postValue(null)
        fragment.viewModel.twoButtonsData.postValue(null)
    }
}
