/*
 * Reads and writes BaseAlertUniversal as a JSON object with a single content property holding a
 * string map. fromJson accepts any object: unknown names are skipped, and since no property is
 * required, a missing content leaves the map null. toJson always writes the content name followed
 * by what contentAdapter produces for the map.
 */
package om.vodafone.mva.ui.base;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.g0;

public final class BaseAlertUniversalJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("content");

    public final JsonAdapter<HashMap<String, String>> contentAdapter;

    public BaseAlertUniversalJsonAdapter(Moshi moshi) {
        super();
        g0.k(moshi, "moshi");
        // Types.newParameterizedType keeps the String key and value types, which a lookup by
        // HashMap.class alone would lose.
        contentAdapter = moshi.adapter(Types.newParameterizedType(HashMap.class, String.class, String.class), kotlin.collections.SetsKt.emptySet(), "content");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        HashMap<String, String> hashMap = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // options holds one name, so 0 is the only index besides -1; a repeated content
                // property keeps the last value.
                if (index == 0) {
                    hashMap = this.contentAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new BaseAlertUniversal(hashMap);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BaseAlertUniversal baseAlertUniversal = (BaseAlertUniversal) value;
        g0.k(writer, "writer");
        Objects.requireNonNull(baseAlertUniversal, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("content");
        this.contentAdapter.toJson(writer, baseAlertUniversal.content);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BaseAlertUniversal)";
    }
}
