/*
 * Declares suspending fetches of a number's add-ons, plans and balances. BalancePages.store
 * appends each fetched BalanceList page after page 0.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.entity.PlanList
import om.vodafone.mva.domain.entity.myproducts.BalanceList

interface ProductRepository {
    suspend fun fetchAddOns(msisdn: String?): List<AddOn>?

    suspend fun fetchBalance(msisdn: String?, type: String?, language: String): BalanceList?

    suspend fun fetchPlans(msisdn: String?): PlanList?
}
