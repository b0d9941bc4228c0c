/*
 * Reads and writes BillingInfo, a JSON object with nine optional fields: three TotalPrice amounts,
 * a termination fee, a device payment, a credit limit, two strings and a contract. Fields of the
 * same type share one delegate adapter. fromJson dispatches on each key's option index, stores the
 * value and clears that key's bit in a mask. The mask then decides between the direct constructor,
 * used when every key was present, and a reflective default-argument constructor cached in
 * constructorRef. toJson writes all nine keys in option order.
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

/**
 * JsonAdapter for [BillingInfo].
 *
 */
public final class BillingInfoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    /**
     * Reused for totalAmountToPay, outstandingBills and unbilledCharges, the three TotalPrice
     * fields.
     */
    public final JsonAdapter<TotalPrice> nullableTotalPriceAdapter;

    public final JsonAdapter<TerminationFee> nullableTerminationFeeAdapter;

    public final JsonAdapter<DevicesFullPayment> nullableDevicesFullPaymentAdapter;

    public final JsonAdapter<CreditLimit> nullableCreditLimitAdapter;

    /**
     * Reused for nextBillDate and planTitle.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<BillContract> nullableBillContractAdapter;

    public volatile Constructor<BillingInfo> constructorRef;

    public BillingInfoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // The index of each name here is the switch case below and the mask bit cleared, from 0
        // for totalAmountToPay to 8 for planTitle.
        this.options = JsonReader.Options.of("totalAmountToPay", "outstandingBills", "endTerminationFee", "unbilledCharges", "devicesFullPayment", "creditLimit", "nextBillDate", "contract", "planTitle");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.nullableTotalPriceAdapter = moshi.adapter(TotalPrice.class, noAnnotations, "totalAmountToPay");
        this.nullableTerminationFeeAdapter = moshi.adapter(TerminationFee.class, noAnnotations, "endTerminationFee");
        this.nullableDevicesFullPaymentAdapter = moshi.adapter(DevicesFullPayment.class, noAnnotations, "devicesFullPayment");
        this.nullableCreditLimitAdapter = moshi.adapter(CreditLimit.class, noAnnotations, "creditLimit");
        this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "nextBillDate");
        this.nullableBillContractAdapter = moshi.adapter(BillContract.class, noAnnotations, "contract");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            TotalPrice totalAmountToPay = null;
            // All bits set at start; bits 0 to 8 each track one key, and a key read with a null
            // value still clears its bit.
            int mask = -1;
            TotalPrice outstandingBills = null;
            TerminationFee endTerminationFee = null;
            TotalPrice unbilledCharges = null;
            DevicesFullPayment devicesFullPayment = null;
            CreditLimit creditLimit = null;
            String nextBillDate = null;
            BillContract contract = null;
            String planTitle = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown names are skipped together with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        totalAmountToPay = this.nullableTotalPriceAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        outstandingBills = this.nullableTotalPriceAdapter.fromJson(reader);
                        // ~2 equals -3 and ~8 below equals -9, the same bit-clearing form as the
                        // negative literals in the other cases.
                        mask &= ~2;
                        break;
                    case 2:
                        endTerminationFee = this.nullableTerminationFeeAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        unbilledCharges = this.nullableTotalPriceAdapter.fromJson(reader);
                        mask &= ~8;
                        break;
                    case 4:
                        devicesFullPayment = this.nullableDevicesFullPaymentAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        creditLimit = this.nullableCreditLimitAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        nextBillDate = this.nullableStringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        contract = this.nullableBillContractAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        planTitle = this.nullableStringAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // -512 is -1 with the low nine bits cleared, so every key appeared.
            if (mask == -512) {
                return new BillingInfo(totalAmountToPay, outstandingBills, endTerminationFee, unbilledCharges, devicesFullPayment, creditLimit, nextBillDate, contract, planTitle);
            }
            Constructor<BillingInfo> constructor = this.constructorRef;
            if (constructor == null) {
                // Nine field types, then the mask int and the marker, select the default-argument
                // constructor; it is found once and cached.
                constructor = BillingInfo.class.getDeclaredConstructor(TotalPrice.class, TotalPrice.class, TerminationFee.class, TotalPrice.class, DevicesFullPayment.class, CreditLimit.class, String.class, BillContract.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "BillingInfo::class.java.…his.constructorRef = it }");
            }
            // Example: a payload lacking contract and planTitle leaves bits 7 and 8 set, mask -512
            // | 384 = -128, so those two take their defaults.
            Object newInstance = constructor.newInstance(totalAmountToPay, outstandingBills, endTerminationFee, unbilledCharges, devicesFullPayment, creditLimit, nextBillDate, contract, planTitle, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (BillingInfo) newInstance;
        }
        catch (Throwable thrown) {
            // Any failure propagates as the original throwable, not wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        BillingInfo billingInfo = (BillingInfo) obj;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null BillingInfo throws NullPointerException before the object is opened.
        Objects.requireNonNull(billingInfo, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("totalAmountToPay");
        this.nullableTotalPriceAdapter.toJson(writer, billingInfo.getTotalAmountToPay());
        writer.name("outstandingBills");
        this.nullableTotalPriceAdapter.toJson(writer, billingInfo.getOutstandingBills());
        writer.name("endTerminationFee");
        this.nullableTerminationFeeAdapter.toJson(writer, billingInfo.getEndTerminationFee());
        writer.name("unbilledCharges");
        this.nullableTotalPriceAdapter.toJson(writer, billingInfo.getUnbilledCharges());
        writer.name("devicesFullPayment");
        this.nullableDevicesFullPaymentAdapter.toJson(writer, billingInfo.getDevicesFullPayment());
        writer.name("creditLimit");
        this.nullableCreditLimitAdapter.toJson(writer, billingInfo.getCreditLimit());
        writer.name("nextBillDate");
        this.nullableStringAdapter.toJson(writer, billingInfo.getNextBillDate());
        writer.name("contract");
        this.nullableBillContractAdapter.toJson(writer, billingInfo.getContract());
        writer.name("planTitle");
        this.nullableStringAdapter.toJson(writer, billingInfo.getPlanTitle());
        writer.endObject();
    }

    /**
     * Yields GeneratedJsonAdapter(BillingInfo).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("BillingInfo");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because the cast to T is erased, the caught throwable is rethrown unchanged without a
        // throws declaration.
        throw (T) thrown;
    }
}
