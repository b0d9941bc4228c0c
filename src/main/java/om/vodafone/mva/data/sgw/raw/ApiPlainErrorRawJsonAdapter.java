/*
 * Reads and writes ApiPlainErrorRaw as a JSON object with keys "error", "error_description" and
 * "errors". fromJson walks the object once, routing each recognized key by its Options index to a
 * field adapter and skipping all others, then builds the instance from whatever was found. toJson
 * writes the same three keys back in the same order.
 */
package om.vodafone.mva.data.sgw.raw;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.g0;

/**
 * Moshi adapter for ApiPlainErrorRaw. No key is required, so "{}" gives an instance with every field
 * null.
 */
public final class ApiPlainErrorRawJsonAdapter extends JsonAdapter<ApiPlainErrorRaw> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<ApiSGWValidationErrorRaw>> errorsAdapter;

    public ApiPlainErrorRawJsonAdapter(final Moshi moshi) {
        super();
        g0.k(moshi, "moshi");
        // The snake_case "error_description" appears here and in toJson; both must change together
        // so reading and writing use the same key.
        this.options = JsonReader.Options.of(new String[]{"error", "error_description", "errors"});
        final EmptySet emptySet = EmptySet.INSTANCE;
        // One String adapter serves both text fields because neither result is null-checked, so no
        // separate nullable adapter is needed.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "error");
        // List elements are read by the ApiSGWValidationErrorRaw adapter, which requires message
        // and property, so one malformed element fails the whole parse.
        this.errorsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ApiSGWValidationErrorRaw.class), emptySet, "errors");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ApiPlainErrorRaw)";
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public ApiPlainErrorRaw fromJson(final JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        String error = null;
        String errorDescription = null;
        List<ApiSGWValidationErrorRaw> errors = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0: {
                    error = this.stringAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    // An explicit null here is kept as null, just like an absent key.
                    errorDescription = this.stringAdapter.fromJson(reader);
                    break;
                }
                case 2: {
                    errors = this.errorsAdapter.fromJson(reader);
                    break;
                }
                // Unrecognized keys are skipped with their values. For example,
                // {"error":"x","code":5} gives error "x" with a null description and null errors.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        return new ApiPlainErrorRaw(error, errorDescription, errors);
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(final JsonWriter writer, final ApiPlainErrorRaw value_) throws IOException {
        g0.k(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("error");
        this.stringAdapter.toJson(writer, value_.error);
        writer.name("error_description");
        this.stringAdapter.toJson(writer, value_.errorDescription);
        writer.name("errors");
        this.errorsAdapter.toJson(writer, value_.errors);
        writer.endObject();
    }
}
