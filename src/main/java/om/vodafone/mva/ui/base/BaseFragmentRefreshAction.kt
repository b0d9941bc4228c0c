/*
 * Clears the view model's error data first, then removes the fragment's error alert.
 */
package om.vodafone.mva.ui.base

import androidx.databinding.ViewDataBinding

class BaseFragmentRefreshAction(private val fragment: BaseFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.clearErrorData()
        fragment.clearErrorAlert()
    }
}
