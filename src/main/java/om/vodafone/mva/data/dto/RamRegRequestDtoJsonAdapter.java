/*
 * Moshi adapter that maps RamRegRequestDto to and from a one-key JSON object {"eventCode":
 * string}. fromJson branches on the selectName index with if/else but follows the same rules as
 * the other adapters here: it skips unknown keys, rejects an explicit null and fails after
 * endObject if the key never appeared. toJson writes the single key and throws on a null DTO.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.g0;

public final class RamRegRequestDtoJsonAdapter extends JsonAdapter {

    /**
     * The only key is index 0; any other name makes selectName return -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"eventCode"});

    public final JsonAdapter<String> eventCodeAdapter;
    public RamRegRequestDtoJsonAdapter(Moshi moshi) {
        super();
        g0.k(moshi, "moshi");

        JsonAdapter<String> eventCodeAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "eventCode");

        this.eventCodeAdapter = eventCodeAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        String eventCode = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are skipped with their values. Any index other than -1 or 0 cannot
            // occur with a one-entry table.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                String _EventCode = this.eventCodeAdapter.fromJson(reader);

                if (_EventCode != null) {
                    eventCode = _EventCode;
                } else {
                    throw Util.unexpectedNull("eventCode", "eventCode", reader);
                }
            }
        }
        reader.endObject();
        // Checked after the object is closed. For example, {} or {"other":1} fails here with
        // missingProperty for "eventCode".
        if (eventCode == null) {
            throw Util.missingProperty("eventCode", "eventCode", reader);
        }
        String responseObject = eventCode;
        return new RamRegRequestDto(responseObject);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        RamRegRequestDto ramRegRequestDto = (RamRegRequestDto) obj;
        g0.k(writer, "writer");
        // A null DTO throws below instead of writing JSON null; use nullSafe() on this adapter
        // when nulls must be written.
        if (ramRegRequestDto != null) {
            writer.beginObject();
            writer.name("eventCode");
            this.eventCodeAdapter.toJson(writer, ramRegRequestDto.eventCode);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RamRegRequestDto)";
    }
}
