/*
 * Converts an error response body, a JSON object holding an errors array, to and from a
 * ResponseErrorBody, handing each element to the list adapter Moshi resolves for ResponseError.
 * Reading clears bit 0 of a mask when errors appears. If errors is missing, a cached
 * default-arguments constructor is found by reflection and given the mask so the declared default
 * applies. Writing always emits the errors name, and read failures are rethrown unchanged through
 * sneakyThrow.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class ResponseErrorBodyJsonAdapter extends JsonAdapter<ResponseErrorBody> {
    public final JsonReader.Options options = JsonReader.Options.of("errors");
    /**
     * Built from the element type, so each error in the array goes through the adapter Moshi holds
     * for ResponseError.
     */
    public final JsonAdapter<List<ResponseError>> errorsAdapter;
    public volatile Constructor<ResponseErrorBody> constructorRef;

    public ResponseErrorBodyJsonAdapter(Moshi moshi) {
        errorsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseError.class),
                EmptySet.INSTANCE, "errors");
    }

    @Override
    public ResponseErrorBody fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit still set marks a property that was absent from the JSON
            int mask = -1;
            List<ResponseError> errors = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                // The option set holds only errors, so index 0 is the one match. -1 falls through
                // to skip an unknown name and its value.
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    // If errors repeats, the last array wins.
                    errors = errorsAdapter.fromJson(reader);
                    mask &= ~1;
                    continue;
                }
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            ResponseErrorBody body;
            // -2 is -1 with bit 0 cleared, meaning errors was present, even as JSON null.
            if (mask == -2) {
                body = new ResponseErrorBody(errors);
            } else {
                // Absent properties take their defaults through the synthetic default-arguments constructor
                Constructor<ResponseErrorBody> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The parameters List, int and DefaultConstructorMarker must match
                    // ResponseErrorBody's default-arguments constructor.
                    localConstructor = ResponseErrorBody.class
                            .getDeclaredConstructor(List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                // The mask still has bit 0 set here, which tells the constructor to use the
                // default for errors.
                body = localConstructor.newInstance(errors, mask, null);
            }
            return body;
        } catch (Throwable thrown) {
            // Checked and unchecked failures leave unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ResponseErrorBody value_) throws IOException {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("errors");
        // A null list goes to the list adapter, and the writer's serializeNulls setting decides
        // whether errors appears.
        errorsAdapter.toJson(writer, value_.getErrors());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ResponseErrorBody)";
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
