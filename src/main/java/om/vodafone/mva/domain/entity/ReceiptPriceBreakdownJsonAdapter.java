/*
 * Converts a price breakdown JSON object, with type, amount and currencyCode, to and from a
 * ReceiptPriceBreakdown. Reading clears one mask bit per property found and skips unknown names.
 * When all three are present the plain constructor runs; otherwise a default-arguments constructor
 * is found by reflection once, cached in a volatile field, and given the mask so absent properties
 * take their declared defaults. Writing emits the three names in option order, and read failures
 * are rethrown unchanged through sneakyThrow.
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

public final class ReceiptPriceBreakdownJsonAdapter extends JsonAdapter<ReceiptPriceBreakdown> {
    /**
     * Option indexes 0, 1 and 2 correspond to mask bits 1, 2 and 4, so these names must stay in
     * step with the branches below.
     */
    public final JsonReader.Options options = JsonReader.Options.of("type", "amount", "currencyCode");
    public final JsonAdapter<String> stringAdapter;
    /**
     * Uses the boxed Double type, so the value can be null. A JSON integer such as 5 is read as
     * 5.0.
     */
    public final JsonAdapter<Double> amountAdapter;
    /**
     * Cache for the reflective constructor. Racing threads may each look it up, but every one of
     * them stores the same constructor.
     */
    public volatile Constructor<ReceiptPriceBreakdown> constructorRef;

    public ReceiptPriceBreakdownJsonAdapter(Moshi moshi) {
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        amountAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "amount");
    }

    @Override
    public ReceiptPriceBreakdown fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit still set marks a property that was absent from the JSON
            int mask = -1;
            String type = null;
            Double amount = null;
            String currencyCode = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                // The nested tests route index 0 to type, 1 to amount and 2 to currencyCode. Only
                // -1, for an unknown name, reaches the skip below.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                continue;
                            }
                            currencyCode = stringAdapter.fromJson(reader);
                            mask &= ~4;
                            continue;
                        }
                        // The bit is cleared even when the value is JSON null, so an explicit null
                        // is kept rather than replaced by the default.
                        amount = amountAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    }
                    type = stringAdapter.fromJson(reader);
                    mask &= ~1;
                    continue;
                }
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            ReceiptPriceBreakdown breakdown;
            // Clearing bits 1, 2 and 4 of -1 gives -8. For example, if only type and amount
            // arrive, mask is -1 & ~3 = -4, the default path runs, and bit 4 makes currencyCode
            // take its default.
            if (mask == -8) {
                breakdown = new ReceiptPriceBreakdown(type, amount, currencyCode);
            } else {
                // Absent properties take their defaults through the synthetic default-arguments constructor
                Constructor<ReceiptPriceBreakdown> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // String, Double, String, then the int mask and DefaultConstructorMarker; this
                    // list must change along with ReceiptPriceBreakdown's constructor.
                    localConstructor = ReceiptPriceBreakdown.class
                            .getDeclaredConstructor(String.class, Double.class, String.class, int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                breakdown = localConstructor.newInstance(type, amount, currencyCode, mask, null);
            }
            return breakdown;
        } catch (Throwable thrown) {
            // Any failure, including NoSuchMethodException from the lookup, is rethrown without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ReceiptPriceBreakdown value_) throws IOException {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        stringAdapter.toJson(writer, value_.getType());
        writer.name("amount");
        // amount is written as a JSON number through the Double adapter.
        amountAdapter.toJson(writer, value_.getAmount());
        writer.name("currencyCode");
        stringAdapter.toJson(writer, value_.getCurrencyCode());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReceiptPriceBreakdown)";
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
