/*
 * Converts a breakdown entry to and from JSON: two strings, two nullable booleans and two
 * BigDecimal amounts. Three adapters, one per value type, are each shared by every property of
 * that type. Reading records which of the six keys appeared in a bitmask. If all six appeared it
 * calls the plain constructor; otherwise it calls a cached reflective constructor that fills the
 * absent ones with defaults. Writing always emits all six keys in a fixed order.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.Objects;

import kotlin.collections.EmptySet;

/**
 * JSON adapter for {@link BreakdownAmounts}.
 */
public final class BreakdownAmountsJsonAdapter extends JsonAdapter {
    /**
     * Looked up lazily on the first read that lacks a key; volatile so other threads see the
     * stored reference.
     */
    public volatile Constructor<BreakdownAmounts> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Requested for boxed Boolean, so "unlimited" and "isDisabled" accept JSON null without the
     * explicit check a primitive would need.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Shared by firstAmount and secondAmount; "firstAmount" is only the name used in Moshi's
     * messages.
     */
    public final JsonAdapter<BigDecimal> bigDecimalAdapter;

    public BreakdownAmountsJsonAdapter(Moshi moshi) {
        // The switch cases 0 to 5 and mask bits 1 to 32 follow this key order.
        this.options = JsonReader.Options.of("addonId", "title", "unlimited", 
                "firstAmount", "secondAmount", "isDisabled");

        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, emptySet, "addonId");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "unlimited");
        this.bigDecimalAdapter = moshi.adapter(BigDecimal.class, emptySet, "firstAmount");
    }

    @Override public Object fromJson(JsonReader reader) throws IOException {
        try {
            String addonId = null;
            String title = null;
            Boolean unlimited = null;
            BigDecimal firstAmount = null;
            BigDecimal secondAmount = null;
            Boolean isDisabled = null;
            // Every bit starts set, and each key read clears bit (1 << index); set bits among the
            // low six mark missing keys.
            int mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        // Unrecognised keys are skipped together with their values.
                        reader.skipValue();
                        break;
                    case 0:
                        addonId = this.stringAdapter.fromJson(reader);
                        mask0 = mask0 & ~1;
                        break;
                    case 1:
                        title = this.stringAdapter.fromJson(reader);
                        mask0 = mask0 & ~2;
                        break;
                    case 2:
                        // A JSON null here clears the bit and yields null, not the constructor
                        // default.
                        unlimited = this.booleanAdapter.fromJson(reader);
                        mask0 = mask0 & ~4;
                        break;
                    case 3:
                        // Amounts keep the decimal form given by the BigDecimal adapter; no
                        // rounding happens in this class.
                        firstAmount = this.bigDecimalAdapter.fromJson(reader);
                        mask0 = mask0 & ~8;
                        break;
                    case 4:
                        secondAmount = this.bigDecimalAdapter.fromJson(reader);
                        mask0 = mask0 & ~16;
                        break;
                    case 5:
                        isDisabled = this.booleanAdapter.fromJson(reader);
                        mask0 = mask0 & ~32;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // All six present: -1 & ~63 = -64.
            if (mask0 == -64) { // Every property was present in the JSON
                return new BreakdownAmounts(
                        addonId,
                        title,
                        unlimited,
                        firstAmount,
                        secondAmount,
                        isDisabled
                );
            } else {
                // Use reflection for default values
                Constructor<BreakdownAmounts> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // Parameter types must match Kotlin's synthetic defaults constructor exactly,
                    // boxed Boolean included; otherwise getDeclaredConstructor throws
                    // NoSuchMethodException, which is rethrown.
                    localConstructor = BreakdownAmounts.class.getDeclaredConstructor(
                            String.class,
                            String.class,
                            Boolean.class,
                            BigDecimal.class,
                            BigDecimal.class,
                            Boolean.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = localConstructor;
                }
                // Example: JSON with only "addonId" and "title" gives mask0 = -1 & ~3 = -4, so the
                // four remaining properties take their defaults.
                return localConstructor.newInstance(
                        addonId,
                        title,
                        unlimited,
                        firstAmount,
                        secondAmount,
                        isDisabled,
                        mask0,
                        null
                );
            }
        } catch (Throwable thrown) {
            // Reflection and reader failures propagate unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override public void toJson(JsonWriter writer, Object value) throws IOException {
        BreakdownAmounts amounts = (BreakdownAmounts) value;
        // A null entry fails here instead of being written as JSON null.
        Objects.requireNonNull(amounts, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("addonId");
        this.stringAdapter.toJson(writer, amounts.getAddonId());
        writer.name("title");
        this.stringAdapter.toJson(writer, amounts.getTitle());
        writer.name("unlimited");
        this.booleanAdapter.toJson(writer, amounts.getUnlimited());
        writer.name("firstAmount");
        this.bigDecimalAdapter.toJson(writer, amounts.getFirstAmount());
        writer.name("secondAmount");
        this.bigDecimalAdapter.toJson(writer, amounts.getSecondAmount());
        writer.name("isDisabled");
        // The getter is isDisabled(), yet the key written is "isDisabled", matching the key read.
        this.booleanAdapter.toJson(writer, amounts.isDisabled());
        writer.endObject();
    }

    @Override public String toString() {
        // Presized to 42; the result is 38 characters.
        StringBuilder sb = new StringBuilder(42);
        sb.append("GeneratedJsonAdapter(");
        sb.append("BreakdownAmounts");
        sb.append(")");
        return sb.toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
