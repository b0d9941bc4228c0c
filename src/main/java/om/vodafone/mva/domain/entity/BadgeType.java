/*
 * Lists the badge kinds Moshi reads from JSON, each constant mapped to the identical string
 * through its @Json name.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = false
)
public enum BadgeType {
    @Json(
            name = "BADGE_DAILY"
    )
    BADGE_DAILY,
    @Json(
            name = "BADGE_ONETIME"
    )
    BADGE_ONETIME,
    @Json(
            name = "BADGE_OVERAL"
    )
    BADGE_OVERAL;
}
