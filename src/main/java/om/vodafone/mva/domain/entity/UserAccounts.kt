/*
 * Wraps UserAccount entries; the list is null when JSON omits it.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAccounts(
    val userAccounts: List<UserAccount>? = null
)
