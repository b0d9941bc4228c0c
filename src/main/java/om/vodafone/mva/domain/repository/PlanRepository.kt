/*
 * Declares suspending plan calls: listing a number's active or available plans, checking whether
 * it has a plan, subscribing with add-ons, and creating a plan's gateway payment URL. Only hasPlan
 * returns a non-null result.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.entity.Order
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.entity.Plan

interface PlanRepository {
    suspend fun createPlanPaymentUrl(msisdn: String, planId: String, channel: String, items: List<PaymentRequestItemDto>, autoRenew: Boolean?): PaymentGWurl?

    suspend fun fetchActivePlans(msisdn: String): List<Plan>?

    suspend fun fetchAvailablePlans(msisdn: String, category: String, type: String, language: String): List<Plan>?

    suspend fun hasPlan(msisdn: String, planId: String): Boolean

    suspend fun subscribePlan(msisdn: String?, planId: String?, addOns: List<AddOn>?): Order?
}
