/*
 * Holds one bill read from JSON by a Moshi adapter generated at build time. Every field is
 * nullable and defaults to null, so keys missing from the JSON still parse.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * expanded is the only var and defaults to false. Because it is a constructor property, it takes
 * part in equals, hashCode and copy.
 */
@JsonClass(generateAdapter = true)
data class BillItem(
    val id: String? = null,
    val dueDate: String? = null,
    val paidOnDate: String? = null,
    val period: BillPeriod? = null,
    val billAmount: Price? = null,
    val totalAmount: Price? = null,
    val billAmountWithoutVat: Price? = null,
    val billVat: Price? = null,
    val vatRate: Double? = null,
    val month: Int? = null,
    val year: Int? = null,
    val status: String? = null,
    val planCharges: BillCharges? = null,
    val additionalCharges: BillCharges? = null,
    val extraUsageCharges: BillCharges? = null,
    val discounts: BillCharges? = null,
    var expanded: Boolean = false,
) {
    /** The bill's id, under the name the bill screens read it by. */
    val itemId: String? get() = id
}
