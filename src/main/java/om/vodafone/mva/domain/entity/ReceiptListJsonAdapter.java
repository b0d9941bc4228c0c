/*
 * Converts a JSON object holding a receipts array to and from a ReceiptList, handing each element
 * to the list adapter Moshi resolves for ReceiptItem. Reading clears bit 0 of a mask when receipts
 * appears. If receipts is missing, a cached default-arguments constructor is found by reflection
 * and given the mask, so ReceiptList's declared default applies. Writing always emits the single
 * receipts name, and read failures are rethrown unchanged through sneakyThrow.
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

public final class ReceiptListJsonAdapter extends JsonAdapter<ReceiptList> {
    public final JsonReader.Options options = JsonReader.Options.of("receipts");
    /**
     * Moshi builds this list adapter from the element type, so every receipt in the array is read
     * and written by whatever adapter Moshi holds for ReceiptItem.
     */
    public final JsonAdapter<List<ReceiptItem>> receiptsAdapter;
    public volatile Constructor<ReceiptList> constructorRef;

    public ReceiptListJsonAdapter(Moshi moshi) {
        receiptsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReceiptItem.class),
                EmptySet.INSTANCE, "receipts");
    }

    @Override
    public ReceiptList fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit still set marks a property that was absent from the JSON
            int mask = -1;
            List<ReceiptItem> receipts = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                // With only one name in options, selectName returns either 0 or -1, so the inner
                // continue is not reached. A -1 falls through to the skip below.
                if (index != -1) {
                    if (index != 0) {
                        continue;
                    }
                    // If receipts repeats, the later array replaces the earlier one.
                    receipts = receiptsAdapter.fromJson(reader);
                    mask &= ~1;
                    continue;
                }
                reader.skipName();
                reader.skipValue();
            }
            reader.endObject();
            ReceiptList result;
            // -1 with bit 0 cleared is -2, meaning receipts was present, even if its value was
            // JSON null.
            if (mask == -2) {
                result = new ReceiptList(receipts);
            } else {
                // Absent properties take their defaults through the synthetic default-arguments constructor
                Constructor<ReceiptList> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The parameters, List then the int mask then DefaultConstructorMarker, must
                    // match ReceiptList's default-arguments constructor, or the lookup throws.
                    localConstructor = ReceiptList.class
                            .getDeclaredConstructor(List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                result = localConstructor.newInstance(receipts, mask, null);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows reader and reflection failures as they are, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ReceiptList value_) throws IOException {
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("receipts");
        // A null receipts list goes to the list adapter, and the writer's serializeNulls setting
        // decides whether it appears.
        receiptsAdapter.toJson(writer, value_.getReceipts());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReceiptList)";
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
