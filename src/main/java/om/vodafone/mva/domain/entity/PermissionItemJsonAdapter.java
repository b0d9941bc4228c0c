/*
 * Converts between JSON objects and PermissionItem values with Moshi for the keys iconId, title,
 * description and value. It uses Integer, String and Boolean delegates obtained from the Moshi
 * instance in the constructor. fromJson tracks in an int bitmask which of the four keys appeared,
 * then builds the object directly or through a cached reflective defaults constructor. toJson
 * writes all four names in the order of the options list.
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

public final class PermissionItemJsonAdapter extends JsonAdapter {

    /**
     * A key's position in this list is the index selectName returns and the mask bit its branch
     * clears, from iconId at bit 0 to value at bit 3.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Integer> integerAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Set on the first decode that misses a key and reused after that; volatile so other threads
     * see the stored reference.
     */
    public volatile Constructor<PermissionItem> constructorRef;

    public PermissionItemJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("iconId", "title", "description", "value");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "iconId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "value");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Every bit starts set; for example, title clears bit 1 with & -3 (that is ~2).
            int mask = -1;
            Integer iconId = null;
            String title = null;
            String description = null;
            Boolean value = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Names outside the options list are skipped together with their values, so
                // unknown fields are tolerated.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    iconId = this.integerAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    title = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    description = this.stringAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    value = this.booleanAdapter.fromJson(reader);
                    mask &= -9;
                }
            }
            reader.endObject();
            // -16 has the low four bits clear, meaning all four keys arrived. With description
            // missing, bit 2 stays set and the mask is -16 | 4 = -12, which takes the reflective
            // path.
            if (mask == -16) {
                return new PermissionItem(iconId, title, description, value);
            }
            // Bits still set in the mask mark absent properties; the synthetic constructor applies their defaults.
            Constructor<PermissionItem> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list is the four property types, then the int mask, then the
                // marker type. If it stops matching PermissionItem, getDeclaredConstructor throws
                // NoSuchMethodException, which fromJson rethrows.
                constructor = PermissionItem.class.getDeclaredConstructor(Integer.class, String.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            Object newInstance = constructor.newInstance(iconId, title, description, value, Integer.valueOf(mask), null);
            return (PermissionItem) newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        PermissionItem permissionItem = (PermissionItem) obj;
        // A null item is rejected before beginObject, so no partial object is written.
        Objects.requireNonNull(permissionItem, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("iconId");
        this.integerAdapter.toJson(writer, permissionItem.getIconId());
        writer.name("title");
        this.stringAdapter.toJson(writer, permissionItem.getTitle());
        writer.name("description");
        this.stringAdapter.toJson(writer, permissionItem.getDescription());
        writer.name("value");
        this.booleanAdapter.toJson(writer, permissionItem.getValue());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PermissionItem)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
