/*
 * Reads and writes FaqCategory as a JSON object with "id", "title", "primary" and "icon". The two
 * string keys, "id" and "icon", share idAdapter, "title" uses a LocalizedItem adapter and
 * "primary" a Boolean adapter. fromJson clears one bit of mask0 per key read. With all four
 * present it calls the constructor directly. Otherwise it passes the mask to a reflective
 * constructor cached in constructorRef. toJson writes all four keys in the order of options.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

public final class FaqCategoryJsonAdapter extends JsonAdapter<FaqCategory> {

    public volatile Constructor<FaqCategory> constructorRef;

    public final JsonAdapter<String> idAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter<Boolean> primaryAdapter;

    public final JsonAdapter<LocalizedItem> titleAdapter;

    public FaqCategoryJsonAdapter(Moshi moshi) {
        // "icon" has index 3 but no adapter field of its own. It is read and written with
        // idAdapter.
        this.options = JsonReader.Options.of(new String[]{"id", "title", "primary", "icon"});
        Class<String> cls = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(cls, annotations, "id");
        this.titleAdapter = moshi.adapter(LocalizedItem.class, annotations, "title");
        // The boxed Boolean matches the Boolean parameter in the reflective lookup, so "primary"
        // may be null.
        this.primaryAdapter = moshi.adapter(Boolean.class, annotations, "primary");
    }

    @Override
    public FaqCategory fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // A set bit marks a property that was not read, so its default value applies.
        int mask0 = -1;
        String id = null;
        LocalizedItem title = null;
        Boolean primary = null;
        String icon = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    id = this.idAdapter.fromJson(reader);
                    mask0 &= -2;
                } else if (index == 1) {
                    title = this.titleAdapter.fromJson(reader);
                    mask0 &= -3;
                } else if (index == 2) {
                    primary = this.primaryAdapter.fromJson(reader);
                    mask0 &= -5;
                } else if (index == 3) {
                    // "icon" is a String like "id", so it reuses idAdapter. Its bit is bit 3,
                    // cleared with -9.
                    icon = this.idAdapter.fromJson(reader);
                    mask0 &= -9;
                }
            } else {
                // A key outside options is dropped without affecting the mask.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Reading "id", "title" and "primary" but not "icon" leaves -1 & -2 & -3 & -5 = -8. Bit 3
        // is still set, so the reflective constructor supplies icon's default.
        if (mask0 == -16) {
            return new FaqCategory(id, title, primary, icon);
        }
        Constructor<FaqCategory> constructorFaqCategory = this.constructorRef;
        try {
            if (constructorFaqCategory == null) {
                // The parameter types follow the order of options (String, LocalizedItem, Boolean,
                // String), then the int mask and the marker type.
                constructorFaqCategory = FaqCategory.class.getDeclaredConstructor(String.class, LocalizedItem.class, Boolean.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorFaqCategory;
            }
            // Absent properties arrive as null here, and the mask bits decide whether the
            // constructor replaces them with defaults.
            return constructorFaqCategory.newInstance(id, title, primary, icon, Integer.valueOf(mask0), null);
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FaqCategory value) throws IOException {
        FaqCategory faqCategory = value;
        if (faqCategory == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, faqCategory.getId());
        writer.name("title");
        this.titleAdapter.toJson(writer, faqCategory.getTitle());
        writer.name("primary");
        this.primaryAdapter.toJson(writer, faqCategory.getPrimary());
        writer.name("icon");
        // "icon" is written with the same String adapter used to read it.
        this.idAdapter.toJson(writer, faqCategory.getIcon());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(FaqCategory)";
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
