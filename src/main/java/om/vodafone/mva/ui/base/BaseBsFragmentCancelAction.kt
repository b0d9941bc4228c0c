/*
 * Closes the two-button alert by clearing its data, then clears the fragment's secondary alert.
 */
package om.vodafone.mva.ui.base

import androidx.databinding.ViewDataBinding

class BaseBsFragmentCancelAction(private val fragment: BaseBsFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.twoButtonsAlertData.postValue(null)
        fragment.clearSecondaryAlert()
    }
}
