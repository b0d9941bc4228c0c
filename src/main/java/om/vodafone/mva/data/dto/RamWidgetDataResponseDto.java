package om.vodafone.mva.data.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import om.vodafone.mva.domain.entity.RamDataStats;
import om.vodafone.mva.domain.entity.RamWidgetDataResponse;

/**
 * Data Transfer Object (DTO) for ram widget data
 * Represents the API response structure
 */
@JsonClass(generateAdapter = true)
public final class RamWidgetDataResponseDto {

    public final String currentDate;

    public final String eventCode;

    public final List<RamDataStatsDto> eventStatistics;

    public RamWidgetDataResponseDto(@Json(name = "currentDate") String currentDate,
                                    @Json(name = "eventCode") String eventCode,
                                    @Json(name = "eventStatistics") List<RamDataStatsDto> eventStatistics) {
        kotlinx.coroutines.g0.k(currentDate, "currentDate");
        kotlinx.coroutines.g0.k(eventCode, "eventCode");
        kotlinx.coroutines.g0.k(eventStatistics, "eventStatistics");
        this.currentDate = currentDate;
        this.eventCode = eventCode;
        this.eventStatistics = eventStatistics;
    }

    public final RamWidgetDataResponse toDomain() {
        String currentDate = this.currentDate;
        String eventCode = this.eventCode;
        Iterable<RamDataStatsDto> stats = this.eventStatistics;
        // collectionSizeOrDefault yields the list's size, or 10 when the iterable is not a
        // Collection, so the backing array is sized once up front; an empty statistics list yields
        // an empty domain list.
        ArrayList<RamDataStats> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stats, 10));
        for (RamDataStatsDto dto : stats) {
            // Entries keep their input order, and only name, value and unit are carried over to
            // the domain object.
            list.add(new RamDataStats(dto.name, dto.value, dto.unit));
        }
        return new RamWidgetDataResponse(currentDate, eventCode, list);
    }

    /**
     * Builds a fresh instance purely from the arguments; none of this object's current field
     * values are reused.
     */
    public final RamWidgetDataResponseDto copy(@Json(name = "currentDate") String currentDate,
                                               @Json(name = "eventCode") String eventCode,
                                               @Json(name = "eventStatistics") List<RamDataStatsDto> eventStatistics) {
        kotlinx.coroutines.g0.k(currentDate, "currentDate");
        kotlinx.coroutines.g0.k(eventCode, "eventCode");
        kotlinx.coroutines.g0.k(eventStatistics, "eventStatistics");
        return new RamWidgetDataResponseDto(currentDate, eventCode, eventStatistics);
    }

    @Override
    public boolean equals(Object other) {
        // A null or differently typed argument fails the instanceof test and returns false; the
        // fields are then checked in declaration order and the first mismatch stops the
        // comparison.
        if (this == other) return true;
        if (!(other instanceof RamWidgetDataResponseDto)) return false;
        RamWidgetDataResponseDto that = (RamWidgetDataResponseDto) other;
        if (!kotlinx.coroutines.g0.b(currentDate, that.currentDate)) return false;
        if (!kotlinx.coroutines.g0.b(eventCode, that.eventCode)) return false;
        return kotlinx.coroutines.g0.b(eventStatistics, that.eventStatistics);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combine, so field hashes a, b, c give (a*31 + b)*31 + c; a
        // null field would make this call throw NullPointerException.
        int result = currentDate.hashCode();
        result = 31 * result + eventCode.hashCode();
        result = 31 * result + eventStatistics.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RamWidgetDataResponseDto(currentDate=" + currentDate +
                ", eventCode=" + eventCode +
                ", eventStatistics=" + eventStatistics + ")";
    }
}
