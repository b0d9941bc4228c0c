/*
 * Holds one plan within an order as Moshi reads it from JSON, with price, bundles, features,
 * add-ons and graph points parsed into their nested DTO types. Every property is nullable and
 * defaults to null, so a key missing from the payload leaves that field null instead of failing
 * the parse.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanInOrderDto(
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
    @Json(name = "addOns") val addOns: List<AddOnInOrderDto>? = null,
    @Json(name = "addOnsPrice") val addOnsPrice: PriceDto? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "subtype") val subtype: String? = null,
    @Json(name = "balance") val balance: PriceDto? = null,
    @Json(name = "resetsOn") val resetsOn: String? = null,
    @Json(name = "link") val link: String? = null,
    @Json(name = "graphData") val graphData: List<GraphDataDto>? = null,
    @Json(name = "reason") val reason: String? = null,
)
