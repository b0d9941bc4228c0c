/*
 * Reads and writes ApiErrorObjectRaw as a JSON object with keys "code", "message" and
 * "messageCode". The constructor prepares an Options table whose indexes match the switch cases in
 * fromJson, plus two String adapters from the same Moshi instance. fromJson gathers fields in any
 * key order and builds the object only after endObject, once code and message are known to be
 * present. toJson writes the keys in table order.
 */
package om.vodafone.mva.data.sgw.raw;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.g0;

public final class ApiErrorObjectRawJsonAdapter extends JsonAdapter<ApiErrorObjectRaw> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;

    public ApiErrorObjectRawJsonAdapter(final Moshi moshi) {
        super();
        g0.k(moshi, "moshi");
        // selectName returns the index within this array, so reordering it requires renumbering
        // the switch cases in fromJson.
        this.options = JsonReader.Options.of(new String[]{"code", "message", "messageCode"});
        final EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "code");
        // Both adapters are looked up for plain String with no qualifier annotations, and the last
        // argument only labels the field. The two differ only in how fromJson treats a null
        // result.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "messageCode");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ApiErrorObjectRaw)";
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public ApiErrorObjectRaw fromJson(final JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        String code = null;
        String message = null;
        String messageCode = null;
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0: {
                    code = this.stringAdapter.fromJson(reader);
                    if (code == null) {
                        // An explicit JSON null for a required key fails at once. An absent key is
                        // caught instead by the missingProperty checks after the loop.
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                    break;
                }
                case 1: {
                    message = this.stringAdapter.fromJson(reader);
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader);
                    }
                    break;
                }
                case 2: {
                    messageCode = this.nullableStringAdapter.fromJson(reader);
                    break;
                }
                // Unknown keys give -1 and are skipped with their whole value, so extra fields do
                // not break parsing. For example, {"code":"E1","message":"m","extra":[1]} yields
                // code "E1", message "m" and messageCode null.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader);
        }
        return new ApiErrorObjectRaw(code, message, messageCode);
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(final JsonWriter writer, final ApiErrorObjectRaw value_) throws IOException {
        g0.k(writer, "writer");
        // Fails with a NullPointerException on a null instance instead of emitting a JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        this.stringAdapter.toJson(writer, value_.code);
        writer.name("message");
        this.stringAdapter.toJson(writer, value_.message);
        writer.name("messageCode");
        // A null messageCode is written as a JSON null, so whether the key appears depends on the
        // writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.messageCode);
        writer.endObject();
    }
}
