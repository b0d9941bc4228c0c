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
)
