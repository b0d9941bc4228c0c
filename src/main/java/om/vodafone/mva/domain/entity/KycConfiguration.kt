/*
 * Liveness and photo settings parsed by a Moshi-generated adapter; any field missing from the
 * payload stays null, so callers need their own fallbacks.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycConfiguration(
        val livenessSequence: List<String>? = null,
        val minLivenessThreshold: Double? = null,
        val livenessMaxPhotoSize: Int? = null,
        val idCardMaxPhotoSize: Int? = null,
        val faceSizeRatio: KycFaceSizeRatio? = null
)
