/*
 * Moshi adapter that maps a JSON object to and from RamDataResponseDto. The constructor builds a
 * five-key options table and asks Moshi for a String adapter, shared by currentDate and eventCode,
 * plus list adapters for badge, statistics and history entries. fromJson reads keys in any order
 * and skips unknown ones. It rejects explicit nulls only for currentDate, eventCode and
 * eventHistory. After endObject it requires those three while letting eventBadges and
 * eventStatistics stay null. toJson writes all five keys and passes the two optional lists to
 * their adapters even when they are null.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.g0;

public final class RamDataResponseDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<RamDataBadgeDto>> eventBadgesAdapter;
    public final JsonAdapter<List<RamDataStatsDto>> eventStatisticsAdapter;
    public final JsonAdapter<List<RamDataHistDto>> eventHistoryAdapter;

    public RamDataResponseDtoJsonAdapter(Moshi moshi) {
        super();
        g0.k(moshi, "moshi");
        // Indexes follow this order, from 0 for "currentDate" to 4 for "eventHistory", and the
        // switch cases in fromJson match them.
        this.options = JsonReader.Options.of(new String[]{
                "currentDate",
                "eventCode",
                "eventBadges",
                "eventStatistics",
                "eventHistory"
        });

        // One String adapter serves both currentDate and eventCode, since both are plain strings
        // with no qualifier annotations.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "currentDate");
        this.stringAdapter = adapter;

        // Each list type is built with Types.newParameterizedType so its elements are converted as
        // the named DTO class.
        JsonAdapter<List<RamDataBadgeDto>> badgesAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{RamDataBadgeDto.class}), SetsKt.emptySet(), "eventBadges");
        this.eventBadgesAdapter = badgesAdapter;

        JsonAdapter<List<RamDataStatsDto>> statisticsAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{RamDataStatsDto.class}), SetsKt.emptySet(), "eventStatistics");
        this.eventStatisticsAdapter = statisticsAdapter;

        JsonAdapter<List<RamDataHistDto>> historyAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{RamDataHistDto.class}), SetsKt.emptySet(), "eventHistory");
        this.eventHistoryAdapter = historyAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        String currentDate = null;
        String eventCode = null;
        List<RamDataBadgeDto> eventBadges = null;

        List<RamDataStatsDto> eventStatistics = null;
        List<RamDataHistDto> eventHistory = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                // Unknown keys are skipped name and value together, so new server fields do not
                // break parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    String parsedCurrentDate = this.stringAdapter.fromJson(reader);
                    if (parsedCurrentDate == null) {
                        throw Util.unexpectedNull("currentDate", "currentDate", reader);
                    }
                    currentDate = parsedCurrentDate;
                    break;
                case 1:
                    String parsedEventCode = this.stringAdapter.fromJson(reader);
                    if (parsedEventCode == null) {
                        throw Util.unexpectedNull("eventCode", "eventCode", reader);
                    }
                    eventCode = parsedEventCode;
                    break;
                case 2:
                    // Unlike the required keys, a null here is accepted and stored. A later
                    // explicit null for the same key therefore overwrites an earlier array.
                    eventBadges = this.eventBadgesAdapter.fromJson(reader);

                    break;
                case 3:
                    // Optional in the same way as eventBadges: a null is kept, and a missing key
                    // leaves the local at null.
                    eventStatistics = this.eventStatisticsAdapter.fromJson(reader);

                    break;
                case 4:
                    List<RamDataHistDto> parsedHistory = this.eventHistoryAdapter.fromJson(reader);
                    // An empty array is accepted; only a JSON null for "eventHistory" fails.
                    if (parsedHistory != null) {
                        eventHistory = parsedHistory;
                        break;
                    } else {
                        throw Util.unexpectedNull("eventHistory", "eventHistory", reader);
                    }
            }
        }

        reader.endObject();

        // These checks run after the whole object is read. For example,
        // {"currentDate":"d","eventCode":"c"} fails on the missing "eventHistory", while the same
        // object without "eventBadges" still parses.
        if (currentDate == null) {
            throw Util.missingProperty("currentDate", "currentDate", reader);
        }

        if (eventCode == null) {
            throw Util.missingProperty("eventCode", "eventCode", reader);
        }

        if (eventHistory != null) {
            return new RamDataResponseDto(currentDate, eventCode, eventBadges, eventStatistics, eventHistory);
        } else {
            throw Util.missingProperty("eventHistory", "eventHistory", reader);
        }

    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        RamDataResponseDto ramDataResponseDto = (RamDataResponseDto) obj;
        g0.k(writer, "writer");
        // A null DTO throws below instead of writing JSON null; wrapping with nullSafe() is needed
        // to write nulls.
        if (ramDataResponseDto != null) {
            writer.beginObject();
            writer.name("currentDate");
            this.stringAdapter.toJson(writer, ramDataResponseDto.currentDate);
            writer.name("eventCode");
            this.stringAdapter.toJson(writer, ramDataResponseDto.eventCode);
            writer.name("eventBadges");
            this.eventBadgesAdapter.toJson(writer, ramDataResponseDto.eventBadges);
            writer.name("eventStatistics");
            this.eventStatisticsAdapter.toJson(writer, ramDataResponseDto.eventStatistics);
            writer.name("eventHistory");
            this.eventHistoryAdapter.toJson(writer, ramDataResponseDto.eventHistory);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RamDataResponseDto)";
    }
}
