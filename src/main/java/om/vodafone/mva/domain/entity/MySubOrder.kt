/*
 * Models one sub-order from JSON: its status, dates, product preview and items.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and keys missing from the JSON leave their fields null.
 */
@JsonClass(generateAdapter = true)
data class MySubOrder(
    val id: String? = null,
    val type: String? = null,
    val status: String? = null,
    val completionDate: String? = null,
    val lastUpdateDate: String? = null,
    val productPreview: MySubOrderProductPreview? = null,
    val items: List<MySubOrderItem>? = null
)
