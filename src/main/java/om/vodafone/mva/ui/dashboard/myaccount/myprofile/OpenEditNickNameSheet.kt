/*
 * A callable object that opens the nickname-editing bottom sheet, with the white bottom-sheet
 * style, over the given profile fragment.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myprofile

import om.vodafone.mva.R
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.editnickname.BsMyProfileEditNickNameFragment

class OpenEditNickNameSheet(val fragment: MyProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.showBottomSheet(BsMyProfileEditNickNameFragment(), R.style.AppBottomSheetDialogWhite)
    }

}
