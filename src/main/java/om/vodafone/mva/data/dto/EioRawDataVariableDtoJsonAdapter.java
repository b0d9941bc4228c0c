/*
 * Reads and writes EioRawDataVariableDto as a JSON object with the string keys "code" and "value",
 * using one String adapter for both. fromJson marks each key it sees in a bitmask. It then builds
 * the DTO with the two-argument constructor when both keys are present, or through the cached
 * default-arguments constructor when either is missing. toJson always writes both keys in the same
 * order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class EioRawDataVariableDtoJsonAdapter extends JsonAdapter<EioRawDataVariableDto> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<EioRawDataVariableDto> constructorRef;

    public EioRawDataVariableDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // The index here is the switch case in fromJson and the bit it clears (index 0 is bit 1,
        // index 1 is bit 2), so the three must change together.
        this.options = JsonReader.Options.of("code", "value");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override
    public EioRawDataVariableDto fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");
        reader.beginObject();
        // Starts with every bit set; clearing bit 0 marks "code" as read and clearing bit 1 marks
        // "value".
        int mask = -1;
        String code = null;
        String value = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(options);
            if (selected == -1) {
                reader.skipName();
                // An unknown key is dropped together with its whole value, whether that value is a
                // scalar, an array or an object.
                reader.skipValue();
                continue;
            }
            switch (selected) {
                case 0:
                    code = stringAdapter.fromJson(reader);
                    mask &= ~1;
                    break;
                case 1:
                    value = stringAdapter.fromJson(reader);
                    // For example, an object holding only "code" leaves mask at -1 & ~1 = -2; bit
                    // 1 is still set, so the default constructor gives value its default.
                    mask &= ~2;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Both bits cleared gives -4, so no defaults are needed.
        if (mask == -4) {
            return new EioRawDataVariableDto(code, value);
        }
        // Properties absent from the JSON take their defaults through the synthetic default-arguments constructor.
        try {
            Constructor<EioRawDataVariableDto> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = EioRawDataVariableDto.class.getDeclaredConstructor(
                    String.class,
                    String.class,
                    Integer.TYPE,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "EioRawDataVariableDto::c\u2026his.constructorRef = it }");
            }
            // mask tells the constructor which arguments to replace with defaults; the null fills
            // its marker parameter.
            EioRawDataVariableDto instance = constructor.newInstance(code, value, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            // Rethrows reflection and constructor failures as they are, without wrapping them.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, EioRawDataVariableDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        // Writing a null DTO fails here; a null property is handed to the String adapter and the
        // writer.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        stringAdapter.toJson(writer, value.getCode());
        writer.name("value");
        stringAdapter.toJson(writer, value.getValue());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EioRawDataVariableDto)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
