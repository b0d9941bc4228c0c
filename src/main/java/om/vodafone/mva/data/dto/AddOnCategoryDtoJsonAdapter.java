/*
 * Moshi adapter that maps AddOnCategoryDto to and from a JSON object with one string field, title.
 * fromJson skips unknown keys and records in a bit mask whether title appeared. If it did, the
 * one-argument constructor is called; otherwise a default-filling constructor is used, found by
 * reflection once and cached in constructorRef. toJson always writes title, even when its value is
 * null.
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

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

public final class AddOnCategoryDtoJsonAdapter extends JsonAdapter {
    /**
     * volatile makes a constructor cached by one thread visible to others; a race only repeats the
     * lookup.
     */
    public volatile Constructor<AddOnCategoryDto> constructorRef;
    /**
     * selectName returns 0 for title and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("title");
    public final JsonAdapter<String> stringAdapter;

    public AddOnCategoryDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            int mask = -1;
            String title = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        title = this.stringAdapter.fromJson(reader);
                        // Clearing bit 0 records that title appeared, even if its JSON value was
                        // null.
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The mask can only be -1 or -2 here, so -2 means title was present.
            if (mask == -2) {
                return new AddOnCategoryDto(title);
            }
            // The property was absent: use the synthetic constructor that fills in the default.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                constructor = AddOnCategoryDto.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                g0.j(constructor, "AddOnCategoryDto::class.…his.constructorRef = it }");
            }
            // Reached only with mask -1, so the set bit 0 tells the constructor to use title's
            // default; the final null fills the marker parameter.
            Object newInstance = constructor.newInstance(new Object[]{title, Integer.valueOf(mask), null});
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (AddOnCategoryDto) newInstance;
        } catch (Throwable e) {
            // rethrow passes reading, reflection and constructor exceptions on unchanged, with no
            // wrapping.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AddOnCategoryDto addOnCategoryDto = (AddOnCategoryDto) value;
        g0.k(writer, "writer");
        // A null value throws NullPointerException with this message instead of writing JSON null.
        Objects.requireNonNull(addOnCategoryDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        this.stringAdapter.toJson(writer, addOnCategoryDto.getTitle());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AddOnCategoryDto)";
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
