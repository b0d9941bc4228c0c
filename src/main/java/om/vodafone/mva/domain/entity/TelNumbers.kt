/*
 * Splits the offered numbers into a standard list and a premium list of TelNumberWithMsisdn;
 * either list is null when its key is absent.
 */
package om.vodafone.mva.domain.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelNumbers(
    @Json(name = "standardNumberList"   ) val standardNumberList : List<TelNumberWithMsisdn>? = null,
    @Json(name = "premiumNumberList"    ) val premiumNumberList  : List<TelNumberWithMsisdn>? = null

)
