/*
 * Lists the units a measured value can carry, read by Moshi from the matching JSON strings.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = false
)
public enum RamUnit {
    @Json(
            name = "POINT"
    )
    POINT,
    @Json(
            name = "STEP"
    )
    STEP;
}
