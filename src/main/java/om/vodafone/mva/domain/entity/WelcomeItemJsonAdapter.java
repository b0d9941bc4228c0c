/*
 * Reads and writes a WelcomeItem as a JSON object with two strings, a list of strings and an
 * integer, each handled by an adapter Moshi supplies at construction. fromJson records in a bit
 * mask which keys it saw. With all four present it calls the plain constructor; otherwise it calls
 * a cached reflective constructor that takes the mask and fills in defaults. toJson writes all
 * four keys in a fixed order.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class WelcomeItemJsonAdapter extends JsonAdapter<WelcomeItem> {
    /**
     * Serves both title and description, since both are strings.
     */
    public final JsonAdapter<String> titleAdapter;
    public final JsonReader.Options options;
    /**
     * Built for the parameterized type List<String>, so the elements of the JSON array are read
     * and written as strings.
     */
    public final JsonAdapter<List<String>> picturesAdapter;
    public final JsonAdapter<Integer> currentPictureIndexAdapter;
    public volatile Constructor<WelcomeItem> constructorCache;

    public WelcomeItemJsonAdapter(Moshi moshi) {
        // Indexes 0 to 3 follow this order and drive both the switch and the mask bits.
        this.options = JsonReader.Options.of("title", "description", "pictures", "currentPictureIndex");
        EmptySet annotations = EmptySet.INSTANCE;
        this.titleAdapter = moshi.adapter(String.class, annotations, "title");
        this.picturesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "pictures");
        this.currentPictureIndexAdapter = moshi.adapter(Integer.class, annotations, "currentPictureIndex");
    }

    @Override
    public WelcomeItem fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each bit is cleared once its property has been read
        int mask = -1;
        String title = null;
        String description = null;
        List<String> pictures = null;
        Integer currentPictureIndex = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // selectName leaves an unmatched name unread, so it is skipped before its
                    // value; the key is ignored.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    title = titleAdapter.fromJson(reader);
                    mask = mask & -2;
                    break;
                case 1:
                    description = titleAdapter.fromJson(reader);
                    mask = mask & -3;
                    break;
                case 2:
                    pictures = picturesAdapter.fromJson(reader);
                    mask = mask & -5;
                    break;
                case 3:
                    currentPictureIndex = currentPictureIndexAdapter.fromJson(reader);
                    mask = mask & -9;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // For example, JSON without currentPictureIndex gives -1 & -2 & -3 & -5 = -8. Bit 3 is
        // still set, so that property takes its default through the reflective path.
        if (mask == -16) {
            return new WelcomeItem(title, description, pictures, currentPictureIndex);
        } else {
            // Some properties were missing: the synthetic constructor applies their defaults
            try {
                Constructor<WelcomeItem> constructor = constructorCache;
                if (constructor == null) {
                    // Uses the raw List.class because the runtime signature erases the String type
                    // argument; the rest of the list is the int mask and the marker type.
                    constructor = WelcomeItem.class.getDeclaredConstructor(
                            String.class,
                            String.class,
                            List.class,
                            Integer.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    constructorCache = constructor;
                }

                // Set bits in the mask make the constructor replace those arguments with defaults;
                // null fills the marker.
                return constructor.newInstance(title, description, pictures, currentPictureIndex, mask, null);
            } catch (ReflectiveOperationException e) {
                // A lookup failure or an exception from the constructor reaches the caller as the
                // same reflective exception, unchecked.
                throw rethrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, WelcomeItem value) throws IOException {
        // Rejects null before the object is opened, so no partial output is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        titleAdapter.toJson(writer, value.getTitle());
        writer.name("description");
        titleAdapter.toJson(writer, value.getDescription());
        writer.name("pictures");
        picturesAdapter.toJson(writer, value.getPictures());
        writer.name("currentPictureIndex");
        currentPictureIndexAdapter.toJson(writer, value.getCurrentPictureIndex());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(WelcomeItem)";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown as-is; the return type only
        // lets the caller write throw.
        throw (T) thrown;
    }
}
