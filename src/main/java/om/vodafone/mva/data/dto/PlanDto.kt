/*
 * Describes the JSON shape of a plan record that Moshi decodes into and encodes from. It is one
 * flat class whose properties span catalogue details, add-ons, balance and usage graph data,
 * renewal flags and nested DTOs. Every property is nullable and defaults to null, so callers must
 * check each one before use.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDto(
    @Json(name = "planId") val planId: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "price") val price: PriceDto? = null,
    @Json(name = "bundles") val bundles: List<PlanBundleDto>? = null,
    @Json(name = "order") val order: Int? = null,
    @Json(name = "billingPeriod") val billingPeriod: String? = null,
    @Json(name = "data") val data: String? = null,
    @Json(name = "offeringCategory") val offeringCategory: String? = null,
    @Json(name = "recommended") val recommended: Boolean? = null,
    @Json(name = "color") val color: String? = null,
    @Json(name = "features") val features: List<PlanFeatureDto>? = null,
    @Json(name = "summaryFeatures") val summaryFeatures: List<PlanFeatureDto>? = null,

    // Fields for Add-ons
    @Json(name = "addOns") val addOns: List<AddOnDto>? = null,
    @Json(name = "addOnsPrice") val addOnsPrice: PriceDto? = null,

    @Json(name = "status") val status: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "subtype") val subtype: String? = null,
    @Json(name = "balance") val balance: PriceDto? = null,
    @Json(name = "resetsOn") val resetsOn: String? = null,
    @Json(name = "link") val link: String? = null,
    @Json(name = "graphData") val graphData: List<GraphDataDto>? = null,
    @Json(name = "reason") val reason: String? = null,
    @Json(name = "relation") val relation: String? = null,

    @Json(name = "planDetails") val planDetails: PlanDetailsDto? = null,
    @Json(name = "expiresOn") val expiresOn: String? = null,
    @Json(name = "includedAddons") val includedAddons: List<AddOnDto>? = null,
    @Json(name = "tag") val tag: String? = null,
    @Json(name = "tagSmall") val tagSmall: String? = null,

    @Json(name = "renewable") val renewable: Boolean? = null,
    @Json(name = "vodafonePasses") val vodafonePasses: List<VodafonePassDto>? = null,
    @Json(name = "resubscribe") val resubscribe: Boolean? = null,
    @Json(name = "canBeRenewed") val canBeRenewed: Boolean? = null
)
