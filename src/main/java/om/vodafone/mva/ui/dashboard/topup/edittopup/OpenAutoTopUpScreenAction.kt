/*
 * Moves from the edit sheet to the auto top-up sheet. It dismisses the current sheet, marks the
 * shared state as edited before the new sheet is shown, then opens BsAutoTopUpFragment with the
 * red bottom-sheet style.
 */
package om.vodafone.mva.ui.dashboard.topup.edittopup

import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.ui.dashboard.topup.autotopup.BsAutoTopUpFragment

internal class OpenAutoTopUpScreenAction(private val fragment: BsEditTopUpFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.dismiss()
        App.appState.autoTopUpState.isEdited = true
        fragment.showFragment(BsAutoTopUpFragment(), R.style.AppBottomSheetDialogRed)
    }
}
