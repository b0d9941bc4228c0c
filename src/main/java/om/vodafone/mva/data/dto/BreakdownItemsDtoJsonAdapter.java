/*
 * Reads and writes the breakdown-items DTO, a JSON object with "plan" and "addon", each an amounts
 * object, and "addons", a list of them. Nested objects go through whatever adapters Moshi supplies
 * for the amounts type and for a List of it, so each nested object is parsed in full by that
 * adapter. fromJson clears a mask bit for each of the three names found and skips the rest. When
 * all three were present it uses the public constructor; otherwise it uses a cached reflective
 * constructor driven by the mask. toJson writes the three properties back in fixed order.
 */
package om.vodafone.mva.data.dto;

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

public final class BreakdownItemsDtoJsonAdapter extends JsonAdapter<BreakdownItemsDto> {

    public final JsonAdapter<BreakdownAmountsDto> breakdownAmountsAdapter;

    public final JsonAdapter<List<BreakdownAmountsDto>> breakdownAmountsListAdapter;

    public volatile Constructor<BreakdownItemsDto> cachedConstructor;

    public BreakdownItemsDtoJsonAdapter(Moshi moshi) {
        // A single adapter serves both "plan" and "addon", because both hold the same amounts
        // type.
        JsonAdapter<BreakdownAmountsDto> adapter = moshi.adapter(BreakdownAmountsDto.class, EmptySet.INSTANCE, "plan");
        breakdownAmountsAdapter = adapter;
        // The list adapter is built from a parameterized List type, so each element goes through
        // Moshi's adapter for the amounts type.
        JsonAdapter<List<BreakdownAmountsDto>> adapter1 = moshi.adapter(Types.newParameterizedType(List.class, BreakdownAmountsDto.class), EmptySet.INSTANCE, "addons");
        breakdownAmountsListAdapter = adapter1;
    }

    /**
     * Index 0 is "plan", 1 "addon" and 2 "addons"; these positions must match the switch cases and
     * the mask bits.
     */
    public final JsonReader.Options options = JsonReader.Options.of("plan", "addon", "addons");

    @Override
    public BreakdownItemsDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Example: an object holding only "addons" clears bit 2, leaving -5 (…11111011), so plan
        // and addon take their defaults.
        int mask0 = -1;
        BreakdownAmountsDto plan = null;
        BreakdownAmountsDto addon = null;
        List<BreakdownAmountsDto> addons = null;
        while (reader.hasNext()) {
            int i = reader.selectName(options);
            switch (i) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    plan = breakdownAmountsAdapter.fromJson(reader);
                    mask0 &= -2;
                    break;
                case 1:
                    // Parsing "addon" consumes its entire nested object before the loop moves to
                    // the next name.
                    addon = breakdownAmountsAdapter.fromJson(reader);
                    mask0 &= -3;
                    break;
                case 2:
                    addons = breakdownAmountsListAdapter.fromJson(reader);
                    mask0 &= -5;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -8 means bits 0, 1 and 2 are all cleared, which requires every name to have appeared at
        // least once.
        if (mask0 == -8) {
            return new BreakdownItemsDto(plan, addon, addons);
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            try {
                final Constructor<BreakdownItemsDto> constructor;
                if (cachedConstructor == null) {
                    // The declared parameters must be two amounts types, List, int and the marker
                    // class, in that order; otherwise the lookup throws and the exception is
                    // rethrown unchanged.
                    constructor = BreakdownItemsDto.class.getDeclaredConstructor(BreakdownAmountsDto.class, BreakdownAmountsDto.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                } else {
                    constructor = cachedConstructor;
                }
                // Set bits in the mask tell the constructor which of plan, addon and addons to
                // replace with defaults.
                final BreakdownItemsDto newInstance = constructor.newInstance(plan, addon, addons, mask0, null);
                return newInstance;
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BreakdownItemsDto value) throws IOException {
        // Null DTOs are rejected here with a NullPointerException; nullable writes need the
        // adapter wrapped with nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("plan");
        // Null plan, addon or addons values are passed straight to the delegate adapters.
        breakdownAmountsAdapter.toJson(writer, value.getPlan());
        writer.name("addon");
        breakdownAmountsAdapter.toJson(writer, value.getAddon());
        writer.name("addons");
        breakdownAmountsListAdapter.toJson(writer, value.getAddons());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BreakdownItemsDto)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
