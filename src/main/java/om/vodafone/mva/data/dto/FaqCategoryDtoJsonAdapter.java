/*
 * Reads and writes FaqCategoryDto as a JSON object with "id", "title", "primary" and "icon". The
 * two string keys share one String adapter, "title" goes to the LocalizedItemDto adapter, and
 * "primary" goes to a boxed Boolean adapter. Each key read clears one bit of a mask. A full mask
 * uses the four-argument constructor; anything else goes to the cached default-arguments
 * constructor with that mask. toJson writes all four keys in the same order.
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

public final class FaqCategoryDtoJsonAdapter extends JsonAdapter<FaqCategoryDto> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<LocalizedItemDto> localizedItemAdapter;
    /**
     * Boolean.class rather than the primitive type lets "primary" hold null; the constructor
     * lookup below also uses Boolean.class.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Set on the first object that is missing a key, then reused. It is volatile so other threads
     * see the stored constructor.
     */
    public volatile Constructor<FaqCategoryDto> constructorRef;

    public FaqCategoryDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // selectName returns the index into this list: 0 for id, 1 for title, 2 for primary and 3
        // for icon. The switch cases and bit values follow the same order.
        this.options = JsonReader.Options.of("id", "title", "primary", "icon");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.localizedItemAdapter = moshi.adapter(LocalizedItemDto.class, EmptySet.INSTANCE, "title");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "primary");
    }

    @Override
    public FaqCategoryDto fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");
        reader.beginObject();
        // Bits 0 to 3 start set; each one is cleared when its key is read.
        int mask = -1;
        String id = null;
        LocalizedItemDto title = null;
        Boolean primary = null;
        String icon = null;
        while (reader.hasNext()) {
            int selected = reader.selectName(options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
                // Keys outside the list are skipped together with their values.
                continue;
            }
            switch (selected) {
                case 0:
                    id = stringAdapter.fromJson(reader);
                    mask &= ~1;
                    break;
                case 1:
                    title = localizedItemAdapter.fromJson(reader);
                    mask &= ~2;
                    break;
                case 2:
                    primary = booleanAdapter.fromJson(reader);
                    mask &= ~4;
                    break;
                case 3:
                    // icon reuses the String adapter fetched under the name "id".
                    icon = stringAdapter.fromJson(reader);
                    mask &= ~8;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -16 is -1 with its low four bits cleared. For example, {"id":"a","primary":true} leaves
        // -1 & ~1 & ~4 = -6; bits 1 and 3 remain, so title and icon take their defaults.
        if (mask == -16) {
            return new FaqCategoryDto(id, title, primary, icon);
        }
        // Properties absent from the JSON take their defaults through the synthetic default-arguments constructor.
        try {
            Constructor<FaqCategoryDto> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = FaqCategoryDto.class.getDeclaredConstructor(
                    String.class,
                    LocalizedItemDto.class,
                    Boolean.class,
                    String.class,
                    Integer.TYPE,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "FaqCategoryDto::class.ja…his.constructorRef = it }");
            }
            // The mask marks which of the four arguments to replace with defaults; the trailing
            // null fills the marker parameter.
            FaqCategoryDto instance = constructor.newInstance(
                id,
                title,
                primary,
                icon,
                mask,
                null
            );
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            // Rethrows failures from the lookup or from the constructor as they are.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FaqCategoryDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null DTO throws a NullPointerException whose message suggests nullSafe.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value.getId());
        writer.name("title");
        localizedItemAdapter.toJson(writer, value.getTitle());
        writer.name("primary");
        // A null primary is handed to the Boolean adapter as is.
        booleanAdapter.toJson(writer, value.getPrimary());
        writer.name("icon");
        stringAdapter.toJson(writer, value.getIcon());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FaqCategoryDto)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
