/*
 * Describes an add-on as it appears within an order, decoded from JSON by a Moshi-generated
 * adapter. It repeats AddOnDto's fields, except that pricing is a single AddOnPricingDto and there
 * is no cost or included field.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties default to null, so JSON that lacks any of these keys still decodes.
 */
@JsonClass(generateAdapter = true)
data class AddOnInOrderDto(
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
    val pricing: AddOnPricingDto? = null,
    @Json(name = "status")
    val status: String? = null,
    @Json(name = "hasAutoRenew")
    val hasAutoRenew: Boolean? = null,
    @Json(name = "expiresOn")
    val expiresOn: String? = null
)
