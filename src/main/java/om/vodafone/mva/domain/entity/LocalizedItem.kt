/*
 * Moshi JSON model holding en and ar strings, each null when absent.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedItem(
    val en: String? = null,
    val ar: String? = null
)
