/*
 * Reads and writes RamWidgetDataResponseDto as a JSON object whose three keys are all required and
 * non-null. The constructor resolves one String adapter, shared by both string keys, and one
 * List<RamDataStatsDto> adapter. fromJson matches each key against options by index and fills
 * locals, then validates them and constructs the DTO. toJson emits the keys in a fixed order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class RamWidgetDataResponseDtoJsonAdapter
        extends JsonAdapter {
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RamWidgetDataResponseDto)";
    }

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<List<RamDataStatsDto>> eventStatisticsAdapter;

    public RamWidgetDataResponseDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // selectName returns the position in this list: 0 for currentDate, 1 for eventCode and 2
        // for eventStatistics. Reordering these strings means changing the branches in fromJson to
        // match.
        this.options = JsonReader.Options.of("currentDate", "eventCode", "eventStatistics");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "currentDate");
        this.eventStatisticsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RamDataStatsDto.class), EmptySet.INSTANCE, "eventStatistics");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");
        reader.beginObject();
        String currentDate = null;
        String eventCode = null;
        List<RamDataStatsDto> eventStatistics = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // A result of -1 means the key is not in options; its name and value are skipped, so
            // unknown keys are tolerated. A repeated known key is read again, and the later value
            // wins.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName == 2) {
                            eventStatistics = eventStatisticsAdapter.fromJson(reader);
                            // An explicit JSON null fails at once with unexpectedNull, which
                            // carries the property name and the reader's path.
                            if (eventStatistics == null) throw Util.unexpectedNull("eventStatistics", "eventStatistics", reader);
                        }
                    } else {
                        eventCode = stringAdapter.fromJson(reader);
                        if (eventCode == null) throw Util.unexpectedNull("eventCode", "eventCode", reader);
                    }
                } else {
                    currentDate = stringAdapter.fromJson(reader);
                    if (currentDate == null)
                        throw Util.unexpectedNull("currentDate", "currentDate", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run after endObject and catch keys that never appeared at all. That case is
        // separate from the explicit nulls rejected inside the loop.
        if (currentDate == null) throw Util.missingProperty("currentDate", "currentDate", reader);
        if (eventCode == null) throw Util.missingProperty("eventCode", "eventCode", reader);
        if (eventStatistics == null)
            throw Util.missingProperty("eventStatistics", "eventStatistics", reader);
        return new RamWidgetDataResponseDto(currentDate, eventCode, eventStatistics);
    }


    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Because the JsonAdapter supertype is raw, value arrives as an Object; passing any other
        // type fails with ClassCastException before anything is written.
        RamWidgetDataResponseDto value_ = (RamWidgetDataResponseDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("currentDate");
        this.stringAdapter.toJson(writer, value_.currentDate);
        writer.name("eventCode");
        this.stringAdapter.toJson(writer, value_.eventCode);
        writer.name("eventStatistics");
        this.eventStatisticsAdapter.toJson(writer, value_.eventStatistics);
        writer.endObject();
    }
}
