/*
 * Wraps a phone-number callback as a function object that forwards each selected number to it.
 */
package om.vodafone.mva.ui.common.utils

import om.vodafone.mva.domain.entity.PhoneNumber

class PhoneNumberCallbackLambda(
    private val callback: (PhoneNumber) -> Unit
) : (PhoneNumber) -> Unit {
    override fun invoke(selected: PhoneNumber) = callback(selected)
}
