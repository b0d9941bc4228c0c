/*
 * Immutable single-field request body that carries an event code under the JSON key "eventCode".
 * Moshi reads and writes it through RamRegRequestDtoJsonAdapter. equals, hashCode and toString are
 * derived from that one field.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlinx.coroutines.g0;

@JsonClass(generateAdapter = true)
public final class RamRegRequestDto {

    public final String eventCode;

    public RamRegRequestDto(@Json(name = "eventCode") String eventCode) {
        g0.k(eventCode, "eventCode");
        this.eventCode = eventCode;
    }

    public final RamRegRequestDto copy(@Json(name = "eventCode") String eventCode) {
        g0.k(eventCode, "eventCode");
        return new RamRegRequestDto(eventCode);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RamRegRequestDto)) {
            return false;
        }
        return g0.b(this.eventCode, ((RamRegRequestDto) obj).eventCode);
    }

    public int hashCode() {
        // The hash is the string's own hash, so objects with equal event codes hash alike, as
        // equals requires.
        return this.eventCode.hashCode();
    }

    public String toString() {
        return "RamRegRequestDto(eventCode=" + this.eventCode + ")";
    }
}
