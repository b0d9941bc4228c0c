/*
 * Immutable statistics entry that pairs a StatName with an int value and a RamUnit, bound to the
 * JSON keys "name", "value" and "unit". Moshi reads and writes it through
 * RamDataStatsDtoJsonAdapter. RamDataResponseDto.toEntity copies its three fields into a domain
 * RamDataStats. equals, hashCode, toString and copy cover all three fields.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.RamUnit;
import om.vodafone.mva.domain.entity.StatName;

@JsonClass(generateAdapter = true)
    public final class RamDataStatsDto {

        public final StatName name;
        /**
         * A primitive int, so it can never be null. The adapter tracks whether "value" was present
         * with a separate boxed local.
         */
        public final int value;
        public final RamUnit unit;

        public RamDataStatsDto(@Json(name = "name") StatName statName,@Json(name = "value") int value, @Json(name = "unit") RamUnit ramUnit) {
            g0.k(statName, "name");
            g0.k(ramUnit, "unit");
            this.name = statName;
            this.value = value;
            this.unit = ramUnit;
        }

        public final RamDataStatsDto copy(@Json(name = "name") StatName statName, @Json(name = "value") int value,  @Json(name = "unit") RamUnit ramUnit) {
            g0.k(statName, "name");
            g0.k(ramUnit, "unit");
            return new RamDataStatsDto(statName, value, ramUnit);
        }



        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RamDataStatsDto)) {
                return false;
            }
            RamDataStatsDto ramDataStatsDto = (RamDataStatsDto) obj;
            // name and unit are compared with ==, that is, by identity rather than by equals().
            if (name != ramDataStatsDto.name) {
                return false;
            }
            if (value != ramDataStatsDto.value) {
                return false;
            }
            if (!(unit == ramDataStatsDto.unit)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Computes (name*31 + value)*31 + unit, which equals name*961 + value*31 + unit. For
            // example, a value of 5 adds 155 to the hash.
            int hashCode = name.hashCode() * 31;
            return (((hashCode + value) * 31) + unit.hashCode());
        }

        public String toString() {
            return new StringBuilder().append("RamDataStatsDto(name=").append(name).append(", value=").append(value).append(", unit=").append(unit).append(")").toString();
        }
    }
