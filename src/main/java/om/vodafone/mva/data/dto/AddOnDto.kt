/*
 * Describes one add-on as a Moshi-generated adapter decodes it from JSON, with its descriptive
 * text, images, categories, type, pricing, status, expiry and renewal flags. Every property is
 * nullable and defaults to null, so a key missing from the JSON leaves that field null instead of
 * failing the decode.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * pricing holds a list of AddOnPricingDto while cost holds a single one, and AddOnListDto carries
 * a list of these objects.
 */
@JsonClass(generateAdapter = true)
data class AddOnDto(
    @Json(name = "addOnId")
    val addOnId: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "perex")
    val perex: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "autoRenew")
    val autoRenew: Boolean? = null,
    @Json(name = "backgroundImage")
    val backgroundImage: String? = null,
    @Json(name = "categories")
    val categories: List<AddOnCategoryDto>? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "pricing")
    val pricing: List<AddOnPricingDto>? = null,
    @Json(name = "cost")
    val cost: AddOnPricingDto? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "hasAutoRenew")
    val hasAutoRenew: Boolean? = null,
    @Json(name = "expiresOn")
    val expiresOn: String? = null,
    @Json(name = "included")
    val included: Boolean? = null
)
