/*
 * Immutable response body holding a current date, an event code, optional lists of badge and
 * statistics DTOs, and a required history list, under the keys named by @Json. toEntity turns it
 * into the domain RamDataResponse. It copies each badge, statistic and history DTO field by field
 * into its domain counterpart and keeps list order. equals, hashCode, toString and copy treat all
 * five fields as the value. eventBadges and eventStatistics may be null and are checked wherever
 * they are read, while the other three are dereferenced directly in hashCode and toEntity.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.BadgeType;
import om.vodafone.mva.domain.entity.RamDataBadge;
import om.vodafone.mva.domain.entity.RamDataHist;
import om.vodafone.mva.domain.entity.RamDataResponse;
import om.vodafone.mva.domain.entity.RamDataStats;
import om.vodafone.mva.domain.entity.RamUnit;
import om.vodafone.mva.domain.entity.StatName;

@JsonClass(generateAdapter = true)
    public final class RamDataResponseDto {
        public final String currentDate;
        public final String eventCode;
        /**
         * Nullable: the generated adapter accepts a missing or null "eventBadges". toEntity passes
         * the null on to the domain object unchanged rather than turning it into an empty list.
         */
        public final List<RamDataBadgeDto> eventBadges;
        public final List<RamDataStatsDto> eventStatistics;
        /**
         * Required: toEntity and hashCode use this list without a null check.
         */
        public final List<RamDataHistDto> eventHistory;

        public RamDataResponseDto(@Json(name = "currentDate") String currentDate, @Json(name = "eventCode") String eventCode, @Json(name = "eventBadges") List<RamDataBadgeDto> eventBadges, @Json(name = "eventStatistics") List<RamDataStatsDto> eventStatistics, @Json(name = "eventHistory") List<RamDataHistDto> eventHistory) {
            g0.k(currentDate, "currentDate");
            g0.k(eventCode, "eventCode");
            g0.k(eventHistory, "eventHistory");
            this.currentDate = currentDate;
            this.eventCode = eventCode;
            this.eventBadges = eventBadges;
            this.eventStatistics = eventStatistics;
            this.eventHistory = eventHistory;
        }

        /**
         * A null badge or statistics list stays null in the resulting RamDataResponse, while an
         * empty list becomes an empty list. Consumers of the entity can therefore tell "absent"
         * from "none".
         */
        public final RamDataResponse toEntity() {
            List badges;
            List statistics;
            String date = this.currentDate;
            String code = this.eventCode;
            List<RamDataBadgeDto> badgeDtos = this.eventBadges;
            if (badgeDtos != null) {
                // collectionSizeOrDefault returns the list's size because a List is a Collection,
                // which presizes the ArrayList exactly. The 10 is used only for iterables that are
                // not collections.
                badges = new ArrayList(CollectionsKt.collectionSizeOrDefault(badgeDtos, 10));
                for (RamDataBadgeDto ramDataBadgeDto : badgeDtos) {
                    String badgeValue = ramDataBadgeDto.value;
                    BadgeType badgeType = ramDataBadgeDto.type;
                    // Only value and type are carried over, one domain badge per DTO, in the
                    // original order.
                    badges.add(new RamDataBadge(badgeValue, badgeType));
                }
            } else {
                badges = null;
            }
            List<RamDataStatsDto> statsDtos = this.eventStatistics;
            if (statsDtos != null) {
                statistics = new ArrayList(CollectionsKt.collectionSizeOrDefault(statsDtos, 10));
                for (RamDataStatsDto ramDataStatsDto : statsDtos) {
                    StatName statName = ramDataStatsDto.name;
                    int statValue = ramDataStatsDto.value;
                    RamUnit ramUnit = ramDataStatsDto.unit;
                    // Name, value and unit are copied as they are; the int value is not converted
                    // according to the unit.
                    statistics.add(new RamDataStats(statName, statValue, ramUnit));
                }
            } else {
                statistics = null;
            }
            List<RamDataHistDto> histDtos = this.eventHistory;
            // No null branch is needed here because eventHistory is required. An empty history
            // yields an empty list.
            Collection history = new ArrayList(CollectionsKt.collectionSizeOrDefault(histDtos, 10));
            for (RamDataHistDto ramDataHistDto : histDtos) {
                int histValue = ramDataHistDto.value;
                RamUnit histUnit = ramDataHistDto.unit;
                String histDate = ramDataHistDto.date;
                // value, unit and date come from the DTO. The remaining two arguments are the same
                // constants for every entry and depend on no DTO field.
                history.add(new RamDataHist(histValue, histUnit, histDate, null, 8));
            }
            List historyList = (List) history;
            // The result keeps source order. For example, two history DTOs yield a two-element
            // list in the same order, next to the badges and statistics built above.
            return new RamDataResponse(date, code, badges, statistics, historyList);
        }

        public final RamDataResponseDto copy(@Json(name = "currentDate") String currentDate, @Json(name = "eventCode") String eventCode, @Json(name = "eventBadges") List<RamDataBadgeDto> eventBadges, @Json(name = "eventStatistics") List<RamDataStatsDto> eventStatistics, @Json(name = "eventHistory") List<RamDataHistDto> eventHistory) {
            g0.k(currentDate, "currentDate");
            g0.k(eventCode, "eventCode");
            g0.k(eventHistory, "eventHistory");
            return new RamDataResponseDto(currentDate, eventCode, eventBadges, eventStatistics, eventHistory);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RamDataResponseDto)) {
                return false;
            }
            RamDataResponseDto ramDataResponseDto = (RamDataResponseDto) obj;
            if (!g0.b(this.currentDate, ramDataResponseDto.currentDate)) {
                return false;
            }
            if (!g0.b(this.eventCode, ramDataResponseDto.eventCode)) {
                return false;
            }
            if (!g0.b(this.eventBadges, ramDataResponseDto.eventBadges)) {
                return false;
            }
            if (!g0.b(this.eventStatistics, ramDataResponseDto.eventStatistics)) {
                return false;
            }
            if (!g0.b(this.eventHistory, ramDataResponseDto.eventHistory)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the five field hashes h1..h5 as (((h1*31+h2)*31+h3)*31+h4)*31+h5. A null badge
            // or statistics list contributes 0 instead of throwing.
            int hashCode = this.currentDate.hashCode() * 31;
            int result = (hashCode + this.eventCode.hashCode()) * 31;
            List<RamDataBadgeDto> list = this.eventBadges;
            int badgesHash = (result + (list == null ? 0 : list.hashCode())) * 31;
            List<RamDataStatsDto> statsList = this.eventStatistics;
            return ((badgesHash + (statsList == null ? 0 : statsList.hashCode())) * 31) + this.eventHistory.hashCode();
        }

        public String toString() {
            // A null optional list is printed as "null" by StringBuilder.append.
            String date = this.currentDate;
            String code = this.eventCode;
            List<RamDataBadgeDto> badges = this.eventBadges;
            List<RamDataStatsDto> statistics = this.eventStatistics;
            List<RamDataHistDto> history = this.eventHistory;
            StringBuilder result = new StringBuilder();
            result.append("RamDataResponseDto(currentDate=").append(date).append(", eventCode=").append(code).append(", eventBadges=");
            result.append(badges).append(", eventStatistics=").append(statistics).append(", eventHistory=").append(history);
            return result.append(")").toString();
        }
    }
