/*
 * Maps a ValidateNumberResponse to and from a JSON object with a single "status" key. When the key
 * is present the one-argument constructor is used. When it is absent, the object is built through
 * a cached reflective constructor that receives a mask marking status for its default value. Other
 * keys are skipped on read and never written.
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

public final class ValidateNumberResponseJsonAdapter extends JsonAdapter<ValidateNumberResponse> {
    /**
     * selectName returns 0 for "status" and -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("status");
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<ValidateNumberResponse> constructorCache;

    public ValidateNumberResponseJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
    }

    @Override
    public ValidateNumberResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // The bit is cleared once the property has been read
        int mask = -1;
        String status = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // The unmatched name has to be consumed before its value can be skipped.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    status = stringAdapter.fromJson(reader);
                    mask = mask & -2;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -2 means status was seen, even with a JSON null value. An empty object {} leaves the
        // mask at -1, which sends it down the defaults path.
        if (mask == -2) {
            return new ValidateNumberResponse(status);
        } else {
            // The property was missing: the synthetic constructor applies its default
            try {
                Constructor<ValidateNumberResponse> constructor = constructorCache;
                if (constructor == null) {
                    // The constructor takes the String, the int mask and the marker type, in that
                    // order; any other list makes the lookup throw.
                    constructor = ValidateNumberResponse.class.getDeclaredConstructor(String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    constructorCache = constructor;
                }

                // Bit 0 of the mask is still set here, which tells the constructor to use the
                // default for status.
                return constructor.newInstance(status, mask, null);
            } catch (ReflectiveOperationException e) {
                throw rethrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, ValidateNumberResponse value) throws IOException {
        // Fails with NullPointerException before writing, so the writer stays unchanged.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("status");
        stringAdapter.toJson(writer, value.getStatus());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ValidateNumberResponse)";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows the exception itself; the unchecked cast is erased, so no wrapping takes place.
        throw (T) thrown;
    }
}
