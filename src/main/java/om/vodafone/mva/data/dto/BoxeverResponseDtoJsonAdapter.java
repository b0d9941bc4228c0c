/*
 * Reads and writes the response DTO as a JSON object with five string properties: "status",
 * "version", "client_key", "ref" and "customer_ref". One String adapter, fetched from Moshi in the
 * constructor, handles all five. fromJson clears one mask bit per property it meets and skips any
 * other names. When all five were seen it calls the public constructor; otherwise it calls a
 * reflective constructor that takes the mask, looked up once and cached. toJson writes the five
 * names in fixed order, so names that were skipped on reading are not written back.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class BoxeverResponseDtoJsonAdapter extends JsonAdapter<BoxeverResponseDto> {

    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<BoxeverResponseDto> cachedConstructor;

    public BoxeverResponseDtoJsonAdapter(Moshi moshi) {
        // The single adapter is shared by all five properties, even though it is requested under
        // the name "status".
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
        stringAdapter = adapter;
    }

    /**
     * Positions 0 to 4 here decide the case numbers and the mask bits below; the snake_case keys
     * map to the camelCase locals by this position alone.
     */
    public final JsonReader.Options options = JsonReader.Options.of("status", "version", "client_key", "ref", "customer_ref");

    @Override
    public BoxeverResponseDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Example: a body holding only "status" and "ref" clears bits 0 and 3, leaving -10
        // (…11110110), so version, clientKey and customerRef take their defaults.
        int mask0 = -1;
        String status = null;
        String version = null;
        String clientKey = null;
        String ref = null;
        String customerRef = null;
        while (reader.hasNext()) {
            int i = reader.selectName(options);
            switch (i) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    status = stringAdapter.fromJson(reader);
                    // A null string still clears the bit, and a later duplicate key overwrites the
                    // earlier value.
                    mask0 &= -2;
                    break;
                case 1:
                    version = stringAdapter.fromJson(reader);
                    mask0 &= -3;
                    break;
                case 2:
                    clientKey = stringAdapter.fromJson(reader);
                    mask0 &= -5;
                    break;
                case 3:
                    ref = stringAdapter.fromJson(reader);
                    mask0 &= -9;
                    break;
                case 4:
                    customerRef = stringAdapter.fromJson(reader);
                    mask0 &= -17;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -32 is -1 with the low five bits cleared (…11100000), which happens only when every
        // listed name appeared at least once.
        if (mask0 == -32) {
            return new BoxeverResponseDto(status, version, clientKey, ref, customerRef);
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            try {
                final Constructor<BoxeverResponseDto> constructor;
                if (cachedConstructor == null) {
                    // The parameter types must match the DTO's declared defaults constructor
                    // exactly, meaning five Strings, the int mask and the marker; any difference
                    // gives NoSuchMethodException, which is rethrown unchanged.
                    constructor = BoxeverResponseDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                } else {
                    constructor = cachedConstructor;
                }
                // Only the low five bits matter; set bits above them come from the -1 start and
                // correspond to no parameter.
                final BoxeverResponseDto newInstance = constructor.newInstance(status, version, clientKey, ref, customerRef, mask0, null);
                return newInstance;
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BoxeverResponseDto value) throws IOException {
        // The DTO must not be null; wrapping this adapter with nullSafe() is what handles null
        // values.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Each getter's value goes to the shared adapter as is, so a null property is left to that
        // adapter and the writer to encode.
        writer.name("status");
        stringAdapter.toJson(writer, value.getStatus());
        writer.name("version");
        stringAdapter.toJson(writer, value.getVersion());
        writer.name("client_key");
        stringAdapter.toJson(writer, value.getClientKey());
        writer.name("ref");
        stringAdapter.toJson(writer, value.getRef());
        writer.name("customer_ref");
        stringAdapter.toJson(writer, value.getCustomerRef());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BoxeverResponseDto)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
