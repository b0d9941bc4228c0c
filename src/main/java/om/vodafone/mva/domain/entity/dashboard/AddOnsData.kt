/*
 * Moshi-parsed add-on summary with a nullable count and label.
 */
package om.vodafone.mva.domain.entity.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddOnsData(
    val addonCount: Int? = null,
    val label: String? = null
)
