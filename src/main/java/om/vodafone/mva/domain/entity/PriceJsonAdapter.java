/*
 * Converts Price objects to and from JSON objects with the keys amount and currencyCode, using
 * Moshi. The constructor fetches a Double adapter for amount and a String adapter for
 * currencyCode, and both directions use them. fromJson sets a bit mask from the keys it saw. With
 * both keys present it calls the two-argument constructor. With either key missing it calls a
 * constructor that also takes the mask, looked up by reflection the first time and then cached.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

public final class PriceJsonAdapter extends JsonAdapter<Price> {
    /**
     * Looked up on the first read that lacks a key and reused afterwards; volatile so other
     * threads see the stored constructor.
     */
    public volatile Constructor<Price> cachedConstructor;
    /**
     * The order of these names fixes the case numbers and mask bits in fromJson: amount is 0 and
     * currencyCode is 1.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Double> amountAdapter;

    public final JsonAdapter<String> currencyCodeAdapter;

    public PriceJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("amount", "currencyCode");
        this.amountAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "amount");
        this.currencyCodeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "currencyCode");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(25);
        sb.append("GeneratedJsonAdapter(").append("Price").append(')');
        String sbString = sb.toString();
        return sbString;
    }

    @Override
    public Price fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Every bit starts set, and each key read clears its own bit.
            int mask0 = -1;
            java.lang.Double amount = null;
            java.lang.String currencyCode = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // An unmatched name is not consumed by selectName, so skipName and skipValue
                    // discard it with its whole value.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                    continue;
                    case 0:
                        amount = this.amountAdapter.fromJson(reader);
                        // The bit is cleared even when the value decodes to null; a repeated key
                        // overwrites amount and clears the same bit again.
                        mask0 &= ~(1 << 0);
                    continue;
                    case 1:
                        currencyCode = this.currencyCodeAdapter.fromJson(reader);
                        mask0 &= ~(1 << 1);
                    continue;
                }
            }
            reader.endObject();
            Price localResult;
            // -4: every property was read; otherwise the default-arguments constructor fills the missing ones
            switch (mask0) {
                // Example: both keys read gives -1 & ~3 = -4. An object holding only amount gives
                // -1 & ~1 = -2, so the default branch runs and bit 1 makes currencyCode take its
                // default.
                case -4:
                    localResult = new Price(amount, currencyCode);
                    break;
                default:
                    Constructor<Price> localConstructor = this.cachedConstructor;
                    if (localConstructor == null) {
                        // The types must mirror Price's properties in order, then the int mask and
                        // the marker type; otherwise NoSuchMethodException is thrown and rethrown
                        // below.
                        localConstructor = Price.class.getDeclaredConstructor(java.lang.Double.class, java.lang.String.class,
                                int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.cachedConstructor = localConstructor;
                    }
                    // The marker argument is null; the mask carries which arguments to replace.
                    localResult = localConstructor.newInstance(amount, currencyCode, mask0, null);
                    break;
            }

            return localResult;
        } catch (Throwable thrown) {
            // Reflection's checked exceptions and IOException pass through unchanged, without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Price value_) throws IOException {
        Price value = value_;
        // Null input fails with NullPointerException; nullSafe() is needed to write null.
        java.util.Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("amount");
        this.amountAdapter.toJson(writer, value.getAmount());
        writer.name("currencyCode");
        this.currencyCodeAdapter.toJson(writer, value.getCurrencyCode());
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
