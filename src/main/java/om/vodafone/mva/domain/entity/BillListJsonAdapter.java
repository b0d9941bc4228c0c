/*
 * Maps a JSON object to BillList and back for Moshi. The object carries outstanding and paid bill
 * lists, a total, an autoPay flag and a contract. fromJson walks the keys, hands each value to the
 * delegate adapter for its type, and marks each key found by clearing a bit of an int mask. A full
 * set of keys goes to the public constructor. A partial set goes to a reflectively found
 * constructor that fills in defaults from the mask and is cached after the first use. toJson
 * always writes the five keys in option order.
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

/**
 * JsonAdapter for [BillList].
 *
 */
public final class BillListJsonAdapter extends JsonAdapter {

    /**
     * Position in this list is the index selectName returns, which picks the branch and the mask
     * bit below.
     */
    public final JsonReader.Options options;

    /**
     * Shared by outstanding and paid, both List<BillItem>.
     */
    public final JsonAdapter<List<BillItem>> nullableListOfBillItemAdapter;

    public final JsonAdapter<OutstandingBillsTotal> nullableOutstandingBillsTotalAdapter;

    public final JsonAdapter<Boolean> nullableBooleanAdapter;

    public final JsonAdapter<BillContract> nullableBillContractAdapter;

    public volatile Constructor<BillList> constructorRef;

    public BillListJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("outstanding", "paid", "outstandingBillsTotal", "autoPay", "contract");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.nullableListOfBillItemAdapter = moshi.adapter(Types.newParameterizedType(List.class, BillItem.class), noAnnotations, "outstanding");
        this.nullableOutstandingBillsTotalAdapter = moshi.adapter(OutstandingBillsTotal.class, noAnnotations, "outstandingBillsTotal");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "autoPay");
        this.nullableBillContractAdapter = moshi.adapter(BillContract.class, noAnnotations, "contract");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // Starts with every bit set; bit i stands for the i-th constructor parameter, from
            // outstanding at bit 0 to contract at bit 4.
            int mask = -1;
            OutstandingBillsTotal outstandingBillsTotal = null;
            Boolean autoPay = null;
            BillContract contract = null;
            List<BillItem> paid = null;
            // Locals are declared in a different order from the keys; only the bit each branch
            // clears ties a key to its parameter position.
            List<BillItem> outstanding = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    // Index 0 is outstanding, 1 paid, 2 outstandingBillsTotal, 3 autoPay, 4
                    // contract.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        continue;
                                    }
                                    contract = this.nullableBillContractAdapter.fromJson(reader);
                                    mask &= -17;
                                }
                                else {
                                    autoPay = this.nullableBooleanAdapter.fromJson(reader);
                                    mask &= -9;
                                }
                            }
                            else {
                                outstandingBillsTotal = this.nullableOutstandingBillsTotalAdapter.fromJson(reader);
                                mask &= -5;
                            }
                        }
                        else {
                            paid = this.nullableListOfBillItemAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    }
                    else {
                        outstanding = this.nullableListOfBillItemAdapter.fromJson(reader);
                        mask &= -2;
                    }
                }
                else {
                    // A name outside options is discarded along with its value, so new server
                    // fields do not break parsing.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -32 means bits 0 to 4 are all cleared, i.e. all five keys were read, possibly as
            // null.
            if (mask == -32) {
                return new BillList(outstanding, paid, outstandingBillsTotal, autoPay, contract);
            }
            Constructor<BillList> constructor = this.constructorRef;
            if (constructor == null) {
                // The extra int and marker parameters identify the Kotlin default-argument
                // constructor; the lookup happens once and the result is kept in constructorRef.
                constructor = BillList.class.getDeclaredConstructor(List.class, List.class, OutstandingBillsTotal.class, Boolean.class, BillContract.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "BillList::class.java.get…his.constructorRef = it }");
            }
            // Example: a payload with only autoPay yields mask -1 & -9 = -9, so outstanding, paid,
            // outstandingBillsTotal and contract take their defaults.
            Object newInstance = constructor.newInstance(outstanding, paid, outstandingBillsTotal, autoPay, contract, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (BillList) newInstance;
        }
        catch (Throwable thrown) {
            // Any throwable, including checked reflection exceptions, propagates unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        BillList billList = (BillList) obj;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null BillList fails here with NullPointerException before any output.
        Objects.requireNonNull(billList, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("outstanding");
        this.nullableListOfBillItemAdapter.toJson(writer, billList.getOutstanding());
        writer.name("paid");
        this.nullableListOfBillItemAdapter.toJson(writer, billList.getPaid());
        writer.name("outstandingBillsTotal");
        this.nullableOutstandingBillsTotalAdapter.toJson(writer, billList.getOutstandingBillsTotal());
        writer.name("autoPay");
        this.nullableBooleanAdapter.toJson(writer, billList.getAutoPay());
        writer.name("contract");
        this.nullableBillContractAdapter.toJson(writer, billList.getContract());
        writer.endObject();
    }

    /**
     * Yields GeneratedJsonAdapter(BillList).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("BillList");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable passes through as is.
        throw (T) thrown;
    }
}
