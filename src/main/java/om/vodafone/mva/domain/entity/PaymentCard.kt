package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

/**
 * Property names are the JSON keys, so renaming default changes the expected key.
 */
@JsonClass(generateAdapter = true)
data class PaymentCard(
    val id: String? = null,
    val cardIssuer: String? = null,
    val cardNumber: String? = null,
    val default: Boolean? = null,
    val method: String? = null
) {
    /** The payment screens' names: isDefault for default, type for the payment method. */
    val isDefault: Boolean? get() = default
    val type: String? get() = method
    val paymentMethod: String? get() = method

    /** Whether the card is ticked in a card list; not part of the JSON. */
    var isSelected: Boolean = false
}

/** A card or payment method under the payment screens' names (isDefault, type). */
fun PaymentCard(type: String?, id: String? = null, cardIssuer: String? = null, cardNumber: String? = null, isDefault: Boolean? = null) =
    PaymentCard(id, cardIssuer, cardNumber, default = isDefault, method = type)
