/*
 * Number-selection callback. Matching the first entry of the shared phoneNumbers list triggers
 * hideAllScreensExceptAddNumber. Anything else triggers refreshAllNumberLists on the fragment.
 */
package om.vodafone.mva.ui.dashboard.topup.onceofftopup

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.PhoneNumber

class OnNumberSelectedC(private val fragment: BsOnceOffTopUpFragment) : (PhoneNumber) -> Unit {
    override fun invoke(phoneNumber: PhoneNumber) {
        // Uses equals. A null or empty list gives null, so the check is false.
        val isFirstIndex =
            phoneNumber == App.appSettings.autoTopUpState.phoneNumbers?.firstOrNull()
        if (isFirstIndex) {
            fragment.hideAllScreensExceptAddNumber()
        } else {
            fragment.refreshAllNumberLists()
        }
    }
}
