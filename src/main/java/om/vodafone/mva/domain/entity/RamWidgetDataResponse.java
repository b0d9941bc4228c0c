/*
 * Carries a smaller set of event data: only the current date, the event code and the statistics
 * list, in final fields. Equality and hashing cover those three fields.
 */
package om.vodafone.mva.domain.entity;

import java.util.List;

import kotlinx.coroutines.g0;

public final class RamWidgetDataResponse {
    public final String currentDate;
    public final String eventCode;
    /**
     * The list is kept as the reference passed in and may be null; a null list adds 0 to the hash.
     */
    public final List<RamDataStats> eventStatistics;

    public RamWidgetDataResponse(String currentDate, String eventCode, List<RamDataStats> eventStatistics) {
        g0.k(currentDate, "currentDate");
        g0.k(eventCode, "eventCode");
        this.currentDate = currentDate;
        this.eventCode = eventCode;
        this.eventStatistics = eventStatistics;
    }

    @Override
    public String toString() {
        return "RamWidgetDataResponse(currentDate=" + this.currentDate + ", eventCode=" + this.eventCode + ", eventStatistics=" + this.eventStatistics + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RamWidgetDataResponse)) return false;
        RamWidgetDataResponse it = (RamWidgetDataResponse) obj;
        if (!g0.b(this.currentDate, it.currentDate)) return false;
        if (!g0.b(this.eventCode, it.eventCode)) return false;
        if (!g0.b(this.eventStatistics, it.eventStatistics)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with a null list the result is (currentDate hash * 31 + eventCode hash) * 31,
        // and the two strings must be non-null here.
        int result = this.currentDate.hashCode();
        result = result * 31 + this.eventCode.hashCode();
        result = result * 31 + (this.eventStatistics == null ? 0 : this.eventStatistics.hashCode());
        return result;
    }
}
