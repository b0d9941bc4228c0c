/*
 * Reads and writes ReceiptItemDto as a JSON object of thirteen optional keys: nine strings, a
 * PriceDto, two lists and VAT details. The constructor resolves one adapter per value type, with a
 * single String adapter shared by all nine string keys. fromJson tracks which keys appeared in a
 * thirteen-bit mask. It calls the plain constructor when every key was present and a cached
 * reflective Kotlin defaults constructor otherwise. toJson writes every key from the getters, in
 * the same order as options.
 */
package om.vodafone.mva.data.dto;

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

public final class ReceiptItemDtoJsonAdapter
        extends JsonAdapter {
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReceiptItemDto)";
    }

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<PriceDto> priceAdapter;

    /**
     * The element type is kept through Types.newParameterizedType, so each breakdown entry goes
     * through the adapter Moshi resolves for ReceiptPriceBreakdownDto.
     */
    public final JsonAdapter<List<ReceiptPriceBreakdownDto>> priceBreakdownsAdapter;

    /**
     * Each element is read by whichever adapter Moshi resolves for ReceiptDetailedItemDto.
     */
    public final JsonAdapter<List<ReceiptDetailedItemDto>> itemsAdapter;

    public final JsonAdapter<ReceiptVatDetailsDto> vatDetailsAdapter;

    /**
     * Cached on the first object that lacks a key; volatile so the cached value is seen across
     * threads. Racing first calls may each perform the lookup.
     */
    public volatile Constructor<ReceiptItemDto> constructorRef;

    public ReceiptItemDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // selectName returns the position in this list, from 0 for id to 12 for vatDetails. Each
        // case in fromJson, and its mask bit 1 << index, depends on this order.
        this.options = JsonReader.Options.of("id", "type", "customerEmail", "customerName", "year", "date", "salesChannel", "receiptPrice", "paymentMethod", "receiptUrl", "priceBreakdowns", "items", "vatDetails");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.priceAdapter = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "receiptPrice");
        this.priceBreakdownsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReceiptPriceBreakdownDto.class), EmptySet.INSTANCE, "priceBreakdowns");
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReceiptDetailedItemDto.class), EmptySet.INSTANCE, "items");
        this.vatDetailsAdapter = moshi.adapter(ReceiptVatDetailsDto.class, EmptySet.INSTANCE, "vatDetails");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // Bit n is cleared when the key at options index n is read, from 0x1 for id up to
            // 0x1000 for vatDetails. An explicit JSON null also clears its bit and is stored as
            // null instead of defaulted.
            int mask0 = -1;
            String id = null;
            String type = null;
            String customerEmail = null;
            String customerName = null;
            String year = null;
            String date = null;
            String salesChannel = null;
            PriceDto receiptPrice = null;
            String paymentMethod = null;
            String receiptUrl = null;
            List<ReceiptPriceBreakdownDto> priceBreakdowns = null;
            List<ReceiptDetailedItemDto> items = null;
            ReceiptVatDetailsDto vatDetails = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped, name and value; a repeated known key overwrites
                    // the earlier value.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = stringAdapter.fromJson(reader);

                        mask0 &= ~1;
                        break;
                    case 1:
                        type = stringAdapter.fromJson(reader);

                        mask0 &= ~2;
                        break;
                    case 2:
                        customerEmail = stringAdapter.fromJson(reader);

                        mask0 &= ~4;
                        break;
                    case 3:
                        customerName = stringAdapter.fromJson(reader);

                        mask0 &= ~8;
                        break;
                    case 4:
                        year = stringAdapter.fromJson(reader);

                        mask0 &= ~0x10;
                        break;
                    case 5:
                        date = stringAdapter.fromJson(reader);

                        mask0 &= ~0x20;
                        break;
                    case 6:
                        salesChannel = stringAdapter.fromJson(reader);

                        mask0 &= ~0x40;
                        break;
                    case 7:
                        receiptPrice = priceAdapter.fromJson(reader);

                        mask0 &= ~0x80;
                        break;
                    case 8:
                        paymentMethod = stringAdapter.fromJson(reader);

                        mask0 &= ~0x100;
                        break;
                    case 9:
                        receiptUrl = stringAdapter.fromJson(reader);

                        mask0 &= ~0x200;
                        break;
                    case 10:
                        priceBreakdowns = priceBreakdownsAdapter.fromJson(reader);

                        mask0 &= ~0x400;
                        break;
                    case 11:
                        items = itemsAdapter.fromJson(reader);

                        mask0 &= ~0x800;
                        break;
                    case 12:
                        vatDetails = vatDetailsAdapter.fromJson(reader);

                        mask0 &= ~0x1000;
                        break;
                    // selectName returns only -1 or an index from 0 to 12 for these options, so
                    // this branch performs no work.
                    default:
                        break;
                }

            }
            reader.endObject();
            // Clearing the thirteen low bits of -1 gives -1 & ~0x1FFF = -8192, which means every
            // key was present. For example, a receipt with all keys except vatDetails leaves bit
            // 0x1000 set, so mask0 is -4097 and the reflective path gives vatDetails its default.
            if (mask0 == -8192) {
                return new ReceiptItemDto(id, type, customerEmail, customerName, year, date, salesChannel, receiptPrice, paymentMethod, receiptUrl, priceBreakdowns, items, vatDetails);
            } else {
                Constructor<ReceiptItemDto> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The parameter types are the thirteen property types in constructor order,
                    // then the int mask, then the marker class that Kotlin appends to defaults
                    // constructors. Both list parameters are erased to List.
                    localConstructor = ReceiptItemDto.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, PriceDto.class, String.class, String.class, List.class, List.class, ReceiptVatDetailsDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = localConstructor;
                    kotlinx.coroutines.g0.j(localConstructor, "ReceiptItemDto::class.ja\u2026his.constructorRef = it }");
                }
                // Values go in the same order as the lookup's parameter list; an array that does
                // not match that list would fail when invoked.
                Object newInstance = localConstructor.newInstance(new Object[]{id, type, customerEmail, customerName, year, date, salesChannel, receiptPrice, paymentMethod, receiptUrl, priceBreakdowns, items, vatDetails, Integer.valueOf(mask0), null});
                kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (ReceiptItemDto) newInstance;
            }
        } catch (Throwable e) {
            // Checked reflection exceptions and reader IOExceptions propagate unchanged. A failure
            // inside the constructor surfaces as InvocationTargetException.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // The raw supertype makes value an Object, so a value of another type fails here with
        // ClassCastException.
        ReceiptItemDto value_ = (ReceiptItemDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written in options order. Whether a null value keeps its name in the output
        // depends on the writer's serializeNulls setting.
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
        this.priceBreakdownsAdapter.toJson(writer, value_.getPriceBreakdowns());
        writer.name("items");
        itemsAdapter.toJson(writer, value_.getItems());
        writer.name("vatDetails");
        vatDetailsAdapter.toJson(writer, value_.getVatDetails());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns; the unchecked cast lets the caught throwable leave without being declared
        // or wrapped.
        throw (T) thrown;
    }
}
