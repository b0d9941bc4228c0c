/*
 * Models a billing summary read from JSON, grouping several price, fee and limit objects with the
 * contract, the plan title and the next bill date kept as a string.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter; every property defaults to null, so a missing key and a JSON null
 * both decode to null.
 */
@JsonClass(generateAdapter = true)
data class BillingInfoDto(
    @Json(name = "totalAmountToPay") val totalAmountToPay: TotalPriceDto?           = null,
    @Json(name = "outstandingBills")  val outstandingBills:  TotalPriceDto?           = null,
    @Json(name = "endTerminationFee") val endTerminationFee: TerminationFeeDto?      = null,
    @Json(name = "unbilledCharges")   val unbilledCharges:   TotalPriceDto?          = null,
    @Json(name = "devicesFullPayment") val devicesFullPayment: DevicesFullPaymentDto? = null,
    @Json(name = "creditLimit")       val creditLimit:       CreditLimitDto?         = null,
    @Json(name = "nextBillDate")      val nextBillDate:      String?                 = null,
    @Json(name = "contract")          val contract:          BillContractDto?        = null,
    @Json(name = "planTitle")         val planTitle:         String?                 = null,
)
