/*
 * Name and URL pair read by Moshi; url is a var, so it can be changed after parsing.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerUrl(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "url")
    var url: String? = null
)
