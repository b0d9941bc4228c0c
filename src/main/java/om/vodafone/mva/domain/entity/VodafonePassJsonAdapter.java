/*
 * Reads and writes a VodafonePass as a JSON object of five string keys, all handled by one String
 * adapter from Moshi. fromJson collects the values into locals and records in a bit mask which
 * keys were present. With all five present it uses the five-argument constructor; otherwise it
 * passes the mask to a cached reflective constructor that fills in defaults. toJson always emits
 * the five keys in the same order.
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

public final class VodafonePassJsonAdapter extends JsonAdapter<VodafonePass> {
    /**
     * A single adapter covers every key because each property is a String; the "id" label is
     * passed even though the adapter serves all five keys.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonReader.Options options;
    public volatile Constructor<VodafonePass> constructorCache;

    public VodafonePassJsonAdapter(Moshi moshi) {
        // Indexes 0 to 4 follow the name order and must stay aligned with the switch cases and the
        // mask bits.
        this.options = JsonReader.Options.of("id", "title", "description", "icon", "backgroundImage");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public VodafonePass fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each bit is cleared once its property has been read
        int mask = -1;
        String id = null;
        String title = null;
        String description = null;
        String icon = null;
        String backgroundImage = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // The name is skipped first because selectName leaves an unmatched name
                    // unread; unknown keys are ignored.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = stringAdapter.fromJson(reader);
                    mask = mask & -2;
                    break;
                case 1:
                    title = stringAdapter.fromJson(reader);
                    mask = mask & -3;
                    break;
                case 2:
                    description = stringAdapter.fromJson(reader);
                    mask = mask & -5;
                    break;
                case 3:
                    icon = stringAdapter.fromJson(reader);
                    mask = mask & -9;
                    break;
                case 4:
                    backgroundImage = stringAdapter.fromJson(reader);
                    mask = mask & -17;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // For example, JSON carrying only id leaves the mask at -2. Bits 1 to 4 are still set, so
        // title, description, icon and backgroundImage all take their defaults.
        if (mask == -32) {
            return new VodafonePass(id, title, description, icon, backgroundImage);
        } else {
            // Some properties were missing: the synthetic constructor applies their defaults
            try {
                Constructor<VodafonePass> constructor = constructorCache;
                if (constructor == null) {
                    // Five String parameters, then the int mask, then the marker type, matching
                    // the declared constructor.
                    constructor = VodafonePass.class.getDeclaredConstructor(
                            String.class,
                            String.class,
                            String.class,
                            String.class,
                            String.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    // Cached so the reflective lookup runs at most once per thread race rather
                    // than on every read.
                    constructorCache = constructor;
                }

                // Each set bit in the mask makes the constructor substitute that property's
                // default; null fills the marker slot.
                return constructor.newInstance(id, title, description, icon, backgroundImage, mask, null);
            } catch (ReflectiveOperationException e) {
                // The reflective exception propagates as-is, so a failure inside the constructor
                // surfaces as InvocationTargetException.
                throw rethrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, VodafonePass value) throws IOException {
        // Fails fast with NullPointerException, so a null value never starts a JSON object.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value.getId());
        writer.name("title");
        stringAdapter.toJson(writer, value.getTitle());
        writer.name("description");
        stringAdapter.toJson(writer, value.getDescription());
        writer.name("icon");
        stringAdapter.toJson(writer, value.getIcon());
        writer.name("backgroundImage");
        stringAdapter.toJson(writer, value.getBackgroundImage());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VodafonePass)";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the checked exception escapes without being wrapped.
        throw (T) thrown;
    }
}
