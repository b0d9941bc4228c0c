/*
 * Converts one bill's JSON object, with sixteen named properties, to a BillItemDto and back.
 * Reading dispatches each known name to a shared field adapter: strings, nested period, four
 * prices, a double rate, integer month and year, and four charge groups. Seen names are recorded
 * in one int mask. A full set of names goes straight to the sixteen-argument constructor; any gap
 * goes through a cached reflective constructor that lets the class's defaults fill the absent
 * properties. toJson writes all sixteen names in options order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

/**
 * Moshi adapter for {@link BillItemDto}.
 */
public final class BillItemDtoJsonAdapter extends JsonAdapter<BillItemDto> {
    // Field adapters for each property of BillItemDto.
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<BillPeriodDto> periodAdapter;

    public final JsonAdapter<PriceDto> priceAdapter;

    public final JsonAdapter<Double> doubleAdapter;

    public final JsonAdapter<Integer> integerAdapter;

    public final JsonAdapter<BillChargesDto> chargesAdapter;

    // A JsonReader.Options instance that Moshi uses to match the incoming JSON
    // field names to their constructor parameter indices.
    public final JsonReader.Options options;

    // Lazily resolved synthetic constructor that takes the defaults mask.
    public volatile Constructor<BillItemDto> constructorRef;

    public BillItemDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");

        // The index of each name is its case number, its mask bit and its position in both
        // constructor calls. For example, "vatRate" is 8 everywhere, so inserting or moving a name
        // means updating the switch, the mask constant, the parameter list and the argument list
        // together.
        this.options = JsonReader.Options.of("id", "dueDate", "paidOnDate", "period", "billAmount", "totalAmount", "billAmountWithoutVat", "billVat", "vatRate", "month", "year", "status", "planCharges", "additionalCharges", "extraUsageCharges", "discounts");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.periodAdapter = moshi.adapter(BillPeriodDto.class, EmptySet.INSTANCE, "period");
        // One price adapter serves billAmount, totalAmount, billAmountWithoutVat and billVat, and
        // the charges adapter below serves all four charge groups, because Moshi returns an
        // adapter by type and annotations.
        this.priceAdapter = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "billAmount");
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "vatRate");
        // Month and year use the boxed Integer type, so each can hold null; that matches the
        // Integer.class entries in the reflective constructor's signature.
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "month");
        this.chargesAdapter = moshi.adapter(BillChargesDto.class, EmptySet.INSTANCE, "planCharges");
    }

    @Override
    public BillItemDto fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");

        String id = null;
        String dueDate = null;
        String paidOnDate = null;
        BillPeriodDto period = null;
        PriceDto billAmount = null;
        PriceDto totalAmount = null;
        PriceDto billAmountWithoutVat = null;
        PriceDto billVat = null;
        Double vatRate = null;
        Integer month = null;
        Integer year = null;
        String status = null;
        BillChargesDto planCharges = null;
        BillChargesDto additionalCharges = null;
        BillChargesDto extraUsageCharges = null;
        BillChargesDto discounts = null;

        // One int holds a bit for each of the sixteen properties; the defaults constructor takes
        // one int per 32 parameters, so this single mask covers every property here.
        int mask0 = -1;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown names, such as fields the server adds later, are consumed with their
                // values so the loop stays aligned on the next name.
                case -1:
                    // Unknown name → skip this name/value pair and continue.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = stringAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 0);
                    continue;
                case 1:
                    dueDate = stringAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 1);
                    continue;
                case 2:
                    paidOnDate = stringAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 2);
                    continue;
                case 3:
                    period = periodAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 3);
                    continue;
                case 4:
                    billAmount = priceAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 4);
                    continue;
                case 5:
                    totalAmount = priceAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 5);
                    continue;
                case 6:
                    billAmountWithoutVat = priceAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 6);
                    continue;
                case 7:
                    billVat = priceAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 7);
                    continue;
                case 8:
                    // A JSON null here still clears bit 8, so vatRate ends up null and not at its
                    // declared default.
                    vatRate = doubleAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 8);
                    continue;
                case 9:
                    month = integerAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 9);
                    continue;
                case 10:
                    year = integerAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 10);
                    continue;
                case 11:
                    status = stringAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 11);
                    continue;
                case 12:
                    planCharges = chargesAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 12);
                    continue;
                case 13:
                    additionalCharges = chargesAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 13);
                    continue;
                case 14:
                    extraUsageCharges = chargesAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 14);
                    continue;
                case 15:
                    discounts = chargesAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 15);
                    continue;
            }
        }
        reader.endObject();

        // The value 0xFFFF0000 is -1 with bits 0 through 15 cleared, so it holds only when all
        // sixteen names appeared. For example, a body missing only "paidOnDate" leaves 0xFFFF0004,
        // and the reflective path runs with bit 2 set so paidOnDate gets its default; an empty
        // object keeps -1 and every property is defaulted.
        if (mask0 == (int) 0xFFFF0000) {
            // All fields present: call the primary constructor directly.
            return new BillItemDto(id, dueDate, paidOnDate, period, billAmount, totalAmount, billAmountWithoutVat, billVat, vatRate, month, year, status, planCharges, additionalCharges, extraUsageCharges, discounts);
        } else {
            // Use Kotlin’s default-constructor marker so missing fields fall back to their defaults.
            try {
                Constructor<BillItemDto> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The parameter types must match the data class's constructor exactly, in
                    // order, followed by the int mask and the marker class; any mismatch makes
                    // this lookup throw NoSuchMethodException, which is rethrown below.
                    localConstructor = BillItemDto.class.getDeclaredConstructor(String.class, String.class, String.class, BillPeriodDto.class, PriceDto.class, PriceDto.class, PriceDto.class, PriceDto.class, Double.class, Integer.class, Integer.class, String.class, BillChargesDto.class, BillChargesDto.class, BillChargesDto.class, BillChargesDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    kotlinx.coroutines.g0.j(localConstructor, "BillItemDto::class.java.\u2026his.constructorRef = it }");
                }

                // The arguments follow the options order, with mask0 telling the constructor which
                // ones to replace with defaults and null filling the marker slot.
                Object instance = localConstructor.newInstance(id, dueDate, paidOnDate, period, billAmount, totalAmount, billAmountWithoutVat, billVat, vatRate, month, year, status, planCharges, additionalCharges, extraUsageCharges, discounts, mask0, (Object) null);

                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (BillItemDto) instance;
            } catch (Throwable t) {
                // Failures are rethrown unchanged, so callers see the reflective exception types
                // directly.
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BillItemDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        // All sixteen names are written, including ones whose value is null; whether a null
        // appears in the output depends on the field adapter and the writer.
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value.getId());

        writer.name("dueDate");
        stringAdapter.toJson(writer, value.getDueDate());

        writer.name("paidOnDate");
        stringAdapter.toJson(writer, value.getPaidOnDate());

        writer.name("period");
        periodAdapter.toJson(writer, value.getPeriod());

        writer.name("billAmount");
        priceAdapter.toJson(writer, value.getBillAmount());

        writer.name("totalAmount");
        priceAdapter.toJson(writer, value.getTotalAmount());

        writer.name("billAmountWithoutVat");
        priceAdapter.toJson(writer, value.getBillAmountWithoutVat());

        writer.name("billVat");
        priceAdapter.toJson(writer, value.getBillVat());

        writer.name("vatRate");
        doubleAdapter.toJson(writer, value.getVatRate());

        writer.name("month");
        integerAdapter.toJson(writer, value.getMonth());

        writer.name("year");
        integerAdapter.toJson(writer, value.getYear());

        writer.name("status");
        stringAdapter.toJson(writer, value.getStatus());

        writer.name("planCharges");
        chargesAdapter.toJson(writer, value.getPlanCharges());

        writer.name("additionalCharges");
        chargesAdapter.toJson(writer, value.getAdditionalCharges());

        writer.name("extraUsageCharges");
        chargesAdapter.toJson(writer, value.getExtraUsageCharges());

        writer.name("discounts");
        chargesAdapter.toJson(writer, value.getDiscounts());

        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BillItemDto)";
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
