/*
 * Converts a receipt JSON object to and from a ReceiptItem with thirteen properties, using Moshi
 * adapters for the nested String, Price, list and VAT-detail values. While reading, a bitmask
 * records which properties appeared. When all thirteen appear the plain constructor is called;
 * otherwise a default-arguments constructor is found by reflection and given the mask, so absent
 * properties keep the defaults ReceiptItem declares. That constructor is looked up once and cached
 * in a volatile field shared by all later calls. Writing emits all thirteen names in a fixed
 * order, and any failure while reading is rethrown unchanged through sneakyThrow.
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

public final class ReceiptItemJsonAdapter extends JsonAdapter<ReceiptItem> {
    /**
     * The position of each name fixes the index selectName returns. Index n here matches case n in
     * fromJson and bit 1<<n in the mask, so inserting or reordering a name means shifting all
     * three together.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "type", "customerEmail", "customerName",
            "year", "date", "salesChannel", "receiptPrice", "paymentMethod", "receiptUrl", "priceBreakdowns",
            "items", "vatDetails");
    /**
     * A single String adapter, looked up under the name id, serves every String property for both
     * reading and writing.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Price> priceAdapter;
    public final JsonAdapter<List<ReceiptPriceBreakdown>> priceBreakdownsAdapter;
    public final JsonAdapter<List<ReceiptDetailedItem>> itemsAdapter;
    public final JsonAdapter<ReceiptVatDetails> vatDetailsAdapter;
    /**
     * Lazily filled cache for the default-arguments constructor. It is volatile so a value stored
     * by one thread is seen by others. If two threads race, both look the constructor up and both
     * store the same one.
     */
    public volatile Constructor<ReceiptItem> constructorRef;

    public ReceiptItemJsonAdapter(Moshi moshi) {
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        priceAdapter = moshi.adapter(Price.class, EmptySet.INSTANCE, "receiptPrice");
        priceBreakdownsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReceiptPriceBreakdown.class),
                EmptySet.INSTANCE, "priceBreakdowns");
        itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReceiptDetailedItem.class),
                EmptySet.INSTANCE, "items");
        vatDetailsAdapter = moshi.adapter(ReceiptVatDetails.class, EmptySet.INSTANCE, "vatDetails");
    }

    @Override
    public ReceiptItem fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit still set marks a property that was absent from the JSON
            int mask = -1;
            String id = null;
            String type = null;
            String customerEmail = null;
            String customerName = null;
            String year = null;
            String date = null;
            String salesChannel = null;
            Price receiptPrice = null;
            String paymentMethod = null;
            String receiptUrl = null;
            List<ReceiptPriceBreakdown> priceBreakdowns = null;
            List<ReceiptDetailedItem> items = null;
            ReceiptVatDetails vatDetails = null;
            // Reads every name/value pair in the object. If a name repeats, the later value
            // overwrites the earlier one and its bit stays cleared.
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // For a name not in options, selectName consumes nothing, so both the name and
                    // its value must be skipped to keep the reader aligned on the next pair.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        id = stringAdapter.fromJson(reader);
                        // The bit is cleared after the adapter returns, so a property present with
                        // JSON null still counts as present, and the constructor receives that
                        // null instead of the default.
                        mask &= ~1;
                        continue;
                    case 1:
                        type = stringAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    case 2:
                        customerEmail = stringAdapter.fromJson(reader);
                        mask &= ~4;
                        continue;
                    case 3:
                        customerName = stringAdapter.fromJson(reader);
                        mask &= ~8;
                        continue;
                    case 4:
                        year = stringAdapter.fromJson(reader);
                        mask &= ~0x10;
                        continue;
                    case 5:
                        date = stringAdapter.fromJson(reader);
                        mask &= ~0x20;
                        continue;
                    case 6:
                        salesChannel = stringAdapter.fromJson(reader);
                        mask &= ~0x40;
                        continue;
                    case 7:
                        receiptPrice = priceAdapter.fromJson(reader);
                        mask &= ~0x80;
                        continue;
                    case 8:
                        paymentMethod = stringAdapter.fromJson(reader);
                        mask &= ~0x100;
                        continue;
                    case 9:
                        receiptUrl = stringAdapter.fromJson(reader);
                        mask &= ~0x200;
                        continue;
                    case 10:
                        priceBreakdowns = priceBreakdownsAdapter.fromJson(reader);
                        mask &= ~0x400;
                        continue;
                    case 11:
                        items = itemsAdapter.fromJson(reader);
                        mask &= ~0x800;
                        continue;
                    case 12:
                        vatDetails = vatDetailsAdapter.fromJson(reader);
                        mask &= ~0x1000;
                        continue;
                    // selectName only returns -1 or an index from 0 to 12, so this branch is not
                    // reached.
                    default:
                        continue;
                }
            }
            // Fails if the reader is not at the end of the object, which keeps the JSON structure
            // checked after the loop.
            reader.endObject();
            ReceiptItem item;
            // Clearing the low thirteen bits of -1 gives -1 & ~0x1FFF = -8192, so this test holds
            // only when every property appeared. For example, JSON lacking only vatDetails leaves
            // bit 0x1000 set, so mask is -4096 and the default path runs.
            if (mask == -8192) {
                item = new ReceiptItem(id, type, customerEmail, customerName, year, date, salesChannel,
                        receiptPrice, paymentMethod, receiptUrl, priceBreakdowns, items, vatDetails);
            } else {
                // Absent properties take their defaults through the synthetic default-arguments constructor
                Constructor<ReceiptItem> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The parameters are the thirteen property types in order, then the int mask,
                    // then Kotlin's DefaultConstructorMarker. This list must track ReceiptItem's
                    // constructor, or the lookup throws NoSuchMethodException, which surfaces
                    // through sneakyThrow.
                    localConstructor = ReceiptItem.class
                            .getDeclaredConstructor(String.class, String.class, String.class, String.class,
                            String.class, String.class, String.class, Price.class, String.class, String.class,
                            List.class, List.class, ReceiptVatDetails.class, int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                }
                // The mask goes in unchanged so each set bit selects a default. The trailing null
                // fills the marker parameter.
                item = localConstructor.newInstance(id, type, customerEmail, customerName, year, date,
                        salesChannel, receiptPrice, paymentMethod, receiptUrl, priceBreakdowns, items, vatDetails,
                        mask, null);
            }
            return item;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, ReceiptItem value_) throws IOException {
        // A null value fails at once with NullPointerException, so callers that may pass null need
        // a nullSafe wrapper.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Names are written in the same order as options. Null property values pass through their
        // adapters, and whether a null entry appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("id");
        stringAdapter.toJson(writer, value_.getId());
        writer.name("type");
        stringAdapter.toJson(writer, value_.getType());
        writer.name("customerEmail");
        stringAdapter.toJson(writer, value_.getCustomerEmail());
        writer.name("customerName");
        stringAdapter.toJson(writer, value_.getCustomerName());
        writer.name("year");
        stringAdapter.toJson(writer, value_.getYear());
        writer.name("date");
        stringAdapter.toJson(writer, value_.getDate());
        writer.name("salesChannel");
        stringAdapter.toJson(writer, value_.getSalesChannel());
        writer.name("receiptPrice");
        priceAdapter.toJson(writer, value_.getReceiptPrice());
        writer.name("paymentMethod");
        stringAdapter.toJson(writer, value_.getPaymentMethod());
        writer.name("receiptUrl");
        stringAdapter.toJson(writer, value_.getReceiptUrl());
        writer.name("priceBreakdowns");
        priceBreakdownsAdapter.toJson(writer, value_.getPriceBreakdowns());
        writer.name("items");
        itemsAdapter.toJson(writer, value_.getItems());
        writer.name("vatDetails");
        vatDetailsAdapter.toJson(writer, value_.getVatDetails());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the adapted type, for logs and debugging.
        return "GeneratedJsonAdapter(ReceiptItem)";
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown untouched. At the
        // call site T is inferred as an unchecked type, so checked exceptions need no throws
        // clause. Callers write throw sneakyThrow(...) so the compiler sees the catch block end in
        // a throw.
        throw (T) thrown;
    }
}
