/*
 * Moshi adapter that reads and writes RamDataRequestDto as a JSON object with a string "eventCode"
 * and an array "eventData". The constructor resolves a String adapter and a List<RamDataDto>
 * adapter from the given Moshi instance. fromJson sends each key through the options table,
 * rejects explicit nulls and skips unknown keys. It checks that both keys were present only after
 * endObject. toJson writes both keys in a fixed order.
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

public final class RamDataRequestDtoJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is "eventCode" and index 1 is "eventData"; the cases in fromJson must follow this
     * order.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[] { "eventCode", "eventData" });
    public final JsonAdapter<String> eventCodeAdapter;
    public final JsonAdapter<List<RamDataDto>> eventDataAdapter;

    public RamDataRequestDtoJsonAdapter(Moshi moshi) {
        super();
        g0.k(moshi, "moshi");

        JsonAdapter<String> eventCodeAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "eventCode");
        this.eventCodeAdapter = eventCodeAdapter;

        // Types.newParameterizedType builds the runtime type List<RamDataDto>, so Moshi returns an
        // adapter that converts each array element as a RamDataDto. Passing the raw List.class
        // would lose the element type.
        JsonAdapter<List<RamDataDto>> eventDataAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[] { RamDataDto.class }), SetsKt.emptySet(), "eventData");
        this.eventDataAdapter = eventDataAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        String eventCode = null;
        List<RamDataDto> eventData = null;
        // The loop ends at the object's closing brace. If a key is repeated, its last value wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                // Names not in the table are skipped together with their values, so extra fields
                // sent by the other side do no harm.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    String parsedEventCode = this.eventCodeAdapter.fromJson(reader);
                    if (parsedEventCode == null) {
                        throw Util.unexpectedNull("eventCode", "eventCode", reader);
                    } else {
                        eventCode = parsedEventCode;
                    }
                    break;
                case 1:
                    List<RamDataDto> parsedEventData = this.eventDataAdapter.fromJson(reader);
                    // Only a JSON null is rejected here. An empty array "eventData":[] is accepted
                    // and yields an empty list.
                    if (parsedEventData == null) {
                        throw Util.unexpectedNull("eventData", "eventData", reader);
                    } else {
                        eventData = parsedEventData;
                    }
                    break;
            }
        }
        reader.endObject();
        // Presence is checked after the whole object is read. For example, {"eventCode":"X"} is
        // consumed fully and then fails with missingProperty for "eventData".
        if (eventCode == null) {
            throw Util.missingProperty("eventCode", "eventCode", reader);
        }
        String checkedEventCode = eventCode;
        if (eventData == null) {
            throw Util.missingProperty("eventData", "eventData", reader);
        }
        return new RamDataRequestDto(checkedEventCode, eventData);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        RamDataRequestDto ramDataRequestDto = (RamDataRequestDto) obj;
        g0.k(writer, "writer");
        // A null DTO throws instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow nulls.
        if (ramDataRequestDto != null) {
            writer.beginObject();
            writer.name("eventCode");
            this.eventCodeAdapter.toJson(writer, ramDataRequestDto.eventCode);
            writer.name("eventData");
            this.eventDataAdapter.toJson(writer, ramDataRequestDto.eventData);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RamDataRequestDto)";
    }
}
