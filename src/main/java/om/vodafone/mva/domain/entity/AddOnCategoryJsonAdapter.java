/*
 * Converts between JSON objects and AddOnCategory values with Moshi, handling a single string
 * property, title. fromJson records whether title appeared by clearing a bit in an int mask. It
 * then builds the object through the plain constructor when title was read. When title was absent,
 * it uses a defaults constructor found by reflection once and kept in constructorRef. toJson
 * always writes the title key and hands the value, null included, to the string adapter.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class AddOnCategoryJsonAdapter extends JsonAdapter {
    /**
     * selectName returns the position of a matched name in this list, so index 0 is title, and
     * title is also bit 0 of the mask.
     */
    public final JsonReader.Options options = JsonReader.Options.of("title");
    public final JsonAdapter<String> stringAdapter;
    /**
     * Filled on the first object that lacks title and reused afterwards; volatile so a stored
     * constructor is visible to other threads, though concurrent first calls may each perform the
     * lookup.
     */
    public volatile Constructor<AddOnCategory> constructorRef;

    public AddOnCategoryJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            reader.beginObject();
            String title = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    title = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                }
            }
            reader.endObject();
            // Only bit 0 is ever cleared, so -2 means title was read; even an explicit JSON null
            // counts as read, giving a null title rather than the default.
            if (mask == -2) {
                return new AddOnCategory(title);
            }
            Constructor<AddOnCategory> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = AddOnCategory.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "AddOnCategory::class.jav…his.constructorRef = it }");
            }
            // The mask fills the int parameter of Kotlin's default-argument constructor: with bit
            // 0 still set (mask -1) the constructor substitutes title's default and ignores the
            // null passed for it.
            AddOnCategory instance = constructor.newInstance(title, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AddOnCategory addOnCategory = (AddOnCategory) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(addOnCategory, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        this.stringAdapter.toJson(writer, addOnCategory.getTitle());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(AddOnCategory)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
