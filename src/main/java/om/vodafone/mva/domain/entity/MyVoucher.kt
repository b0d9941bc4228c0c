/*
 * Models one voucher from JSON: its codes, status, price, validity bounds, creator and transferee.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * JSON keys match the property names as spelled, including vallidFrom.
 */
@JsonClass(generateAdapter = true)
data class MyVoucher(
    val id: String? = null,
    val type: String? = null,
    val serialNumber: String? = null,
    val secretCode: String? = null,
    val status: String? = null,
    val price: Price? = null,
    val vallidFrom: String? = null,
    val validTo: String? = null,
    val createdBy: String? = null,
    val transferredTo: String? = null,
    val created: String? = null,
    val redeemed: String? = null
)
