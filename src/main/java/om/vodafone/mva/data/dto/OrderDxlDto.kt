/*
 * Models one order in a second JSON shape, read by Moshi, with id, creation time, type, status,
 * sub-orders, line items, delivery entries, billing address, payment details, allowed actions and
 * four separate price totals.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike OrderDto, steps here are objects rather than strings and delivery is a list; each
 * property defaults to null, so absent keys leave it null.
 */
@JsonClass(generateAdapter = true)
data class OrderDxlDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "created") val created: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "simType") val simType: String? = null,
    @Json(name = "subOrders") val subOrders: List<SubOrderDxlDto>? = null,
    @Json(name = "requiredSteps") val requiredSteps: List<OrderStepDxlDto>? = null,
    @Json(name = "nextStep") val nextStep: OrderStepBaseDxlDto? = null,
    @Json(name = "billingAddress") val billingAddress: AddressDto? = null,
    @Json(name = "items") val items: List<OrderItemDxlDto>? = null,
    @Json(name = "delivery") val delivery: List<DeliveryDataDto>? = null,
    @Json(name = "paymentDetails") val paymentDetails: PaymentDetailsDxlDto? = null,
    @Json(name = "totalPrice") val totalPrice: TotalPriceDto? = null,
    @Json(name = "reversiblePrice") val reversiblePrice: TotalPriceDto? = null,
    @Json(name = "upfrontPrice") val upfrontPrice: TotalPriceDto? = null,
    @Json(name = "recurringPrice") val recurringPrice: TotalPriceDto? = null,
    @Json(name = "allowedAction") val allowedAction: List<MyOrderAllowedActionDto>? = null,
)
