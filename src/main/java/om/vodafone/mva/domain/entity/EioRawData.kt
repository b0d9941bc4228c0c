/*
 * Wraps the nullable list of EioRawDataItem entries read from JSON.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EioRawData(
    val eioEvents: List<EioRawDataItem>? = null
)
