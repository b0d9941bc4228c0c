/*
 * Reads and writes the chat-availability response DTO, a JSON object whose one known property is
 * the Boolean "anyAgentAvailable". fromJson reads that property with Moshi's Boolean adapter,
 * skips any other names and notes in a bit mask whether it appeared. With the property present the
 * public constructor is called; otherwise a reflective constructor taking the mask supplies the
 * DTO's default. toJson writes the single property back.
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

public final class ChatAgentsAvailabilityResponseDtoJsonAdapter extends JsonAdapter<ChatAgentsAvailabilityResponseDto> {

    public final JsonAdapter<Boolean> booleanAdapter;

    public volatile Constructor<ChatAgentsAvailabilityResponseDto> cachedConstructor;

    public ChatAgentsAvailabilityResponseDtoJsonAdapter(Moshi moshi) {
        // The boxed Boolean adapter lets a JSON null pass through as null.
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "anyAgentAvailable");
        booleanAdapter = adapter;
    }

    /**
     * The only name is at index 0, matching case 0 and mask bit 0.
     */
    public final JsonReader.Options options = JsonReader.Options.of("anyAgentAvailable");

    @Override
    public ChatAgentsAvailabilityResponseDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Example: {} leaves the mask at -1, so the reflective path runs; {"anyAgentAvailable":
        // null} clears bit 0 to -2 and takes the public constructor with null.
        int mask0 = -1;
        Boolean anyAgentAvailable = null;
        while (reader.hasNext()) {
            int i = reader.selectName(options);
            switch (i) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    anyAgentAvailable = booleanAdapter.fromJson(reader);
                    // A repeated key overwrites the earlier value; the bit stays cleared.
                    mask0 &= -2;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -2 means bit 0 was cleared, so the property was present, possibly as null.
        if (mask0 == -2) {
            return new ChatAgentsAvailabilityResponseDto(anyAgentAvailable);
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            try {
                final Constructor<ChatAgentsAvailabilityResponseDto> constructor;
                if (cachedConstructor == null) {
                    // Looked up only while the cache is empty; the signature must be Boolean, int,
                    // marker or the lookup throws.
                    constructor = ChatAgentsAvailabilityResponseDto.class.getDeclaredConstructor(Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                } else {
                    constructor = cachedConstructor;
                }
                // Passing mask -1 sets bit 0, which makes the constructor use the default for
                // anyAgentAvailable.
                final ChatAgentsAvailabilityResponseDto newInstance = constructor.newInstance(anyAgentAvailable, mask0, null);
                return newInstance;
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, ChatAgentsAvailabilityResponseDto value) throws IOException {
        // Fails with NullPointerException on a null DTO instead of writing a JSON null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("anyAgentAvailable");
        booleanAdapter.toJson(writer, value.getAnyAgentAvailable());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ChatAgentsAvailabilityResponseDto)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
