/*
 * Carries a plan's allowances and feature flags, as read from JSON by Moshi.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and each property defaults to null when its key is missing from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class PlanDetails(
    val dataVolume: PlanDetailItem? = null,
    val calls: PlanDetailItem? = null,
    val sms: PlanDetailItem? = null,
    val internationalCalls: Boolean? = null,
    val roaming: Boolean? = null,
    val network: String? = null,
    val tourist: Boolean? = null,
    val eSim: Boolean? = null,
)
