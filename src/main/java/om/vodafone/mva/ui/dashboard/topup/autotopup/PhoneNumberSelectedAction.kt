/*
 * Callback for a picked phone number that only tells the fragment to show the selected number; the
 * number passed in is not used.
 */
package om.vodafone.mva.ui.dashboard.topup.autotopup

import om.vodafone.mva.domain.entity.PhoneNumber

internal class PhoneNumberSelectedAction(private val fragment: BsAutoTopUpFragment) : Function1<PhoneNumber, Unit> {

    override fun invoke(enteredPhone: PhoneNumber) {
        fragment.showSelectedNumber()
    }
}
