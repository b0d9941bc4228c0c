/*
 * Converts BillItem objects, which have 17 properties, to and from JSON. The properties are
 * strings, a BillPeriod, four Price amounts, a Double rate, two Integers, four BillCharges groups
 * and a primitive boolean "expanded". Each property is handled by one of seven adapters obtained
 * from Moshi, and adapters of the same type are shared between properties. fromJson switches on
 * the option index, stores each value and clears that index's bit in a mask. It then calls the
 * 17-argument constructor when every key appeared, or otherwise a reflectively found constructor
 * taking the mask, which is cached in constructorRef. toJson writes all 17 keys in option order.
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
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

public final class BillItemJsonAdapter extends JsonAdapter {
    /**
     * Cached reflective constructor, set on the first fromJson call that has a missing key;
     * volatile so other threads see it.
     */
    public volatile Constructor<BillItem> constructorRef;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<BillPeriod> periodAdapter;
    public final JsonAdapter<Price> priceAdapter;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Shared by planCharges, additionalCharges, extraUsageCharges and discounts.
     */
    public final JsonAdapter<BillCharges> chargesAdapter;
    /**
     * Built for the primitive boolean type, so a JSON null read by it is rejected in fromJson
     * rather than stored.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    public BillItemJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // Option index n corresponds to switch case n and mask bit n (id 0 through expanded 16);
        // inserting or reordering a name shifts all of these together.
        this.options = JsonReader.Options.of("id", "dueDate", "paidOnDate", "period", "billAmount", "totalAmount", "billAmountWithoutVat", "billVat", "vatRate", "month", "year", "status", "planCharges", "additionalCharges", "extraUsageCharges", "discounts", "expanded");
        Set emptySet = SetsKt.emptySet();
        // This String adapter is requested under "id" but also used for dueDate, paidOnDate and
        // status.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.periodAdapter = moshi.adapter(BillPeriod.class, emptySet, "period");
        // This Price adapter is used for billAmount, totalAmount, billAmountWithoutVat and
        // billVat.
        this.priceAdapter = moshi.adapter(Price.class, emptySet, "billAmount");
        this.doubleAdapter = moshi.adapter(Double.class, emptySet, "vatRate");
        // Boxed Integer adapter, so month and year can be null.
        this.integerAdapter = moshi.adapter(Integer.class, emptySet, "month");
        this.chargesAdapter = moshi.adapter(BillCharges.class, emptySet, "planCharges");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "expanded");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            // Holds the bit to clear; it is only assigned in the last two cases before being
            // applied.
            int clearedBit;
            g0.k(reader, "reader");
            // Placeholder for the absent case: the constructor's parameter is a primitive boolean,
            // and reflection rejects a null argument for it, so FALSE is passed while bit 16
            // signals that the default applies.
            Boolean defaultExpanded = Boolean.FALSE;
            reader.beginObject();
            // All 32 bits set at the start; reading option n clears bit n, so after the loop the
            // set bits among 0 to 16 mark absent keys.
            int mask = -1;
            BillPeriod billPeriod = null;
            BillCharges planCharges = null;
            BillCharges additionalCharges = null;
            BillCharges extraUsageCharges = null;
            BillCharges discounts = null;
            String id = null;
            String dueDate = null;
            String paidOnDate = null;
            Price billAmount = null;
            Price totalAmount = null;
            Price billAmountWithoutVat = null;
            Price billVat = null;
            Double vatRate = null;
            Integer month = null;
            Integer year = null;
            String status = null;
            Boolean expanded = defaultExpanded;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Keys not in options are skipped with their values; a duplicated known
                        // key overwrites the earlier value.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        // -2 clears bit 0; each later case clears bit n with the value -(2^n)-1,
                        // for example -17 for bit 4 and -65537 for bit 16.
                        mask &= -2;
                        break;
                    case 1:
                        dueDate = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        paidOnDate = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        billPeriod = this.periodAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        billAmount = this.priceAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        totalAmount = this.priceAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        billAmountWithoutVat = this.priceAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        billVat = this.priceAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        vatRate = this.doubleAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        month = this.integerAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    case 10:
                        year = this.integerAdapter.fromJson(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        status = this.stringAdapter.fromJson(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        planCharges = this.chargesAdapter.fromJson(reader);
                        mask &= -4097;
                        break;
                    case 13:
                        additionalCharges = this.chargesAdapter.fromJson(reader);
                        mask &= -8193;
                        break;
                    case 14:
                        extraUsageCharges = this.chargesAdapter.fromJson(reader);
                        mask &= -16385;
                        break;
                    case 15:
                        discounts = this.chargesAdapter.fromJson(reader);
                        clearedBit = -32769;
                        mask &= clearedBit;
                        break;
                    case 16:
                        expanded = this.booleanAdapter.fromJson(reader);
                        // JSON null for expanded is an error here, since the entity field is a
                        // primitive boolean.
                        if (expanded == null) {
                            // Util.unexpectedNull builds the exception, naming the property and
                            // the JSON key and taking the reader.
                            throw Util.unexpectedNull("expanded", "expanded", reader);
                        }
                        clearedBit = -65537;
                        mask &= clearedBit;
                        break;
                }
            }
            reader.endObject();
            // -131072 is -(2^17), that is, bits 0 to 16 all cleared, so every key was read. If
            // only "expanded" is missing, the mask is -131072 + 65536 = -65536 and the reflective
            // path runs.
            if (mask == -131072) {
                // On this path expanded is non-null, because case 16 rejects null and the initial
                // value is FALSE.
                return new BillItem(id, dueDate, paidOnDate, billPeriod, billAmount, totalAmount, billAmountWithoutVat, billVat, vatRate, month, year, status, planCharges, additionalCharges, extraUsageCharges, discounts, expanded.booleanValue());
            }
            Constructor<BillItem> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature repeats the 17 property types in constructor order, with
                // Boolean.TYPE for expanded, followed by the int mask and the marker type; any
                // change to BillItem's properties must be mirrored here.
                constructor = BillItem.class.getDeclaredConstructor(String.class, String.class, String.class, BillPeriod.class, Price.class, Price.class, Price.class, Price.class, Double.class, Integer.class, Integer.class, String.class, BillCharges.class, BillCharges.class, BillCharges.class, BillCharges.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BillItem::class.java.get…his.constructorRef = it }");
            }
            // Arguments follow the same order as the lookup; absent properties pass null, or FALSE
            // for expanded, and the mask tells the constructor which ones to replace with
            // defaults; the marker is null.
            BillItem instance = constructor.newInstance(id, dueDate, paidOnDate, billPeriod, billAmount, totalAmount, billAmountWithoutVat, billVat, vatRate, month, year, status, planCharges, additionalCharges, extraUsageCharges, discounts, expanded, Integer.valueOf(mask), null);
            g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            // Any Throwable from reading, the nested adapters or reflection leaves unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BillItem item = (BillItem) value;
        g0.k(writer, "writer");
        // Null input is refused before anything is written.
        Objects.requireNonNull(item, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, item.getId());
        writer.name("dueDate");
        this.stringAdapter.toJson(writer, item.getDueDate());
        writer.name("paidOnDate");
        this.stringAdapter.toJson(writer, item.getPaidOnDate());
        writer.name("period");
        this.periodAdapter.toJson(writer, item.getPeriod());
        writer.name("billAmount");
        this.priceAdapter.toJson(writer, item.getBillAmount());
        writer.name("totalAmount");
        this.priceAdapter.toJson(writer, item.getTotalAmount());
        writer.name("billAmountWithoutVat");
        this.priceAdapter.toJson(writer, item.getBillAmountWithoutVat());
        writer.name("billVat");
        this.priceAdapter.toJson(writer, item.getBillVat());
        writer.name("vatRate");
        this.doubleAdapter.toJson(writer, item.getVatRate());
        writer.name("month");
        this.integerAdapter.toJson(writer, item.getMonth());
        writer.name("year");
        this.integerAdapter.toJson(writer, item.getYear());
        writer.name("status");
        this.stringAdapter.toJson(writer, item.getStatus());
        writer.name("planCharges");
        this.chargesAdapter.toJson(writer, item.getPlanCharges());
        writer.name("additionalCharges");
        this.chargesAdapter.toJson(writer, item.getAdditionalCharges());
        writer.name("extraUsageCharges");
        this.chargesAdapter.toJson(writer, item.getExtraUsageCharges());
        writer.name("discounts");
        this.chargesAdapter.toJson(writer, item.getDiscounts());
        writer.name("expanded");
        // The boolean is boxed to match the adapter's type; it is written like every other
        // property.
        this.booleanAdapter.toJson(writer, item.getExpanded());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BillItem)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
