/*
 * Converts a single error JSON object, with errCode, message and action, to and from a
 * ResponseError, all three handled as Strings. Each property found clears one mask bit, and
 * unknown names are skipped. When all three appear the plain constructor runs; otherwise a
 * default-arguments constructor found by reflection, cached in a volatile field, is given the mask
 * so missing properties take their declared defaults. Writing emits the three names in option
 * order, and read failures are rethrown unchanged through sneakyThrow.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class ResponseErrorJsonAdapter extends JsonAdapter<ResponseError> {
    /**
     * errCode, message and action map to indexes 0, 1 and 2 and to mask bits 1, 2 and 4.
     */
    public final JsonReader.Options options = JsonReader.Options.of("errCode", "message", "action");
    /**
     * Looked up under the name errCode, but shared by all three properties.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Written by the first read that lacks a property. Later reads reuse it without another
     * reflective lookup.
     */
    public volatile Constructor<ResponseError> constructorRef;

    public ResponseErrorJsonAdapter(Moshi moshi) {
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "errCode");
    }

    @Override
    public ResponseError fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit still set marks a property that was absent from the JSON
            int mask = -1;
            String errCode = null;
            String message = null;
            String action = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                // Index 2 sets action, 1 sets message and 0 sets errCode. -1, for an unknown name,
                // reaches the skip below.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                continue;
                            }
                            action = stringAdapter.fromJson(reader);
                            mask &= ~4;
                            continue;
                        }
                        message = stringAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    }
                    // Clearing the bit after the read means JSON null still counts as present and
                    // is passed on as null.
                    errCode = stringAdapter.fromJson(reader);
                    mask &= ~1;
                    continue;
                }
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            ResponseError error;
            // -8 is -1 with bits 1, 2 and 4 cleared. If only errCode and message arrive, mask is
            // -5 and action takes its default.
            if (mask == -8) {
                error = new ResponseError(errCode, message, action);
            } else {
                // Absent properties take their defaults through the synthetic default-arguments constructor
                Constructor<ResponseError> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // Three Strings, then the int mask and DefaultConstructorMarker; this must
                    // track ResponseError's constructor, or the lookup fails.
                    localConstructor = ResponseError.class
                            .getDeclaredConstructor(String.class, String.class, String.class, int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                error = localConstructor.newInstance(errCode, message, action, mask, null);
            }
            return error;
        } catch (Throwable thrown) {
            // An InvocationTargetException from newInstance is rethrown as it is, not unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ResponseError value_) throws IOException {
        // A null error throws NullPointerException instead of being written as JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("errCode");
        stringAdapter.toJson(writer, value_.getErrCode());
        writer.name("message");
        stringAdapter.toJson(writer, value_.getMessage());
        writer.name("action");
        stringAdapter.toJson(writer, value_.getAction());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the adapted type, for logs and debugging.
        return "GeneratedJsonAdapter(ResponseError)";
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
