/*
 * Models one plan or add-on breakdown row with two amounts, an unlimited flag and a disabled flag.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi has no built-in BigDecimal adapter, so the amounts decode only if the Moshi instance
 * provides one.
 */
@JsonClass(generateAdapter = true)
data class BreakdownAmountsDto(
    @Json(name = "addonId")      val addonId: String? = null,
    @Json(name = "title")        val title: String? = null,
    @Json(name = "unlimited")    val unlimited: Boolean? = null,
    @Json(name = "firstAmount")  val firstAmount: BigDecimal? = null,
    @Json(name = "secondAmount") val secondAmount: BigDecimal? = null,
    @Json(name = "isDisabled")   val isDisabled: Boolean? = null
)
