/*
 * A callable object that opens the email-editing bottom sheet, with the white bottom-sheet style,
 * over the given profile fragment.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile

import om.vodafone.mva.R
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editemail.BsMyProfileEditEmailFragment

class OpenEditEmailSheet(val fragment: MyProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.showBottomSheet(BsMyProfileEditEmailFragment(), R.style.AppBottomSheetDialogWhite)
    }

}
