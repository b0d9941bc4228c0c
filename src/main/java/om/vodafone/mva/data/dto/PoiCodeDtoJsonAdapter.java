/*
 * Converts between a JSON object with a single key, code, and a PoiCodeDto, using Moshi. fromJson
 * reads code when present and skips every other key. It then uses the one-argument constructor,
 * or, when code was absent, a reflective default-filling constructor looked up once and cached.
 * toJson writes code as the only key.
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

public final class PoiCodeDtoJsonAdapter extends JsonAdapter {
    /**
     * Only index 0 (code) is recognised; any other key makes selectName return -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("code");

    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<PoiCodeDto> constructorRef;

    public PoiCodeDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            String code = null;
            // Bit 0 is cleared only when code appears, so ~1 after the loop means it was present,
            // even as explicit null.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index == 0) {
                        code = stringAdapter.fromJson(reader);
                        mask &= ~0x1;
                    }
                } else {
                    // Unknown keys and their values are consumed so they do not stop parsing.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();

            PoiCodeDto poiCodeDto;
            // Every property was present, so the primary constructor can be used directly
            if (mask == ~1) {
                poiCodeDto = new PoiCodeDto(code);
            } else {
                // Otherwise the synthetic constructor fills in defaults for the missing properties
                Constructor<PoiCodeDto> localConstructor = constructorRef;
                if (localConstructor == null) {
                    // Takes the String property, the int mask and the marker type, matching the
                    // default-filling constructor's parameters.
                    localConstructor = PoiCodeDto.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    constructorRef = localConstructor;
                    kotlinx.coroutines.g0.j(localConstructor, "PoiCodeDto::class.java.g\u2026his.constructorRef = it }");
                }
                // Example: an empty object {} leaves mask at -1, so bit 0 stays set and the
                // constructor substitutes the default for code.
                Object newInstance = localConstructor.newInstance(code, mask, null);
                kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                poiCodeDto = (PoiCodeDto)newInstance;
            }
            return poiCodeDto;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PoiCodeDto poiCodeDto = (PoiCodeDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value is rejected instead of being written as JSON null.
        Objects.requireNonNull(poiCodeDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        this.stringAdapter.toJson(writer, poiCodeDto.getCode());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PoiCodeDto)";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
