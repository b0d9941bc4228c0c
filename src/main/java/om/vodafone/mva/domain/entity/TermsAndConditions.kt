/*
 * Version string and URL of a terms document; each is null when its key is missing.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsAndConditions(
    @Json(name = "version" ) val version : String? = null,
    @Json(name = "url"     ) val url     : String? = null
)
