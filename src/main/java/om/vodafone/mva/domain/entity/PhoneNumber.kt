/*
 * Describes one phone number with title, type, SIM status, nickname, owner and default flags;
 * isDefault just returns default, so both always agree.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumber(
    val phoneNumber: String? = null,
    val title: String? = null,
    val type: String? = null,
    val default: Boolean? = null,
    val userIsOwner: Boolean? = null,
    val simStatus: String? = null,
    val nickname: String? = null,
) {
    /** The customer's default number (JSON key "default"). */
    val isDefault: Boolean? get() = default
}
