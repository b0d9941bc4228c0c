/*
 * Groups a plan's features: PlanDetailItemDto allowances for data, calls and SMS, a network string
 * and four Boolean flags.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter decodes any absent key as null.
 */
@JsonClass(generateAdapter = true)
data class PlanDetailsDto(
    @Json(name = "dataVolume") val dataVolume: PlanDetailItemDto? = null,
    @Json(name = "calls") val calls: PlanDetailItemDto? = null,
    @Json(name = "sms") val sms: PlanDetailItemDto? = null,
    @Json(name = "internationalCalls") val internationalCalls: Boolean? = null,
    @Json(name = "roaming") val roaming: Boolean? = null,
    @Json(name = "network") val network: String? = null,
    @Json(name = "tourist") val tourist: Boolean? = null,
    @Json(name = "eSim") val eSim: Boolean? = null,
)
