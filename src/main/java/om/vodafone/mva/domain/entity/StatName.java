/*
 * Names the statistics a RamDataStats entry can carry, each read by Moshi from the identical JSON
 * string.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = false
)
public enum StatName {
    @Json(
            name = "NEXT_TARGET"
    )
    NEXT_TARGET,
    @Json(
            name = "STEPS_TODAY"
    )
    STEPS_TODAY,
    @Json(
            name = "POINTS_TODAY"
    )
    POINTS_TODAY,
    @Json(
            name = "POINTS_TOTAL"
    )
    POINTS_TOTAL;
}
