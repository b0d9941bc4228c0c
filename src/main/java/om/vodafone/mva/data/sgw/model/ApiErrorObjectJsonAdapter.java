/*
 * Reads and writes ApiErrorObject as a JSON object with the keys code, message and messageCode.
 * fromJson walks the object once, matches each name against a fixed options table, keeps each
 * value in a local and skips unknown keys. Only after the object is closed does it check that code
 * and message were both seen, and then it builds the result. toJson writes the three keys in a
 * fixed order.
 */
package om.vodafone.mva.data.sgw.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

public final class ApiErrorObjectJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Positions here are the indices selectName returns: 0 for code, 1 for message, 2 for
     * messageCode. Reordering them changes which branch reads each value.
     */
    public final JsonReader.Options options = JsonReader.Options.of("code", "message", "messageCode");
    public final JsonAdapter<String> stringAdapter;

    public ApiErrorObjectJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "code");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "messageCode");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        String code = null;
        String message = null;
        String messageCode = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            messageCode = (String) this.nullableStringAdapter.fromJson(reader);
                        }
                    } else {
                        // An explicit JSON null for message fails right here, while a missing
                        // message fails only after endObject.
                        message = (String) this.stringAdapter.fromJson(reader);
                        if (message == null) {
                            throw Util.unexpectedNull("message", "message", reader);
                        }
                    }
                } else {
                    code = (String) this.stringAdapter.fromJson(reader);
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Code is checked first, so an object that lacks both keys reports code as missing. A null
        // or absent messageCode is allowed.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        } else if (message != null) {
            return new ApiErrorObject(code, message, messageCode);
        } else {
            throw Util.missingProperty("message", "message", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ApiErrorObject value_ = (ApiErrorObject) value;
        g0.k(writer, "writer");
        // A null value throws instead of writing JSON null, so callers must wrap the adapter in
        // nullSafe to allow it.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        this.stringAdapter.toJson(writer, value_.code);
        writer.name("message");
        this.stringAdapter.toJson(writer, value_.message);
        writer.name("messageCode");
        this.nullableStringAdapter.toJson(writer, value_.messageCode);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(ApiErrorObject)";
    }
}
