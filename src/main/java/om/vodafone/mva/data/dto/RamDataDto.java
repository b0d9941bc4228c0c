/*
 * An immutable reading made of an int value, a RamUnit and a date string, which Moshi builds
 * through a generated adapter using the JSON keys "value", "unit" and "date". unit and date are
 * reference fields passed through g0.k in the constructor and in copy; value is a primitive int
 * and so cannot be null. Equality and hashing combine all three fields.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.RamUnit;

@JsonClass(generateAdapter = true)
public final class RamDataDto {
    public final String date;
    public final RamUnit unit;
    public final int value;

    /**
     * The int parameter skips the g0.k step because a primitive can never be null; only the unit
     * and date arguments get it.
     */
    public RamDataDto(@Json(name = "value") int value, @Json(name = "unit") RamUnit ramUnit, @Json(name = "date") String str) {
        g0.k(ramUnit, "unit");
        g0.k(str, "date");
        this.value = value;
        this.unit = ramUnit;
        this.date = str;
    }

    public final RamDataDto copy(@Json(name = "value") int value, @Json(name = "unit") RamUnit ramUnit, @Json(name = "date") String str) {
        g0.k(ramUnit, "unit");
        g0.k(str, "date");
        return new RamDataDto(value, ramUnit, str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RamDataDto)) {
            return false;
        }
        RamDataDto ramDataDto = (RamDataDto) obj;
        // value is compared numerically, unit by reference (==), and date through g0.b; all three
        // must match.
        return this.value == ramDataDto.value && this.unit == ramDataDto.unit && g0.b(this.date, ramDataDto.date);
    }

    public int hashCode() {
        // The hash equals (value * 31 + unit.hashCode()) * 31 + date.hashCode(). For example, with
        // value 2 the inner term starts at 62 before the unit's hash is added.
        return this.date.hashCode() + ((this.unit.hashCode() + (this.value * 31)) * 31);
    }

    public String toString() {
        int value = this.value;
        RamUnit ramUnit = this.unit;
        String str = this.date;
        StringBuilder sb = new StringBuilder();
        sb.append("RamDataDto(value=");
        sb.append(value);
        sb.append(", unit=");
        sb.append(ramUnit);
        sb.append(", date=");
        return sb.append(str).append(")").toString();
    }
}
