/*
 * Converts between JSON objects and PlanBundleDuration values with Moshi for two keys, amount as
 * an Integer and unit as a String. fromJson marks each key it sees in a bitmask and then builds
 * the value directly or through a reflective defaults constructor cached after the first lookup.
 * toJson writes both names in the same order.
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

public final class PlanBundleDurationJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<Integer> integerAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Cached on the first decode that lacks amount or unit; volatile for visibility across
     * threads.
     */
    public volatile Constructor<PlanBundleDuration> constructorRef;

    public PlanBundleDurationJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("amount", "unit");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "amount");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "unit");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Bit 0 tracks amount and bit 1 tracks unit. An empty object {} leaves the mask at -1,
            // so both properties get their defaults.
            int mask = -1;
            Integer amount = null;
            String unit = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unknown keys are skipped along with their values.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    amount = this.integerAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    unit = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                }
            }
            reader.endObject();
            // -4 means both low bits are clear. With only amount given, the mask is -4 | 2 = -2;
            // with only unit, it is -4 | 1 = -3.
            if (mask == -4) {
                return new PlanBundleDuration(amount, unit);
            }
            // Bits still set in the mask mark absent properties; the synthetic constructor applies their defaults.
            Constructor<PlanBundleDuration> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the two property types, the int mask and the marker class; if
                // PlanBundleDuration's properties change, this list must change to match or the
                // lookup fails.
                constructor = PlanBundleDuration.class.getDeclaredConstructor(Integer.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            Object newInstance = constructor.newInstance(amount, unit, Integer.valueOf(mask), null);
            return (PlanBundleDuration) newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        PlanBundleDuration planBundleDuration = (PlanBundleDuration) obj;
        // Null is rejected with NullPointerException before any output is written.
        Objects.requireNonNull(planBundleDuration, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("amount");
        // Both names are always written, in options order.
        this.integerAdapter.toJson(writer, planBundleDuration.getAmount());
        writer.name("unit");
        this.stringAdapter.toJson(writer, planBundleDuration.getUnit());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlanBundleDuration)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
