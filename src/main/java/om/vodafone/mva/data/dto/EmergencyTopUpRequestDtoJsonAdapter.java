/*
 * Maps EmergencyTopUpRequestDto to and from a JSON object with the single key "phoneNumber".
 * fromJson uses one mask bit to choose between the one-argument constructor and the cached
 * default-arguments constructor.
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

public final class EmergencyTopUpRequestDtoJsonAdapter extends JsonAdapter<EmergencyTopUpRequestDto> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Looked up only once an object without "phoneNumber" arrives. Being volatile, a stored value
     * is visible across threads, and a race just repeats the lookup.
     */
    public volatile Constructor<EmergencyTopUpRequestDto> constructorRef;

    public EmergencyTopUpRequestDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // Index 0 from this list selects case 0 and bit 1 in fromJson.
        this.options = JsonReader.Options.of("phoneNumber");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phoneNumber");
    }

    @Override
    public EmergencyTopUpRequestDto fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");
        reader.beginObject();
        // Only bit 0 matters here; the other bits stay set and are not read.
        int mask = -1;
        String phoneNumber = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
                // Unknown keys and their values are skipped, so extra fields in the JSON do not
                // cause an error.
                continue;
            }
            switch (selected) {
                case 0:
                    phoneNumber = stringAdapter.fromJson(reader);
                    // A JSON null still clears the bit, so the constructor receives null, not the
                    // default.
                    mask &= ~1;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -2 means phoneNumber was read. For an empty object {} the mask stays -1, and the default
        // constructor supplies phoneNumber's default.
        if (mask == -2) {
            return new EmergencyTopUpRequestDto(phoneNumber);
        }
        // Properties absent from the JSON take their defaults through the synthetic default-arguments constructor.
        try {
            Constructor<EmergencyTopUpRequestDto> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = EmergencyTopUpRequestDto.class.getDeclaredConstructor(
                    String.class,
                    Integer.TYPE,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "EmergencyTopUpRequestDto…his.constructorRef = it }");
            }
            // The null argument fills the constructor's marker parameter.
            EmergencyTopUpRequestDto instance = constructor.newInstance(
                phoneNumber,
                mask,
                null
            );
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            // Failures from the lookup or from the constructor itself are passed up unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, EmergencyTopUpRequestDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        // Rejects a null DTO with a NullPointerException whose message points to nullSafe.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phoneNumber");
        stringAdapter.toJson(writer, value.getPhoneNumber());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EmergencyTopUpRequestDto)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
