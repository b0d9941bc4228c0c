/*
 * Reads and writes ApiSGWValidationErrorRaw as a JSON object with keys "message", "property",
 * "invalidValue" and "errCode". Required keys are checked twice: a JSON null fails inside the loop
 * as soon as it is read, and an absent key fails after endObject. The two optional keys take null
 * in either case. toJson writes all four keys in Options order.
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

public final class ApiSGWValidationErrorRawJsonAdapter extends JsonAdapter<ApiSGWValidationErrorRaw> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;

    public ApiSGWValidationErrorRawJsonAdapter(final Moshi moshi) {
        super();
        g0.k(moshi, "moshi");
        // Positions in this array are the case numbers in fromJson, so the two must be kept in
        // step.
        this.options = JsonReader.Options.of(new String[]{"message", "property", "invalidValue", "errCode"});
        final EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "message");
        // Both adapters resolve the same String type and differ only in the null checks fromJson
        // applies to their results.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "invalidValue");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ApiSGWValidationErrorRaw)";
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public ApiSGWValidationErrorRaw fromJson(final JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        String message = null;
        // property_ is only a local name; the JSON key read and written is "property".
        String property_ = null;
        String invalidValue = null;
        String errCode = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0: {
                    message = this.stringAdapter.fromJson(reader);
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader);
                    }
                    break;
                }
                case 1: {
                    property_ = this.stringAdapter.fromJson(reader);
                    if (property_ == null) {
                        // The first argument is the property name and the second is the JSON key.
                        // Both appear in the exception message along with the reader's path.
                        throw Util.unexpectedNull("property_", "property", reader);
                    }
                    break;
                }
                case 2: {
                    invalidValue = this.nullableStringAdapter.fromJson(reader);
                    break;
                }
                case 3: {
                    // errCode shares the nullable adapter with invalidValue, so a JSON null is
                    // accepted for either.
                    errCode = this.nullableStringAdapter.fromJson(reader);
                    break;
                }
                // Unknown keys are skipped with their values. For example,
                // {"message":"m","property":"p","x":true} gives null invalidValue and null
                // errCode.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        // The checks run in this order, so with both keys missing only message is reported.
        if (message == null) {
            throw Util.missingProperty("message", "message", reader);
        }
        if (property_ == null) {
            throw Util.missingProperty("property_", "property", reader);
        }
        return new ApiSGWValidationErrorRaw(message, property_, invalidValue, errCode);
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(final JsonWriter writer, final ApiSGWValidationErrorRaw value_) throws IOException {
        g0.k(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("message");
        this.stringAdapter.toJson(writer, value_.message);
        writer.name("property");
        this.stringAdapter.toJson(writer, value_.property);
        writer.name("invalidValue");
        // A null optional value becomes a JSON null, and the writer's serializeNulls setting
        // decides whether the key is emitted.
        this.nullableStringAdapter.toJson(writer, value_.invalidValue);
        writer.name("errCode");
        this.nullableStringAdapter.toJson(writer, value_.errCode);
        writer.endObject();
    }
}
