/*
 * Moshi JSON model of min and max ratio bounds, either possibly null.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycFaceSizeRatio(
        val min: Double? = null,
        val max: Double? = null
)
