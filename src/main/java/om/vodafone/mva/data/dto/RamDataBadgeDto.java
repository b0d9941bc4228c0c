/*
 * An immutable two-field value object pairing a string value with a BadgeType, and the target of
 * Moshi code generation. The @Json names on the constructor parameters map the JSON keys "value"
 * and "type". equals, hashCode and toString are all derived from those two fields.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.BadgeType;

@JsonClass(generateAdapter = true)
public final class RamDataBadgeDto {
    public final BadgeType type;
    public final String value;

    /**
     * Both arguments go through g0.k before they are stored; the generated adapter only calls this
     * after confirming both values are non-null.
     */
    public RamDataBadgeDto(@Json(name = "value") String value, @Json(name = "type") BadgeType badgeType) {
        g0.k(value, "value");
        g0.k(badgeType, "type");
        this.value = value;
        this.type = badgeType;
    }

    public final RamDataBadgeDto copy(@Json(name = "value") String str, @Json(name = "type") BadgeType badgeType) {
        g0.k(str, "value");
        g0.k(badgeType, "type");
        return new RamDataBadgeDto(str, badgeType);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RamDataBadgeDto)) {
            return false;
        }
        RamDataBadgeDto ramDataBadgeDto = (RamDataBadgeDto) obj;
        // type is compared with == (reference identity), while value goes through g0.b.
        return g0.b(this.value, ramDataBadgeDto.value) && this.type == ramDataBadgeDto.type;
    }

    public int hashCode() {
        // The result is value.hashCode() * 31 + type.hashCode(), so changing either field changes
        // the hash.
        return this.type.hashCode() + (this.value.hashCode() * 31);
    }

    public String toString() {
        return "RamDataBadgeDto(value=" + this.value + ", type=" + this.type + ')';
    }
}
