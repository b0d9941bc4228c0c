/*
 * Declares suspend calls that fetch add-ons for an account, a subscription or both, and submit an
 * add-on payment that returns a PaymentGWurl or null.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.entity.PaymentGWurl

interface AddOnRepository {
    /**
     * Both ids are non-null here and in fetchAddOnsForSubscription, while fetchAddOnsForAccount
     * accepts a null account id.
     */
    suspend fun fetchAddOns(accountId: String, subscriptionId: String): List<AddOn>?

    suspend fun fetchAddOnsForAccount(accountId: String?): List<AddOn>?

    suspend fun fetchAddOnsForSubscription(accountId: String, subscriptionId: String): List<AddOn>?

    suspend fun submitAddOnPayment(accountId: String?, addOnId: String?, type: String?, items: List<PaymentRequestItemDto>?, recurring: Boolean?): PaymentGWurl?
}
