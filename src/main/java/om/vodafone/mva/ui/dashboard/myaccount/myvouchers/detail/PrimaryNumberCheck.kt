package om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.PhoneNumber

/** Switch the view depending on whether the selected phone is the add-a-number entry, the last of the list. */
 class PrimaryNumberCheck(val fragment : BsMyVoucherFragment) : (PhoneNumber) -> Unit {

    override fun invoke(number : PhoneNumber) {
        // A null or empty number list never matches, so the selected-number view is shown.
        if (number == App.appSettings.autoTopUpState.phoneNumbers?.lastOrNull())
            fragment.showBuyAddNumber()
        else
            fragment.showSelectedTopUpNumber()
    }
}
