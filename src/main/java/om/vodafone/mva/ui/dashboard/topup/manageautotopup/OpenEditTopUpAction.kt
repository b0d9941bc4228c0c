/*
 * Opens the edit sheet for one tapped auto top-up. It stores that item as the selected one in
 * shared state and sets the date-picker mode to 2 before showing BsEditTopUpFragment.
 */
package om.vodafone.mva.ui.dashboard.topup.manageautotopup

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.AutoTopUp
import om.vodafone.mva.ui.dashboard.topup.edittopup.BsEditTopUpFragment

class OpenEditTopUpAction(
    val autoTopUp: AutoTopUp,
    val owner: ManageAutoTopUpFragment,
) : () -> Unit {
    override fun invoke() {
        App.mainState.apply {
            autoTopUpState.selectedAutoTopUp = this@OpenEditTopUpAction.autoTopUp
            datePickerState.mode = 2
        }
        owner.showBottomSheet(BsEditTopUpFragment())
    }
}
