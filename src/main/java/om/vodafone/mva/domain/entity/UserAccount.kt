/*
 * Mutable account entry; current is false when the JSON omits it.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAccount(
    var name: String? = null,
    var id: String? = null,
    var current: Boolean = false
)
