/*
 * Reads and writes a VehicleCode as a JSON object with "id", "code" and "label", handled by a
 * Long, a String and a LocalizedItem adapter obtained from Moshi. fromJson records in a bit mask
 * which keys appeared. When all three are present it calls the plain constructor; otherwise it
 * passes the mask to a reflectively found constructor, cached after the first lookup, that fills
 * in defaults. toJson writes the three keys in a fixed order.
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

public final class VehicleCodeJsonAdapter extends JsonAdapter<VehicleCode> {
    /**
     * Indexes 0 to 2 follow the name order and match both the switch cases and the mask bits.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<LocalizedItem> localizedItemAdapter;
    /**
     * Filled lazily and shared across threads; concurrent first lookups store the same
     * constructor, so the race does no harm.
     */
    public volatile Constructor<VehicleCode> constructorCache;

    public VehicleCodeJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "code", "label");
        EmptySet annotations = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.class, annotations, "id");
        this.stringAdapter = moshi.adapter(String.class, annotations, "code");
        this.localizedItemAdapter = moshi.adapter(LocalizedItem.class, annotations, "label");
    }

    @Override
    public VehicleCode fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each bit is cleared once its property has been read
        int mask = -1;
        Long id = null;
        String code = null;
        LocalizedItem label = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown keys are dropped: the name is skipped first because selectName did
                    // not consume it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = longAdapter.fromJson(reader);
                    mask = mask & -2;
                    break;
                case 1:
                    code = stringAdapter.fromJson(reader);
                    mask = mask & -3;
                    break;
                case 2:
                    label = localizedItemAdapter.fromJson(reader);
                    mask = mask & -5;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // For example, JSON with only code and label gives -1 & -3 & -5 = -7. Bit 0 is still set,
        // so id takes its default through the reflective constructor.
        if (mask == -8) {
            return new VehicleCode(id, code, label);
        } else {
            // Some properties were missing: the synthetic constructor applies their defaults
            try {
                Constructor<VehicleCode> constructor = constructorCache;
                if (constructor == null) {
                    // Three property types, then the int mask, then the marker; this must match
                    // the declared constructor exactly.
                    constructor = VehicleCode.class.getDeclaredConstructor(
                            Long.class,
                            String.class,
                            LocalizedItem.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    constructorCache = constructor;
                }

                // The constructor uses each set bit in the mask to substitute that property's
                // default; null fills the marker argument.
                return constructor.newInstance(id, code, label, mask, null);
            } catch (ReflectiveOperationException e) {
                // Any reflective failure, including an exception thrown inside the constructor and
                // wrapped in InvocationTargetException, propagates unchecked as the same object.
                throw rethrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, VehicleCode value) throws IOException {
        // A null value throws before anything is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        longAdapter.toJson(writer, value.getId());
        writer.name("code");
        stringAdapter.toJson(writer, value.getCode());
        writer.name("label");
        localizedItemAdapter.toJson(writer, value.getLabel());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(VehicleCode)";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the exception is thrown unchanged; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
