/*
 * Carries one banner's display and action fields as Moshi reads them from JSON.
 */
package om.vodafone.mva.data.dto.dashboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "interactionPoint") val interactionPoint: String? = null,
    @Json(name = "channel") val channel: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "actionTitle") val actionTitle: String? = null,
    @Json(name = "actionUrl") val actionUrl: String? = null,
    @Json(name = "image") val image: String? = null
)
