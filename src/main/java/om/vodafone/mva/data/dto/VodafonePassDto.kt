/*
 * One pass entry with id, title, description, icon and backgroundImage strings; the generated
 * adapter leaves any missing key null.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VodafonePassDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "backgroundImage") val backgroundImage: String? = null
)
