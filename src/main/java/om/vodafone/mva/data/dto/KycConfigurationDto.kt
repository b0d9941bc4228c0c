/*
 * Maps the KYC settings payload, a liveness sequence, score threshold, photo size limits and a
 * nested face-size ratio, through Moshi.
 */
package om.vodafone.mva.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so callers must supply their own fallback when the server omits a
 * setting.
 */
@JsonClass(generateAdapter = true)
data class KycConfigurationDto(
    @Json(name = "livenessSequence") val livenessSequence: List<String>? = null,
    @Json(name = "minLivenessThreshold") val minLivenessThreshold: Double? = null,
    @Json(name = "livenessMaxPhotoSize") val livenessMaxPhotoSize: Int? = null,
    @Json(name = "idCardMaxPhotoSize") val idCardMaxPhotoSize: Int? = null,
    @Json(name = "faceSizeRatio") val faceSizeRatio: KycFaceSizeRatioDto? = null,
)
