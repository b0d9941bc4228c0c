/*
 * Converts a breakdown container to and from JSON. It holds a plan entry, a single addon entry and
 * a list of addon entries, all of the same amounts type. Single entries go through the amounts
 * adapter, and the list goes through a list adapter that uses it for each element. Reading tracks
 * the three keys in a bitmask and picks the plain constructor or a cached defaults constructor.
 * Writing always emits all three keys.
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

/**
 * JSON adapter for {@link BreakdownItems}.
 */
public final class BreakdownItemsJsonAdapter extends JsonAdapter {
    public volatile Constructor<BreakdownItems> constructorRef;
    public final JsonReader.Options options;
    /**
     * Shared by "plan" and "addon"; both are decoded by the same adapter that Moshi resolves for
     * the amounts type.
     */
    public final JsonAdapter<BreakdownAmounts> amountsAdapter;
    /**
     * Each element of "addons" is read and written by the amounts adapter that Moshi resolves
     * inside the list adapter.
     */
    public final JsonAdapter<List<BreakdownAmounts>> amountsListAdapter;

    public BreakdownItemsJsonAdapter(Moshi moshi) {
        // Indices 0, 1 and 2 map to mask bits 1, 2 and 4.
        this.options = JsonReader.Options.of("plan", "addon", "addons");
        this.amountsAdapter = moshi.adapter(
                BreakdownAmounts.class,
                EmptySet.INSTANCE,
                "plan"
        );
        this.amountsListAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, BreakdownAmounts.class),
                EmptySet.INSTANCE,
                "addons"
        );
    }

    @Override public Object fromJson(JsonReader reader) throws IOException {
        try {
            BreakdownAmounts plan = null;
            BreakdownAmounts addon = null;
            List<BreakdownAmounts> addons = null;
            // Every bit starts set; a set bit among the low three after the loop means that key
            // was missing.
            int mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        plan = this.amountsAdapter.fromJson(reader);
                        mask0 = mask0 & ~1;
                        break;
                    case 1:
                        // A null "addon" counts as present, so null reaches the constructor
                        // instead of the default.
                        addon = this.amountsAdapter.fromJson(reader);
                        mask0 = mask0 & ~2;
                        break;
                    case 2:
                        addons = this.amountsListAdapter.fromJson(reader);
                        mask0 = mask0 & ~4;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // All three present: -1 & ~7 = -8.
            if (mask0 == -8) { // Every property was present in the JSON
                return new BreakdownItems(plan, addon, addons);
            } else {
                // Use reflection for default values
                Constructor<BreakdownItems> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // Kotlin's synthetic defaults constructor: two entries, the list, the mask,
                    // then a marker parameter.
                    localConstructor = BreakdownItems.class.getDeclaredConstructor(
                            BreakdownAmounts.class,
                            BreakdownAmounts.class,
                            List.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = localConstructor;
                }
                // Example: JSON with only "plan" gives mask0 = -2, so addon and addons take their
                // defaults.
                return localConstructor.newInstance(
                        plan,
                        addon,
                        addons,
                        mask0,
                        null
                );
            }
        } catch (Throwable thrown) {
            // Any failure, including one from a nested entry's adapter, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override public void toJson(JsonWriter writer, Object value) throws IOException {
        BreakdownItems items = (BreakdownItems) value;
        // A null container fails with this message rather than being written as null.
        Objects.requireNonNull(items, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("plan");
        this.amountsAdapter.toJson(writer, items.getPlan());
        writer.name("addon");
        this.amountsAdapter.toJson(writer, items.getAddon());
        writer.name("addons");
        this.amountsListAdapter.toJson(writer, items.getAddons());
        writer.endObject();
    }

    @Override public String toString() {
        // Presized to 41 for the 36-character result.
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(");
        sb.append("BreakdownItems");
        sb.append(")");
        return sb.toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
