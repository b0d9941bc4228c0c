/*
 * Converts between JSON objects and PlanDetailItem values with Moshi for three keys: type as a
 * String, value as a Long and unlimited as a Boolean. fromJson notes which keys appeared in an int
 * bitmask, then uses the plain constructor when all three are present, or otherwise a reflective
 * defaults constructor found once and cached. toJson writes the same three names in options order.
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

public final class PlanDetailItemJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    /**
     * value is read through a Long delegate, so amounts beyond the int range are kept intact.
     */
    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Null until a decode misses a key; the lookup result is then reused across calls and, through
     * volatile, across threads.
     */
    public volatile Constructor<PlanDetailItem> constructorRef;

    public PlanDetailItemJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("type", "value", "unlimited");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "value");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "unlimited");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Bits 0, 1 and 2 stand for type, value and unlimited, and each is cleared when its
            // key is read.
            int mask = -1;
            String type = null;
            Long value = null;
            Boolean unlimited = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unknown names are skipped with their values rather than failing the parse.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    type = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    value = this.longAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    unlimited = this.booleanAdapter.fromJson(reader);
                    mask &= -5;
                }
            }
            reader.endObject();
            // -8 means all three bits are clear. With only unlimited present, bits 0 and 1 remain,
            // giving -8 | 1 | 2 = -5, and the defaults constructor fills type and value.
            if (mask == -8) {
                return new PlanDetailItem(type, value, unlimited);
            }
            // Bits still set in the mask mark absent properties; the synthetic constructor applies their defaults.
            Constructor<PlanDetailItem> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature lists the three property types, the int mask and the marker class
                // in this exact order; a mismatch throws NoSuchMethodException, which is rethrown.
                constructor = PlanDetailItem.class.getDeclaredConstructor(String.class, Long.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            Object newInstance = constructor.newInstance(type, value, unlimited, Integer.valueOf(mask), null);
            return (PlanDetailItem) newInstance;
        } catch (Throwable throwable) {
            // Reflection errors and constructor failures leave fromJson unwrapped even though they
            // are checked.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        PlanDetailItem planDetailItem = (PlanDetailItem) obj;
        // Null input fails with NullPointerException before any name is written.
        Objects.requireNonNull(planDetailItem, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, planDetailItem.getType());
        writer.name("value");
        // The Long is written back through the same delegate that read it, so the value
        // round-trips at full width.
        this.longAdapter.toJson(writer, planDetailItem.getValue());
        writer.name("unlimited");
        this.booleanAdapter.toJson(writer, planDetailItem.getUnlimited());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlanDetailItem)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
