/*
 * Converts ReceiptDetailedItem objects to and from JSON objects with the keys name and price,
 * using Moshi. The constructor fetches a String adapter for name and, for price, whatever adapter
 * Moshi returns for the Price type, so the price is read and written as a nested value. fromJson
 * notes the keys it saw in a bit mask. When both keys appeared it calls the two-argument
 * constructor. When either is missing it calls a constructor that takes the mask, found by
 * reflection once and cached.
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

public final class ReceiptDetailedItemJsonAdapter extends JsonAdapter<ReceiptDetailedItem> {
    /**
     * Set on the first read that lacks a key and reused afterwards; volatile so other threads see
     * the stored constructor.
     */
    public volatile Constructor<ReceiptDetailedItem> cachedConstructor;
    /**
     * The position of each name here is its case number and mask bit in fromJson: name is 0 and
     * price is 1.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> nameAdapter;

    public final JsonAdapter<Price> priceAdapter;

    public ReceiptDetailedItemJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("name", "price");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        // Handles the whole nested price object in both directions.
        this.priceAdapter = moshi.adapter(Price.class, EmptySet.INSTANCE, "price");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(36);
        sb.append("GeneratedJsonAdapter(").append("ReceiptDetailedItem").append(')');
        String sbString = sb.toString();
        return sbString;
    }

    @Override
    public ReceiptDetailedItem fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Every bit starts set; each key read clears its own bit, and bits still set mark
            // absent keys.
            int mask0 = -1;
            java.lang.String name = null;
            Price price = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName does not consume an unmatched name, so skipName and skipValue
                    // drop it, with its value, nested or not.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                    continue;
                    case 0:
                        name = this.nameAdapter.fromJson(reader);
                        mask0 &= ~(1 << 0);
                    continue;
                    case 1:
                        price = this.priceAdapter.fromJson(reader);
                        mask0 &= ~(1 << 1);
                    continue;
                }
            }
            reader.endObject();
            ReceiptDetailedItem localResult;
            // -4: every property was read; otherwise the default-arguments constructor fills the missing ones
            switch (mask0) {
                // Example: both keys read gives -1 & ~3 = -4. An object with only price gives -1 &
                // ~2 = -3, so the default branch runs and bit 0 makes name take its default.
                case -4:
                    localResult = new ReceiptDetailedItem(name, price);
                    break;
                default:
                    Constructor<ReceiptDetailedItem> localConstructor = this.cachedConstructor;
                    if (localConstructor == null) {
                        // The types must match the properties in order, then the int mask and the
                        // marker type; a mismatch throws NoSuchMethodException, which is rethrown
                        // below.
                        localConstructor = ReceiptDetailedItem.class.getDeclaredConstructor(java.lang.String.class, Price.class,
                                int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.cachedConstructor = localConstructor;
                    }
                    // The marker argument is null; the mask tells the constructor which arguments
                    // to replace.
                    localResult = localConstructor.newInstance(name, price, mask0, null);
                    break;
            }

            return localResult;
        } catch (Throwable thrown) {
            // Checked reflection exceptions and IOException leave unchanged, without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ReceiptDetailedItem value_) throws IOException {
        ReceiptDetailedItem value = value_;
        // Null input fails with NullPointerException; nullSafe() is needed to write null values.
        java.util.Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.nameAdapter.toJson(writer, value.getName());
        writer.name("price");
        this.priceAdapter.toJson(writer, value.getPrice());
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
