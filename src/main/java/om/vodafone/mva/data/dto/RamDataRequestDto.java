/*
 * Immutable request body that carries an event code and a list of RamDataDto entries, bound to the
 * JSON keys "eventCode" and "eventData" by the @Json annotations. @JsonClass(generateAdapter =
 * true) makes Moshi use RamDataRequestDtoJsonAdapter for it. equals, hashCode, toString and copy
 * all treat these two fields as the object's value.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlinx.coroutines.g0;

@JsonClass(generateAdapter = true)
    public final class RamDataRequestDto {
        public final String eventCode;
        public final List<RamDataDto> eventData;

        public RamDataRequestDto(@Json(name = "eventCode") String eventCode, @Json(name = "eventData") List<RamDataDto> eventData) {
            g0.k(eventCode, "eventCode");
            g0.k(eventData, "eventData");
            this.eventCode = eventCode;
            // The list reference is stored as passed. Later changes the caller makes to that list
            // show through this object and change its hashCode.
            this.eventData = eventData;
        }

        /**
         * Every field must be given explicitly; nothing is taken from this instance, so the result
         * depends only on the arguments.
         */
        public final RamDataRequestDto copy(@Json(name = "eventCode") String eventCode, @Json(name = "eventData") List<RamDataDto> eventData) {
            g0.k(eventCode, "eventCode");
            g0.k(eventData, "eventData");
            return new RamDataRequestDto(eventCode, eventData);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RamDataRequestDto)) {
                return false;
            }
            RamDataRequestDto ramDataRequestDto = (RamDataRequestDto) obj;
            if (!g0.b(this.eventCode, ramDataRequestDto.eventCode)) {
                return false;
            }
            if (!g0.b(this.eventData, ramDataRequestDto.eventData)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Uses the 31-multiplier scheme over the same two fields that equals compares:
            // eventCode.hashCode() * 31 + eventData.hashCode(). Objects that are equal therefore
            // hash alike.
            int hashCode = this.eventCode.hashCode() * 31;
            List<RamDataDto> list = this.eventData;
            return hashCode + list.hashCode();
        }

        public String toString() {
            return new StringBuilder().append("RamDataRequestDto(eventCode=").append(this.eventCode).append(", eventData=").append(this.eventData).append(")").toString();
        }
    }
