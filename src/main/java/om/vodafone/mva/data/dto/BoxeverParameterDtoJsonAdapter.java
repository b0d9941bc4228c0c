/*
 * Maps the parameter DTO to and from a JSON object with name and value strings through Moshi.
 * fromJson reads the two keys in any order and marks each in a two-bit mask. It calls the plain
 * constructor when both keys appeared, and otherwise a cached reflective constructor that takes
 * the mask. toJson writes name, then value.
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
import kotlinx.coroutines.g0;

public final class BoxeverParameterDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("name", "value");
    /**
     * One String adapter for both keys.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Looked up on the first object that lacks a key, then reused.
     */
    public volatile Constructor<BoxeverParameterDto> constructorRef;

    public BoxeverParameterDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was read.
            int mask = -1;
            String name = null;
            String value = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    // Index 0 takes the else branch for name; index 1 reads value.
                    if (index != 0) {
                        if (index == 1) {
                            value = this.stringAdapter.fromJson(reader);
                            // -3 clears bit 1 for value; name uses -2 for bit 0.
                            mask &= -3;
                        }
                    } else {
                        name = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                    }
                } else {
                    // Unknown keys are skipped together with their values.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 means bits 0 and 1 were both cleared. An object with only name gives -2 and falls
            // through to the reflective path.
            if (mask == -4) {
                return new BoxeverParameterDto(name, value);
            }
            // Not every property was read: use the constructor that takes the presence mask.
            Constructor<BoxeverParameterDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Two Strings, the int mask and the marker type; looked up once, then cached.
                constructor = BoxeverParameterDto.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BoxeverParameterDto::cla…his.constructorRef = it }");
            }
            // Set bits mark absent keys that take default values; null fills the marker slot.
            BoxeverParameterDto newInstance = constructor.newInstance(name, value, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Rethrows any failure without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BoxeverParameterDto boxeverParameterDto = (BoxeverParameterDto) value;
        g0.k(writer, "writer");
        // A null value fails before the object is opened.
        Objects.requireNonNull(boxeverParameterDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Both keys are always written, name first, even when null.
        writer.name("name");
        this.stringAdapter.toJson(writer, boxeverParameterDto.getName());
        writer.name("value");
        this.stringAdapter.toJson(writer, boxeverParameterDto.getValue());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(BoxeverParameterDto)";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
