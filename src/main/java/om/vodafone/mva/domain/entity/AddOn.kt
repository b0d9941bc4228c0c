/*
 * Holds one add-on parsed from JSON, with its categories and pricing options; cost is a var, so
 * the AddOnPricing it holds can be replaced after parsing.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; since every property defaults to null, a field
 * missing from the JSON stays null.
 */
@JsonClass(generateAdapter = true)
data class AddOn(
    val addOnId: String? = null,
    val title: String? = null,
    val perex: String? = null,
    val description: String? = null,
    val autoRenew: Boolean? = null,
    val backgroundImage: String? = null,
    val categories: List<AddOnCategory>? = null,
    val type: String? = null,
    val icon: String? = null,
    val pricing: List<AddOnPricing>? = null,
    var cost: AddOnPricing? = null,
    val status: String? = null,
    val hasAutoRenew: Boolean? = null,
    val expiresOn: String? = null,
    val included: Boolean? = null
)
