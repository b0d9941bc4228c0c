/*
 * Reads and writes ApiErrorRaw as a JSON object with keys "error", "postAction",
 * "validationErrors", "debug" and "errors". The constructor resolves one adapter per field from
 * the given Moshi instance, including parameterized List types for the two validation lists.
 * fromJson dispatches each key to its adapter by its Options index. No key is required and no
 * value is null-checked here, so an empty object, explicit nulls and absent keys all give null
 * fields, while nested objects are still validated by their own adapters.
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

import om.vodafone.mva.data.sgw.model.PostAction;

public final class ApiErrorRawJsonAdapter extends JsonAdapter<ApiErrorRaw> {
    public final JsonReader.Options options;
    public final JsonAdapter<ApiErrorObjectRaw> errorAdapter;
    public final JsonAdapter<PostAction> postActionAdapter;
    public final JsonAdapter<List<ApiValidationErrorRaw>> validationErrorsAdapter;
    public final JsonAdapter<Object> debugAdapter;
    public final JsonAdapter<List<ApiSGWValidationErrorRaw>> errorsAdapter;

    public ApiErrorRawJsonAdapter(final Moshi moshi) {
        super();
        g0.k(moshi, "moshi");
        // The index of each name here is the case number in fromJson's switch, so the two must
        // change together.
        this.options = JsonReader.Options.of(new String[]{"error", "postAction", "validationErrors", "debug", "errors"});
        final EmptySet emptySet = EmptySet.INSTANCE;
        this.errorAdapter = moshi.adapter(ApiErrorObjectRaw.class, emptySet, "error");
        this.postActionAdapter = moshi.adapter(PostAction.class, emptySet, "postAction");
        // Types.newParameterizedType builds List<ApiValidationErrorRaw>, so Moshi returns a list
        // adapter that reads each element with the adapter for ApiValidationErrorRaw.
        this.validationErrorsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ApiValidationErrorRaw.class), emptySet, "validationErrors");
        // Requesting Object gives Moshi's generic value adapter, which accepts any JSON value.
        this.debugAdapter = moshi.adapter(Object.class, emptySet, "debug");
        this.errorsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ApiSGWValidationErrorRaw.class), emptySet, "errors");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ApiErrorRaw)";
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public ApiErrorRaw fromJson(final JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        ApiErrorObjectRaw error = null;
        PostAction postAction = null;
        List<ApiValidationErrorRaw> validationErrors = null;
        Object debug = null;
        List<ApiSGWValidationErrorRaw> errors = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0: {
                    // An error entry lacking code or message makes the nested adapter throw. That
                    // aborts the whole parse rather than leaving error null.
                    error = this.errorAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    postAction = this.postActionAdapter.fromJson(reader);
                    break;
                }
                case 2: {
                    validationErrors = this.validationErrorsAdapter.fromJson(reader);
                    break;
                }
                case 3: {
                    debug = this.debugAdapter.fromJson(reader);
                    break;
                }
                case 4: {
                    // The same holds for list elements: one element without message or property
                    // fails the entire body, not just that element.
                    errors = this.errorsAdapter.fromJson(reader);
                    break;
                }
                // Unknown keys are skipped together with their values, so extra fields in the body
                // are tolerated.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        // Fields never assigned stay null, and a repeated key keeps its last value.
        return new ApiErrorRaw(error, postAction, validationErrors, debug, errors);
    }

    @Override  // com.squareup.moshi.JsonAdapter
    public void toJson(final JsonWriter writer, final ApiErrorRaw value_) throws IOException {
        g0.k(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("error");
        this.errorAdapter.toJson(writer, value_.error);
        writer.name("postAction");
        this.postActionAdapter.toJson(writer, value_.postAction);
        writer.name("validationErrors");
        this.validationErrorsAdapter.toJson(writer, value_.validationErrors);
        writer.name("debug");
        this.debugAdapter.toJson(writer, value_.debug);
        writer.name("errors");
        this.errorsAdapter.toJson(writer, value_.errors);
        writer.endObject();
    }
}
