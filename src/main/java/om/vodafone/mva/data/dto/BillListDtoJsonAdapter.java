/*
 * Reads and writes BillListDto JSON objects through Moshi: outstanding and paid bill lists, an
 * outstanding total, an auto-pay flag and a contract. The constructor takes delegate adapters for
 * each value type from Moshi, and both directions reuse them. fromJson records each recognised key
 * in a bit mask. It builds the DTO directly when all five keys were seen, and otherwise through a
 * cached reflective constructor that receives the mask. toJson always emits the five keys in a
 * fixed order.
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
import kotlinx.coroutines.g0;

public final class BillListDtoJsonAdapter extends JsonAdapter {
    /**
     * Option positions 0 to 4 match the index branches and mask bits in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("outstanding", "paid", "outstandingBillsTotal", "autoPay", "contract");
    /**
     * Used for both the outstanding and the paid lists, since both hold BillItemDto elements.
     */
    public final JsonAdapter<List<BillItemDto>> outstandingAdapter;
    public final JsonAdapter<OutstandingBillsTotalDto> outstandingBillsTotalAdapter;
    public final JsonAdapter<Boolean> autoPayAdapter;
    public final JsonAdapter<BillContractDto> contractAdapter;
    /**
     * Filled on the first object with a missing key and reused afterwards. volatile lets other
     * threads see it once written, though two concurrent first calls may each do the lookup.
     */
    public volatile Constructor<BillListDto> constructorRef;

    public BillListDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // Built as List<BillItemDto> so Moshi supplies the element adapter.
        JsonAdapter<List<BillItemDto>> itemListAdapter = moshi.adapter(Types.newParameterizedType(List.class, BillItemDto.class), EmptySet.INSTANCE, "outstanding");
        this.outstandingAdapter = itemListAdapter;
        this.outstandingBillsTotalAdapter = moshi.adapter(OutstandingBillsTotalDto.class, EmptySet.INSTANCE, "outstandingBillsTotal");
        this.autoPayAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "autoPay");
        this.contractAdapter = moshi.adapter(BillContractDto.class, EmptySet.INSTANCE, "contract");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was read.
            int mask = -1;
            List<BillItemDto> outstanding = null;
            List<BillItemDto> paid = null;
            OutstandingBillsTotalDto outstandingBillsTotalDto = null;
            Boolean autoPay = null;
            BillContractDto billContractDto = null;
            // The loop ends at the object's closing brace; each iteration reads one key and its
            // value.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        outstanding = this.outstandingAdapter.fromJson(reader);
                        mask &= -2;
                    } else if (index == 1) {
                        // Same adapter as outstanding; bit 1 is cleared through -3.
                        paid = this.outstandingAdapter.fromJson(reader);
                        mask &= -3;
                    } else if (index == 2) {
                        outstandingBillsTotalDto = this.outstandingBillsTotalAdapter.fromJson(reader);
                        mask &= -5;
                    } else if (index == 3) {
                        // Bit 3 (-9). A JSON null here still counts as present and leaves autoPay
                        // null instead of defaulted.
                        autoPay = this.autoPayAdapter.fromJson(reader);
                        mask &= -9;
                    } else if (index == 4) {
                        billContractDto = this.contractAdapter.fromJson(reader);
                        mask &= -17;
                    }
                } else {
                    // Unrecognised keys are dropped together with their value, nested or not.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Only an exact -32, with bits 0 to 4 all cleared, takes the direct path. A body
            // without contract leaves bit 4 set, giving -16, and goes reflective.
            if (mask == -32) {
                return new BillListDto(outstanding, paid, outstandingBillsTotalDto, autoPay, billContractDto);
            }
            // Not every property was read: use the constructor that takes the presence mask.
            Constructor<BillListDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature must mirror BillListDto's five parameters plus the int mask and
                // the marker type. Any change to the DTO's properties needs the same change here
                // and in the newInstance call.
                constructor = BillListDto.class.getDeclaredConstructor(List.class, List.class, OutstandingBillsTotalDto.class, Boolean.class, BillContractDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BillListDto::class.java.…his.constructorRef = it }");
            }
            // Set bits in the mask make the constructor use declared defaults for the absent keys;
            // the final null is the marker argument.
            BillListDto newInstance = constructor.newInstance(outstanding, paid, outstandingBillsTotalDto, autoPay, billContractDto, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so IOException and reflection exceptions reach the caller
            // as thrown.
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BillListDto billListDto = (BillListDto) value;
        g0.k(writer, "writer");
        // Rejects a null value before the object is opened.
        Objects.requireNonNull(billListDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are emitted in option order whether or not their values are null.
        writer.name("outstanding");
        this.outstandingAdapter.toJson(writer, billListDto.getOutstanding());
        writer.name("paid");
        this.outstandingAdapter.toJson(writer, billListDto.getPaid());
        writer.name("outstandingBillsTotal");
        this.outstandingBillsTotalAdapter.toJson(writer, billListDto.getOutstandingBillsTotal());
        writer.name("autoPay");
        this.autoPayAdapter.toJson(writer, billListDto.getAutoPay());
        writer.name("contract");
        this.contractAdapter.toJson(writer, billListDto.getContract());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(BillListDto)";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
