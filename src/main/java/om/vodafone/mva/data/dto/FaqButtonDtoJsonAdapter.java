/*
 * Converts FaqButtonDto to and from a JSON object with a "caption" and a "link". The caption is
 * delegated to the LocalizedItemDto adapter and the link to the FaqLinkDto adapter, both obtained
 * from Moshi. A two-bit mask records which keys appeared, so missing ones take their Kotlin
 * defaults through a cached default-arguments constructor.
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

public final class FaqButtonDtoJsonAdapter extends JsonAdapter<FaqButtonDto> {
    public final JsonReader.Options options;
    /**
     * The nested DTO adapters come from the same Moshi instance; an empty annotation set means no
     * qualifier is applied.
     */
    public final JsonAdapter<LocalizedItemDto> localizedItemAdapter;
    public final JsonAdapter<FaqLinkDto> faqLinkAdapter;
    public volatile Constructor<FaqButtonDto> constructorRef;

    public FaqButtonDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // The order of these names fixes the switch cases and mask bits in fromJson.
        this.options = JsonReader.Options.of("caption", "link");
        this.localizedItemAdapter = moshi.adapter(LocalizedItemDto.class, EmptySet.INSTANCE, "caption");
        this.faqLinkAdapter = moshi.adapter(FaqLinkDto.class, EmptySet.INSTANCE, "link");
    }

    @Override
    public FaqButtonDto fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");
        reader.beginObject();
        // Bit 0 tracks "caption" and bit 1 tracks "link"; a bit still set when the object ends
        // selects that parameter's default.
        int mask = -1;
        LocalizedItemDto caption = null;
        FaqLinkDto link = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
                // An unrecognised key and its whole nested value are skipped.
                continue;
            }
            switch (selected) {
                case 0:
                    // The nested adapter consumes the entire caption object, leaving the reader
                    // positioned at the next name.
                    caption = localizedItemAdapter.fromJson(reader);
                    mask &= ~1;
                    break;
                case 1:
                    link = faqLinkAdapter.fromJson(reader);
                    mask &= ~2;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -4 means both bits were cleared. For example, {"caption":{...}} alone leaves -2, so link
        // takes its default.
        if (mask == -4) {
            return new FaqButtonDto(caption, link);
        }
        // Properties absent from the JSON take their defaults through the synthetic default-arguments constructor.
        try {
            Constructor<FaqButtonDto> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = FaqButtonDto.class.getDeclaredConstructor(
                    LocalizedItemDto.class,
                    FaqLinkDto.class,
                    Integer.TYPE,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "FaqButtonDto::class.java…his.constructorRef = it }");
            }
            // The mask passes which arguments were absent; the null fills the marker parameter.
            FaqButtonDto instance = constructor.newInstance(caption, link, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            // Exceptions from the reflective lookup or from the constructor are rethrown without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FaqButtonDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null DTO fails here; nullable uses need nullSafe.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("caption");
        // Nested values are written by the same adapters that read them, so the output shape
        // mirrors the input.
        localizedItemAdapter.toJson(writer, value.getCaption());
        writer.name("link");
        faqLinkAdapter.toJson(writer, value.getLink());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FaqButtonDto)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
