/*
 * Holds an int value, a RamUnit and a date string, with the same fields, JSON key names and null
 * checks as RamDataDto but as a separate type. Moshi builds it through a generated adapter, using
 * the @Json names on the constructor parameters. equals, hashCode and toString all use the three
 * fields; toString uses the RamDataHistDto label.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.RamUnit;

@JsonClass(generateAdapter = true)
public final class RamDataHistDto {
    public final String date;
    public final RamUnit unit;
    public final int value;

    /**
     * unit and date pass through g0.k before assignment; value, being a primitive int, has no such
     * step.
     */
    public RamDataHistDto(@Json(name = "value") int value, @Json(name = "unit") RamUnit ramUnit, @Json(name = "date") String str) {
        g0.k(ramUnit, "unit");
        g0.k(str, "date");
        this.value = value;
        this.unit = ramUnit;
        this.date = str;
    }

    public final RamDataHistDto copy(@Json(name = "value") int value, @Json(name = "unit") RamUnit ramUnit, @Json(name = "date") String str) {
        g0.k(ramUnit, "unit");
        g0.k(str, "date");
        return new RamDataHistDto(value, ramUnit, str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RamDataHistDto)) {
            return false;
        }
        RamDataHistDto ramDataHistDto = (RamDataHistDto) obj;
        // Because of the instanceof check, a RamDataHistDto never equals a RamDataDto, even with
        // identical values. Here unit is compared by reference and date through g0.b.
        return this.value == ramDataHistDto.value && this.unit == ramDataHistDto.unit && g0.b(this.date, ramDataHistDto.date);
    }

    public int hashCode() {
        // Computed as (value * 31 + unit.hashCode()) * 31 + date.hashCode(), the same formula as
        // RamDataDto, so identical fields give identical hashes across the two types.
        return this.date.hashCode() + ((this.unit.hashCode() + (this.value * 31)) * 31);
    }

    public String toString() {
        int value = this.value;
        RamUnit ramUnit = this.unit;
        String str = this.date;
        StringBuilder sb = new StringBuilder();
        sb.append("RamDataHistDto(value=");
        sb.append(value);
        sb.append(", unit=");
        sb.append(ramUnit);
        sb.append(", date=");
        return sb.append(str).append(")").toString();
    }
}
