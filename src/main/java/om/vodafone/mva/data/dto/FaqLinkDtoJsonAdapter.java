/*
 * Reads and writes FaqLinkDto as a JSON object with "web", parsed as a LocalizedItemDto, and
 * "mva", parsed as a string. fromJson clears one mask bit per key found. It uses the two-argument
 * constructor when both keys appear and otherwise the cached default-arguments constructor, so
 * absent keys take their Kotlin defaults. toJson writes both keys in the same order.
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

public final class FaqLinkDtoJsonAdapter extends JsonAdapter<FaqLinkDto> {
    public final JsonReader.Options options;
    /**
     * web and mva have different types, so each has its own adapter, unlike the shared String
     * adapter in the other DTO adapters.
     */
    public final JsonAdapter<LocalizedItemDto> localizedItemAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Filled on the first object that lacks "web" or "mva". It is volatile so a value stored by
     * one thread is seen by others, and a race only repeats the lookup.
     */
    public volatile Constructor<FaqLinkDto> constructorRef;

    public FaqLinkDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // Index 0 ("web") maps to bit 1 and index 1 ("mva") to bit 2 in fromJson, so reordering
        // the names means changing both.
        this.options = JsonReader.Options.of("web", "mva");
        this.localizedItemAdapter = moshi.adapter(LocalizedItemDto.class, EmptySet.INSTANCE, "web");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "mva");
    }

    @Override
    public FaqLinkDto fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");
        reader.beginObject();
        // All bits start set; a bit left set selects the default for its parameter.
        int mask = -1;
        LocalizedItemDto web = null;
        String mva = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
                // Unknown keys are skipped with their values, so extra fields do not fail the
                // parse.
                continue;
            }
            switch (selected) {
                case 0:
                    web = localizedItemAdapter.fromJson(reader);
                    mask &= ~1;
                    break;
                case 1:
                    mva = stringAdapter.fromJson(reader);
                    // A JSON null still clears the bit, so mva becomes null rather than its
                    // default.
                    mask &= ~2;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -4 means both keys were read. For example, {"mva":"x"} leaves -1 & ~2 = -3; bit 0 is
        // still set, so web takes its default.
        if (mask == -4) {
            return new FaqLinkDto(web, mva);
        }
        // Properties absent from the JSON take their defaults through the synthetic default-arguments constructor.
        try {
            Constructor<FaqLinkDto> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = FaqLinkDto.class.getDeclaredConstructor(
                    LocalizedItemDto.class,
                    String.class,
                    Integer.TYPE,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "FaqLinkDto::class.java.g…his.constructorRef = it }");
            }
            // The mask selects the defaults, and null fills the constructor's marker parameter.
            FaqLinkDto instance = constructor.newInstance(web, mva, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            // Reflection and constructor failures are passed up without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FaqLinkDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null DTO is rejected with a NullPointerException pointing to nullSafe.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("web");
        localizedItemAdapter.toJson(writer, value.getWeb());
        writer.name("mva");
        stringAdapter.toJson(writer, value.getMva());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FaqLinkDto)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
