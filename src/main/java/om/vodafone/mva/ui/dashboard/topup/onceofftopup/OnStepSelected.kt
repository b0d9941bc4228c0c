/*
 * Step callback that passes the selected step integer unchanged to the fragment's
 * setAmountAndUpdateButton.
 */
package om.vodafone.mva.ui.dashboard.topup.onceofftopup

class OnStepSelected(private val fragment: BsOnceOffTopUpFragment) : (Int) -> Unit {
    override fun invoke(selectedStep: Int) {
        fragment.setAmountAndUpdateButton(selectedStep)
    }
}
