/*
 * Reads and writes ApiValidationErrorRaw as a JSON object with keys "propertyPath", "message" and
 * "messageCode", all of them required. A single String adapter serves the three fields. fromJson
 * rejects a JSON null for any key as soon as it is read and an absent key after endObject. toJson
 * writes the three keys in Options order.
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

public final class ApiValidationErrorRawJsonAdapter extends JsonAdapter<ApiValidationErrorRaw> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ApiValidationErrorRawJsonAdapter(final Moshi moshi) {
        super();
        g0.k(moshi, "moshi");
        // selectName returns positions in this array, which must line up with the switch cases in
        // fromJson.
        this.options = JsonReader.Options.of(new String[]{"propertyPath", "message", "messageCode"});
        // One adapter suffices because each field is a required String; "propertyPath" merely
        // labels it.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "propertyPath");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ApiValidationErrorRaw)";
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public ApiValidationErrorRaw fromJson(final JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        String propertyPath = null;
        String message = null;
        String messageCode = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value, so only its last occurrence counts.
                case 0: {
                    propertyPath = this.stringAdapter.fromJson(reader);
                    if (propertyPath == null) {
                        throw Util.unexpectedNull("propertyPath", "propertyPath", reader);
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
                    messageCode = this.stringAdapter.fromJson(reader);
                    // Unlike the other error entries, a null messageCode is an error here.
                    if (messageCode == null) {
                        throw Util.unexpectedNull("messageCode", "messageCode", reader);
                    }
                    break;
                }
                // Unrecognized keys are skipped with their values, so
                // {"propertyPath":"p","message":"m","messageCode":"c","extra":1} parses normally.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        // These checks run in order, and only the first missing key is reported. For example, with
        // message and messageCode both absent, the exception names message.
        if (propertyPath == null) {
            throw Util.missingProperty("propertyPath", "propertyPath", reader);
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader);
        }
        if (messageCode == null) {
            throw Util.missingProperty("messageCode", "messageCode", reader);
        }
        return new ApiValidationErrorRaw(propertyPath, message, messageCode);
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(final JsonWriter writer, final ApiValidationErrorRaw value_) throws IOException {
        g0.k(writer, "writer");
        // Fails fast on a null instance instead of writing a JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("propertyPath");
        this.stringAdapter.toJson(writer, value_.propertyPath);
        writer.name("message");
        this.stringAdapter.toJson(writer, value_.message);
        writer.name("messageCode");
        this.stringAdapter.toJson(writer, value_.messageCode);
        writer.endObject();
    }
}
