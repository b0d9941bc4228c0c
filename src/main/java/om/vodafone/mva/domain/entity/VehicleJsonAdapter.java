/*
 * Reads and writes a Vehicle as a JSON object with four keys: three strings share one String
 * adapter, and "registration" uses a Long adapter. fromJson records in a bit mask which keys it
 * saw. When all four are present it calls the plain constructor; otherwise it hands the mask to a
 * reflectively found, cached constructor that supplies defaults for the missing keys. toJson
 * writes all four keys in a fixed order.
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

public final class VehicleJsonAdapter extends JsonAdapter<Vehicle> {
    public final JsonReader.Options options;
    /**
     * Serves id, plate and phoneNumber; only registration needs a different type.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Long> registrationAdapter;
    public volatile Constructor<Vehicle> constructorCache;

    public VehicleJsonAdapter(Moshi moshi) {
        // The name order sets the selectName indexes 0 to 3, which the switch and the mask bits
        // both depend on.
        this.options = JsonReader.Options.of("id", "plate", "registration", "phoneNumber");
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "id");
        this.registrationAdapter = moshi.adapter(Long.class, annotations, "registration");
    }

    @Override
    public Vehicle fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each bit is cleared once its property has been read
        int mask = -1;
        String id = null;
        String plate = null;
        Long registration = null;
        String phoneNumber = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // An unmatched name stays pending after selectName, so it is skipped before
                    // its value and the key is ignored.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = stringAdapter.fromJson(reader);
                    mask = mask & -2;
                    break;
                case 1:
                    plate = stringAdapter.fromJson(reader);
                    mask = mask & -3;
                    break;
                case 2:
                    registration = registrationAdapter.fromJson(reader);
                    mask = mask & -5;
                    break;
                case 3:
                    phoneNumber = stringAdapter.fromJson(reader);
                    mask = mask & -9;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // For example, JSON without phoneNumber gives -1 & -2 & -3 & -5 = -8. Bit 3 is still set,
        // so phoneNumber takes its default through the reflective path.
        if (mask == -16) {
            return new Vehicle(id, plate, registration, phoneNumber);
        } else {
            // Some properties were missing: the synthetic constructor applies their defaults
            try {
                Constructor<Vehicle> constructor = constructorCache;
                if (constructor == null) {
                    // String, String, Long and String, then the int mask and the marker type; this
                    // must mirror the declared constructor or the lookup throws.
                    constructor = Vehicle.class.getDeclaredConstructor(
                            String.class,
                            String.class,
                            Long.class,
                            String.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    // Stored only after a successful lookup; concurrent callers may each look it
                    // up once, and the value they store is the same.
                    constructorCache = constructor;
                }

                // Set bits in the mask select defaults for those properties; null fills the marker
                // argument.
                return constructor.newInstance(id, plate, registration, phoneNumber, mask, null);
            } catch (ReflectiveOperationException e) {
                throw rethrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Vehicle value) throws IOException {
        // A null value fails before the object is opened, leaving no partial output.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value.getId());
        writer.name("plate");
        stringAdapter.toJson(writer, value.getPlate());
        writer.name("registration");
        registrationAdapter.toJson(writer, value.getRegistration());
        writer.name("phoneNumber");
        stringAdapter.toJson(writer, value.getPhoneNumber());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Vehicle)";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given exception unchanged; the unchecked cast to T is erased at runtime.
        throw (T) thrown;
    }
}
