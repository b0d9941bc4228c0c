/*
 * Converts BillingInfoDto to and from its nine-key JSON object. The keys are three TotalPriceDto
 * values, a termination fee, a device payment, a credit limit, a next bill date, a contract and a
 * plan title. The constructor fetches six delegate adapters from Moshi, some shared among keys of
 * the same type. fromJson switches on the option index, stores each value and clears the matching
 * mask bit. It then constructs the DTO directly when all nine keys were present, or else through a
 * reflective mask-taking constructor cached in a volatile field. toJson writes all nine keys in
 * option order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

public final class BillingInfoDtoJsonAdapter extends JsonAdapter {
    /**
     * Option positions 0 to 8 are the switch cases and the mask bit numbers in fromJson, so
     * reordering names here needs matching changes there.
     */
    public final JsonReader.Options options = JsonReader.Options.of("totalAmountToPay", "outstandingBills", "endTerminationFee", "unbilledCharges", "devicesFullPayment", "creditLimit", "nextBillDate", "contract", "planTitle");
    /**
     * Shared by totalAmountToPay, outstandingBills and unbilledCharges, which all hold
     * TotalPriceDto.
     */
    public final JsonAdapter<TotalPriceDto> totalPriceAdapter;
    public final JsonAdapter<TerminationFeeDto> terminationFeeAdapter;
    public final JsonAdapter<DevicesFullPaymentDto> devicesFullPaymentAdapter;
    public final JsonAdapter<CreditLimitDto> creditLimitAdapter;
    /**
     * Despite its name, it also reads and writes planTitle, since both values are strings.
     */
    public final JsonAdapter<String> nextBillDateAdapter;
    public final JsonAdapter<BillContractDto> contractAdapter;
    /**
     * Filled on the first parse with a missing key; later calls reuse it.
     */
    public volatile Constructor<BillingInfoDto> constructorRef;

    public BillingInfoDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        Class<TotalPriceDto> totalPriceClass = TotalPriceDto.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.totalPriceAdapter = moshi.adapter(totalPriceClass, noAnnotations, "totalAmountToPay");
        this.terminationFeeAdapter = moshi.adapter(TerminationFeeDto.class, noAnnotations, "endTerminationFee");
        this.devicesFullPaymentAdapter = moshi.adapter(DevicesFullPaymentDto.class, noAnnotations, "devicesFullPayment");
        this.creditLimitAdapter = moshi.adapter(CreditLimitDto.class, noAnnotations, "creditLimit");
        this.nextBillDateAdapter = moshi.adapter(String.class, noAnnotations, "nextBillDate");
        this.contractAdapter = moshi.adapter(BillContractDto.class, noAnnotations, "contract");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was read.
            int mask = -1;
            TotalPriceDto totalAmountToPay = null;
            TotalPriceDto outstandingBills = null;
            TerminationFeeDto terminationFeeDto = null;
            TotalPriceDto unbilledCharges = null;
            DevicesFullPaymentDto devicesFullPaymentDto = null;
            CreditLimitDto creditLimitDto = null;
            String nextBillDate = null;
            BillContractDto billContractDto = null;
            String planTitle = null;
            while (reader.hasNext()) {
                // selectName returns the key's position in options, or -1 for a key not listed.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // For an unknown key, the name and value are discarded and the loop goes
                        // on.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        totalAmountToPay = this.totalPriceAdapter.fromJson(reader);
                        // Case n clears bit n: -2 clears bit 0, -3 bit 1, and so on up to -257 for
                        // bit 8. A JSON null still counts as present.
                        mask &= -2;
                        continue;
                    case 1:
                        outstandingBills = this.totalPriceAdapter.fromJson(reader);
                        mask &= -3;
                        continue;
                    case 2:
                        terminationFeeDto = this.terminationFeeAdapter.fromJson(reader);
                        mask &= -5;
                        continue;
                    case 3:
                        unbilledCharges = this.totalPriceAdapter.fromJson(reader);
                        mask &= -9;
                        continue;
                    case 4:
                        devicesFullPaymentDto = this.devicesFullPaymentAdapter.fromJson(reader);
                        mask &= -17;
                        continue;
                    case 5:
                        creditLimitDto = this.creditLimitAdapter.fromJson(reader);
                        mask &= -33;
                        continue;
                    case 6:
                        nextBillDate = this.nextBillDateAdapter.fromJson(reader);
                        mask &= -65;
                        continue;
                    case 7:
                        billContractDto = this.contractAdapter.fromJson(reader);
                        mask &= -129;
                        continue;
                    case 8:
                        // planTitle reuses the String adapter created under the nextBillDate name.
                        planTitle = this.nextBillDateAdapter.fromJson(reader);
                        mask &= -257;
                        continue;
                }
            }
            reader.endObject();
            // -512 equals -1 with bits 0 to 8 cleared, so all nine keys were read. Missing only
            // planTitle leaves bit 8 set, giving -256 and the reflective path.
            if (mask == -512) {
                return new BillingInfoDto(totalAmountToPay, outstandingBills, terminationFeeDto, unbilledCharges, devicesFullPaymentDto, creditLimitDto, nextBillDate, billContractDto, planTitle);
            }
            // Not every property was read: use the constructor that takes the presence mask.
            Constructor<BillingInfoDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Nine property types in declaration order, then int for the mask and the marker
                // type. This must mirror BillingInfoDto's constructor exactly, or the lookup
                // throws NoSuchMethodException.
                constructor = BillingInfoDto.class.getDeclaredConstructor(TotalPriceDto.class, TotalPriceDto.class, TerminationFeeDto.class, TotalPriceDto.class, DevicesFullPaymentDto.class, CreditLimitDto.class, String.class, BillContractDto.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BillingInfoDto::class.ja…his.constructorRef = it }");
            }
            // Set mask bits mark absent keys, for which the constructor applies declared defaults;
            // the trailing null is the marker.
            BillingInfoDto newInstance = constructor.newInstance(totalAmountToPay, outstandingBills, terminationFeeDto, unbilledCharges, devicesFullPaymentDto, creditLimitDto, nextBillDate, billContractDto, planTitle, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Reflection and IO exceptions propagate unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BillingInfoDto billingInfoDto = (BillingInfoDto) value;
        g0.k(writer, "writer");
        // Null input fails fast, before the object is opened.
        Objects.requireNonNull(billingInfoDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // All nine keys are written in option order; null properties still go to their delegate
        // adapters.
        writer.name("totalAmountToPay");
        this.totalPriceAdapter.toJson(writer, billingInfoDto.getTotalAmountToPay());
        writer.name("outstandingBills");
        this.totalPriceAdapter.toJson(writer, billingInfoDto.getOutstandingBills());
        writer.name("endTerminationFee");
        this.terminationFeeAdapter.toJson(writer, billingInfoDto.getEndTerminationFee());
        writer.name("unbilledCharges");
        this.totalPriceAdapter.toJson(writer, billingInfoDto.getUnbilledCharges());
        writer.name("devicesFullPayment");
        this.devicesFullPaymentAdapter.toJson(writer, billingInfoDto.getDevicesFullPayment());
        writer.name("creditLimit");
        this.creditLimitAdapter.toJson(writer, billingInfoDto.getCreditLimit());
        writer.name("nextBillDate");
        this.nextBillDateAdapter.toJson(writer, billingInfoDto.getNextBillDate());
        writer.name("contract");
        this.contractAdapter.toJson(writer, billingInfoDto.getContract());
        writer.name("planTitle");
        this.nextBillDateAdapter.toJson(writer, billingInfoDto.getPlanTitle());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(BillingInfoDto)";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
