/*
 * Holds one bill as Moshi parses it from JSON, with its dates, amounts, tax figures and charge
 * breakdowns nested in PriceDto, BillPeriodDto and BillChargesDto objects. Each field is nullable
 * and defaults to null, so a key missing from the payload leaves that field null rather than
 * failing the parse.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time, and the dates stay raw strings, so any date parsing
 * happens outside this class.
 */
@JsonClass(generateAdapter = true)
data class BillItemDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "dueDate") val dueDate: String? = null,
    @Json(name = "paidOnDate") val paidOnDate: String? = null,
    @Json(name = "period") val period: BillPeriodDto? = null,
    @Json(name = "billAmount") val billAmount: PriceDto? = null,
    @Json(name = "totalAmount") val totalAmount: PriceDto? = null,
    @Json(name = "billAmountWithoutVat") val billAmountWithoutVat: PriceDto? = null,
    @Json(name = "billVat") val billVat: PriceDto? = null,
    @Json(name = "vatRate") val vatRate: Double? = null,
    @Json(name = "month") val month: Int? = null,
    @Json(name = "year") val year: Int? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "planCharges") val planCharges: BillChargesDto? = null,
    @Json(name = "additionalCharges") val additionalCharges: BillChargesDto? = null,
    @Json(name = "extraUsageCharges") val extraUsageCharges: BillChargesDto? = null,
    @Json(name = "discounts") val discounts: BillChargesDto? = null
)
