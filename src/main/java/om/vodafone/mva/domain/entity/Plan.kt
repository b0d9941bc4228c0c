/*
 * Holds one plan decoded from JSON by Moshi, nesting prices, bundles, add-ons, features and passes
 * as sibling entity types. Every server field is nullable and defaults to null, so a missing key
 * leaves null rather than failing. The trailing var properties (the expansion flags and
 * contractSelected) hold mutable per-instance state, and because they sit in the primary
 * constructor they take part in equals, hashCode and copy.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this adapter at compile time and uses the constructor defaults for absent
 * keys.
 */
@JsonClass(generateAdapter = true)
data class Plan(
    val planId: String? = null,
    val title: String? = null,
    val price: Price? = null,
    val bundles: List<PlanBundle>? = null,
    val order: Int? = null,
    val billingPeriod: String? = null,
    val data: String? = null,
    val offeringCategory: String? = null,
    val recommended: Boolean? = null,
    val color: String? = null,
    val features: List<PlanFeature>? = null,
    val summaryFeatures: List<PlanFeature>? = null,
    val addOns: List<AddOn>? = null,
    val addOnsPrice: Price? = null,
    val status: String? = null,
    val type: String? = null,
    val subtype: String? = null,
    val balance: Price? = null,
    val resetsOn: String? = null,
    val link: String? = null,
    val graphData: List<GraphData>? = null,
    val reason: String? = null,
    val relation: String? = null,
    val planDetails: PlanDetails? = null,
    val expiresOn: String? = null,
    val includedAddons: List<AddOn>? = null,
    val tag: String? = null,
    val tagSmall: String? = null,
    val renewable: Boolean? = null,
    val vodafonePasses: List<VodafonePass>? = null,
    val resubscribe: Boolean? = null,
    val canBeRenewed: Boolean? = null,
    val isShowMore: Boolean = false,
    var areDetailsExpanded: Boolean? = false,
    var areAddOnsExpanded: Boolean? = false,
    var areContractsExpanded: Boolean? = false,
    var contractSelected: PlanBundle? = null
)
