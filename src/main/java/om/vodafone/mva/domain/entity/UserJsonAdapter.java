/*
 * Reads and writes a User as a JSON object of five string keys, all handled by one String adapter
 * from Moshi. fromJson records in a bit mask which keys appeared. With all five present it calls
 * the plain constructor; otherwise it passes the mask to a constructor found by reflection and
 * cached, which supplies defaults for the missing keys. toJson writes the five keys in a fixed
 * order.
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

public final class UserJsonAdapter extends JsonAdapter<User> {
    public final JsonReader.Options options;
    /**
     * One adapter serves every key because all five properties are strings. The "id" label is
     * passed once, although the adapter also reads and writes name, email, photoUrl and number.
     */
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<User> constructorCache;

    public UserJsonAdapter(Moshi moshi) {
        // The index order (id is 0 through number is 4) is what both the switch cases and the mask
        // bits rely on.
        this.options = JsonReader.Options.of("id", "name", "email", "photoUrl", "number");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public User fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each bit is cleared once its property has been read
        int mask = -1;
        String id = null;
        String name = null;
        String email = null;
        String photoUrl = null;
        String number = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // An unmatched name is still pending after selectName, so it is skipped before
                    // its value, and the key is ignored.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = stringAdapter.fromJson(reader);
                    mask = mask & -2;
                    break;
                case 1:
                    name = stringAdapter.fromJson(reader);
                    mask = mask & -3;
                    break;
                case 2:
                    email = stringAdapter.fromJson(reader);
                    mask = mask & -5;
                    break;
                case 3:
                    photoUrl = stringAdapter.fromJson(reader);
                    mask = mask & -9;
                    break;
                case 4:
                    number = stringAdapter.fromJson(reader);
                    mask = mask & -17;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // For example, JSON with only id and name clears bits 0 and 1 and leaves mask at -4, not
        // -32. The defaults path then runs with bits 2 to 4 still set for email, photoUrl and
        // number.
        if (mask == -32) {
            return new User(id, name, email, photoUrl, number);
        } else {
            // Some properties were missing: the synthetic constructor applies their defaults
            try {
                Constructor<User> constructor = constructorCache;
                if (constructor == null) {
                    // Five String parameters, then the int mask, then the marker type; the list
                    // must match the declared constructor or the lookup throws.
                    constructor = User.class.getDeclaredConstructor(
                            String.class,
                            String.class,
                            String.class,
                            String.class,
                            String.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    constructorCache = constructor;
                }

                // Set bits in the mask make the constructor use defaults for those properties;
                // null fills the marker slot.
                return constructor.newInstance(id, name, email, photoUrl, number, mask, null);
            } catch (ReflectiveOperationException e) {
                // The reflective exception is thrown as-is, not unwrapped, so a failure inside the
                // constructor arrives as InvocationTargetException.
                throw rethrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, User value) throws IOException {
        // A null value is rejected before the object is opened, so no partial output is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value.getId());
        writer.name("name");
        stringAdapter.toJson(writer, value.getName());
        writer.name("email");
        stringAdapter.toJson(writer, value.getEmail());
        writer.name("photoUrl");
        stringAdapter.toJson(writer, value.getPhotoUrl());
        writer.name("number");
        stringAdapter.toJson(writer, value.getNumber());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(User)";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the checked exception passes through without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
