/*
 * Groups one event's data in final fields: the current date, the event code, and lists of badges,
 * statistics and history entries. hashCode dereferences the two strings directly, while each list
 * may be null and then contributes 0. equals compares the fields in declaration order and stops at
 * the first one that differs; list comparison relies on each list implementation's own equals.
 */
package om.vodafone.mva.domain.entity;

import java.util.List;

import kotlinx.coroutines.g0;

public final class RamDataResponse {
    public final String currentDate;
    public final String eventCode;
    public final List<RamDataBadge> eventBadges;
    public final List<RamDataStats> eventStatistics;
    /**
     * The lists are stored as the references passed in, so later changes the caller makes to them
     * show through this object and alter its hash.
     */
    public final List<RamDataHist> eventHistory;

    public RamDataResponse(String currentDate, String eventCode, List<RamDataBadge> eventBadges, List<RamDataStats> eventStatistics, List<RamDataHist> eventHistory) {
        g0.k(currentDate, "currentDate");
        g0.k(eventCode, "eventCode");
        this.currentDate = currentDate;
        this.eventCode = eventCode;
        this.eventBadges = eventBadges;
        this.eventStatistics = eventStatistics;
        this.eventHistory = eventHistory;
    }

    @Override
    public String toString() {
        return "RamDataResponse(currentDate=" + this.currentDate + ", eventCode=" + this.eventCode + ", eventBadges=" + this.eventBadges + ", eventStatistics=" + this.eventStatistics + ", eventHistory=" + this.eventHistory + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RamDataResponse)) return false;
        RamDataResponse it = (RamDataResponse) obj;
        if (!g0.b(this.currentDate, it.currentDate)) return false;
        if (!g0.b(this.eventCode, it.eventCode)) return false;
        if (!g0.b(this.eventBadges, it.eventBadges)) return false;
        if (!g0.b(this.eventStatistics, it.eventStatistics)) return false;
        if (!g0.b(this.eventHistory, it.eventHistory)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with all three lists null, the result is (currentDate hash * 31 + eventCode
        // hash) * 31 * 31 * 31.
        int result = this.currentDate.hashCode();
        result = result * 31 + this.eventCode.hashCode();
        int part = this.eventBadges == null ? 0 : this.eventBadges.hashCode();
        result = result * 31 + part;
        part = this.eventStatistics == null ? 0 : this.eventStatistics.hashCode();
        result = result * 31 + part;
        result = result * 31 + (this.eventHistory == null ? 0 : this.eventHistory.hashCode());
        return result;
    }
}
