/*
 * Converts OutstandingBillsTotal objects to and from JSON objects with five keys: billsAmount,
 * creditLimit and accountBalance are handled as Price, and dueDate and nextBillDate as strings.
 * There are only two delegate adapters, one per value type, each shared by every key of that type.
 * fromJson clears one mask bit per key it reads and uses the plain five-argument constructor only
 * when all five were seen; otherwise it uses a reflective constructor that receives the mask.
 * toJson writes all five keys in one fixed order.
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

public final class OutstandingBillsTotalJsonAdapter extends JsonAdapter<OutstandingBillsTotal> {
    public final JsonReader.Options options;

    public final JsonAdapter<Price> priceAdapter;

    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<OutstandingBillsTotal> constructorRef;

    public OutstandingBillsTotalJsonAdapter(Moshi moshi) {
        // Positions 0 to 4 here are both the indexes fromJson branches on and the mask bits it
        // clears.
        this.options = JsonReader.Options.of("billsAmount", "dueDate", "nextBillDate", "creditLimit", "accountBalance");
        Set emptySet = SetsKt.emptySet();
        this.priceAdapter = moshi.adapter(Price.class, emptySet, "billsAmount");
        // Also serves nextBillDate, just as priceAdapter serves all three Price keys.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "dueDate");
    }

    @Override
    public OutstandingBillsTotal fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Price billsAmount = null;
        String dueDate = null;
        String nextBillDate = null;
        Price creditLimit = null;
        Price accountBalance = null;
        // Bit 0 is billsAmount, 1 dueDate, 2 nextBillDate, 3 creditLimit and 4 accountBalance; a
        // bit still set after the loop means that key never appeared.
        int mask = -1;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                billsAmount = this.priceAdapter.fromJson(reader);
                mask &= -2;
            } else if (index == 1) {
                dueDate = this.stringAdapter.fromJson(reader);
                mask &= -3;
            } else if (index == 2) {
                nextBillDate = this.stringAdapter.fromJson(reader);
                mask &= -5;
            } else if (index == 3) {
                creditLimit = this.priceAdapter.fromJson(reader);
                mask &= -9;
            } else if (index == 4) {
                accountBalance = this.priceAdapter.fromJson(reader);
                // -17 clears bit 4, the highest one used here.
                mask &= -17;
            }
        }
        reader.endObject();
        Object result;
        // Every property was read: the primary constructor suffices, otherwise the defaults constructor takes the mask
        if (mask == -32) {
            // Taken when mask is -32, that is, when reading all five keys has cleared bits 0 to 4.
            result = new OutstandingBillsTotal(billsAmount, dueDate, nextBillDate, creditLimit, accountBalance);
        } else {
            try {
                Constructor<OutstandingBillsTotal> constructor = this.constructorRef;
                if (constructor == null) {
                    // The five property types come first, then the int mask and the marker type;
                    // the lookup runs once and the result is cached in constructorRef.
                    constructor = OutstandingBillsTotal.class.getDeclaredConstructor(Price.class, String.class, String.class, Price.class, Price.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                Object[] args = new Object[7];
                args[0] = billsAmount;
                args[1] = dueDate;
                args[2] = nextBillDate;
                args[3] = creditLimit;
                args[4] = accountBalance;
                // Example: an object with only billsAmount and dueDate leaves mask -4, whose set
                // bits 2, 3 and 4 mark nextBillDate, creditLimit and accountBalance as absent.
                args[5] = Integer.valueOf(mask);
                // The marker argument is always null.
                args[6] = null;
                result = constructor.newInstance(args);
            } catch (ReflectiveOperationException e) {
                // Reflection failures propagate with their original type instead of being wrapped.
                throw sneakyThrow(e);
            }
        }
        return (OutstandingBillsTotal) result;
    }

    @Override
    public void toJson(JsonWriter writer, OutstandingBillsTotal outstandingBillsTotal) throws IOException {
        // Null input throws NullPointerException instead of being written.
        Objects.requireNonNull(outstandingBillsTotal, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("billsAmount");
        this.priceAdapter.toJson(writer, outstandingBillsTotal.getBillsAmount());
        writer.name("dueDate");
        this.stringAdapter.toJson(writer, outstandingBillsTotal.getDueDate());
        writer.name("nextBillDate");
        this.stringAdapter.toJson(writer, outstandingBillsTotal.getNextBillDate());
        writer.name("creditLimit");
        this.priceAdapter.toJson(writer, outstandingBillsTotal.getCreditLimit());
        writer.name("accountBalance");
        this.priceAdapter.toJson(writer, outstandingBillsTotal.getAccountBalance());
        writer.endObject();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(44);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("OutstandingBillsTotal");
        builder.append(')');
        return builder.toString();
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
