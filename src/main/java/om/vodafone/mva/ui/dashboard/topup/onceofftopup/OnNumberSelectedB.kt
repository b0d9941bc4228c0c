/*
 * Number-selection callback. A number equal to the first shared phoneNumbers entry leaves only the
 * add-number screen visible. Any other number refreshes all number lists.
 */
package om.vodafone.mva.ui.dashboard.topup.onceofftopup

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.PhoneNumber

class OnNumberSelectedB(private val fragment: BsOnceOffTopUpFragment) : (PhoneNumber) -> Unit {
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
