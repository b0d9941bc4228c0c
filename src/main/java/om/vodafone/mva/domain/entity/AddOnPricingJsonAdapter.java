/*
 * Reads and writes AddOnPricing JSON objects with four properties: a duration string, two boxed
 * flags, and a nested Price that Moshi's adapter for Price parses. fromJson records each
 * recognized key in a bit mask while skipping any other key. It then calls the primary constructor
 * when all four keys appeared, and the cached defaults constructor otherwise. toJson emits the
 * four keys in the fixed order duration, isDefault, price, isSelected.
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

public final class AddOnPricingJsonAdapter extends JsonAdapter {
    /**
     * Indices 0 to 3 map to bits 0 to 3 and to the constructor's parameter order, which is why
     * isDefault is index 1 even though its local is declared first.
     */
    public final JsonReader.Options options = JsonReader.Options.of("duration", "isDefault", "price", "isSelected");
    public final JsonAdapter<String> stringAdapter;
    /**
     * Used for both isDefault and isSelected.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Price> priceAdapter;
    /**
     * Looked up only when some key is missing and reused from then on.
     */
    public volatile Constructor<AddOnPricing> constructorRef;

    public AddOnPricingJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "duration");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isDefault");
        this.priceAdapter = moshi.adapter(Price.class, EmptySet.INSTANCE, "price");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            Boolean isDefault = null;
            String duration = null;
            Price price = null;
            Boolean isSelected = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unrecognized names and their full values, nested ones included, are skipped
                // without touching the mask.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    duration = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    isDefault = this.booleanAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    price = this.priceAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    // Index 3 clears bit 3, since -9 is ~8; a later duplicate of any key just
                    // overwrites its local.
                    isSelected = this.booleanAdapter.fromJson(reader);
                    mask &= -9;
                }
            }
            reader.endObject();
            // -16 is -1 with the low four bits cleared, reached only when all four names were
            // read, in any order and even with null values.
            if (mask == -16) {
                return new AddOnPricing(duration, isDefault, price, isSelected);
            }
            Constructor<AddOnPricing> constructor = this.constructorRef;
            if (constructor == null) {
                // The four property types are followed by the int mask and the marker type,
                // matching Kotlin's default-argument constructor; a mismatch throws
                // NoSuchMethodException, which is rethrown unwrapped.
                constructor = AddOnPricing.class.getDeclaredConstructor(String.class, Boolean.class, Price.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "AddOnPricing::class.java…his.constructorRef = it }");
            }
            // Example: JSON holding only price clears bit 2 and leaves mask -5, so duration,
            // isDefault and isSelected take their defaults instead of the nulls passed here.
            AddOnPricing instance = constructor.newInstance(duration, isDefault, price, isSelected, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable throwable) {
            // IOExceptions, parse errors from the delegates and reflection exceptions all leave
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AddOnPricing addOnPricing = (AddOnPricing) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null AddOnPricing fails with a NullPointerException; null properties inside it go to
        // the delegates as they are.
        Objects.requireNonNull(addOnPricing, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("duration");
        this.stringAdapter.toJson(writer, addOnPricing.getDuration());
        writer.name("isDefault");
        this.booleanAdapter.toJson(writer, addOnPricing.isDefault());
        writer.name("price");
        // The nested Price is written by priceAdapter as its own JSON object.
        this.priceAdapter.toJson(writer, addOnPricing.getPrice());
        writer.name("isSelected");
        this.booleanAdapter.toJson(writer, addOnPricing.isSelected());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(AddOnPricing)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
