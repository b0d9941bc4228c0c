/*
 * Converts between JSON objects and PlanBundle values with Moshi. Nested values are handed to
 * further delegates: duration to a PlanBundleDuration adapter, price to a Price adapter, and
 * addons to an adapter for a list of AddOn. fromJson records the five keys it sees in a bitmask,
 * then builds the object directly or through a cached reflective defaults constructor. toJson
 * writes the five names in options order, delegating each value.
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

public final class PlanBundleJsonAdapter extends JsonAdapter {

    /**
     * Indexes 0 to 4 map to planId, duration, price, discountRate and addons, and to mask bits 0
     * to 4 in that order.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<PlanBundleDuration> planBundleDurationAdapter;

    public final JsonAdapter<Price> priceAdapter;

    public final JsonAdapter<Integer> integerAdapter;

    /**
     * Resolved with a parameterised List<AddOn> type so that Moshi decodes each element as AddOn
     * rather than as a raw list.
     */
    public final JsonAdapter<List<AddOn>> addOnListAdapter;

    /**
     * Looked up on the first incomplete input, then reused; volatile so other threads see it.
     */
    public volatile Constructor<PlanBundle> constructorRef;

    public PlanBundleJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("planId", "duration", "price", "discountRate", "addons");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "planId");
        this.planBundleDurationAdapter = moshi.adapter(PlanBundleDuration.class, EmptySet.INSTANCE, "duration");
        this.priceAdapter = moshi.adapter(Price.class, EmptySet.INSTANCE, "price");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "discountRate");
        this.addOnListAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddOn.class), EmptySet.INSTANCE, "addons");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // All bits start set; for example, discountRate clears bit 3 with & -9 (that is ~8).
            int mask = -1;
            String planId = null;
            PlanBundleDuration planBundleDuration = null;
            Price price = null;
            Integer discountRate = null;
            List<AddOn> addons = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // A name outside the list is skipped with its whole value, even a nested object or
                // array.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    planId = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    // The delegate consumes the entire nested object before the loop reads the
                    // next name.
                    planBundleDuration = this.planBundleDurationAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    price = this.priceAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    discountRate = this.integerAdapter.fromJson(reader);
                    mask &= -9;
                } else if (index == 4) {
                    addons = this.addOnListAdapter.fromJson(reader);
                    mask &= -17;
                }
            }
            reader.endObject();
            // -32 has the low five bits clear, meaning all five keys were present. If addons is
            // absent, bit 4 stays set and the mask is -32 | 16 = -16.
            if (mask == -32) {
                return new PlanBundle(planId, planBundleDuration, price, discountRate, addons);
            }
            // Bits still set in the mask mark absent properties; the synthetic constructor applies their defaults.
            Constructor<PlanBundle> constructor = this.constructorRef;
            if (constructor == null) {
                // The list parameter is looked up as the raw List.class, because generic type
                // arguments are not part of a constructor's runtime signature.
                constructor = PlanBundle.class.getDeclaredConstructor(String.class, PlanBundleDuration.class, Price.class, Integer.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            Object newInstance = constructor.newInstance(planId, planBundleDuration, price, discountRate, addons, Integer.valueOf(mask), null);
            return (PlanBundle) newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        PlanBundle planBundle = (PlanBundle) obj;
        // A null bundle throws NullPointerException here, before beginObject.
        Objects.requireNonNull(planBundle, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("planId");
        this.stringAdapter.toJson(writer, planBundle.getPlanId());
        writer.name("duration");
        // The nested value is written by its own delegate, so its layout is decided by that
        // adapter.
        this.planBundleDurationAdapter.toJson(writer, planBundle.getDuration());
        writer.name("price");
        this.priceAdapter.toJson(writer, planBundle.getPrice());
        writer.name("discountRate");
        this.integerAdapter.toJson(writer, planBundle.getDiscountRate());
        writer.name("addons");
        this.addOnListAdapter.toJson(writer, planBundle.getAddons());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlanBundle)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
