/*
 * Converts a JSON object with name and amount to and from a ReceiptSummaryItem, with both values
 * handled as Strings. Reading clears mask bit 1 for name and bit 2 for amount. When both appear
 * the plain constructor is called; otherwise a cached, reflectively found default-arguments
 * constructor receives the mask so the missing property takes its declared default. Writing emits
 * name then amount, and read failures are rethrown unchanged through sneakyThrow.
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

public final class ReceiptSummaryItemJsonAdapter extends JsonAdapter<ReceiptSummaryItem> {
    public final JsonReader.Options options = JsonReader.Options.of("name", "amount");
    /**
     * This one String adapter reads and writes both name and amount, so amount always leaves as a
     * quoted JSON string, and a numeric amount in the input is read in its string form.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Filled on the first read that lacks a property, then reused by later reads.
     */
    public volatile Constructor<ReceiptSummaryItem> constructorRef;

    public ReceiptSummaryItemJsonAdapter(Moshi moshi) {
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public ReceiptSummaryItem fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit still set marks a property that was absent from the JSON
            int mask = -1;
            String name = null;
            String amount = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                // Index 0 sets name and index 1 sets amount. An unknown name, -1, is skipped with
                // its value.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            continue;
                        }
                        // A repeated amount overwrites the earlier one, and the bit stays cleared.
                        amount = stringAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    }
                    name = stringAdapter.fromJson(reader);
                    mask &= ~1;
                    continue;
                }
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            ReceiptSummaryItem item;
            // -1 with bits 1 and 2 cleared is -4. A missing amount leaves mask at -3, a missing
            // name leaves it at -2, and either case takes the default path.
            if (mask == -4) {
                item = new ReceiptSummaryItem(name, amount);
            } else {
                // Absent properties take their defaults through the synthetic default-arguments constructor
                Constructor<ReceiptSummaryItem> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The parameters are two Strings, then the int mask, then
                    // DefaultConstructorMarker, matching ReceiptSummaryItem's default-arguments
                    // constructor.
                    localConstructor = ReceiptSummaryItem.class
                            .getDeclaredConstructor(String.class, String.class, int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                item = localConstructor.newInstance(name, amount, mask, null);
            }
            return item;
        } catch (Throwable thrown) {
            // Checked exceptions pass through without a declaration or a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ReceiptSummaryItem value_) throws IOException {
        // Throws NullPointerException for a null item rather than writing JSON null.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        stringAdapter.toJson(writer, value_.getName());
        writer.name("amount");
        stringAdapter.toJson(writer, value_.getAmount());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReceiptSummaryItem)";
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
