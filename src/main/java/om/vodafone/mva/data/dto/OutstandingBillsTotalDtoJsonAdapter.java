/*
 * Reads and writes an OutstandingBillsTotalDto as a JSON object with PriceDto values under
 * billsAmount, creditLimit and accountBalance, and string values under dueDate and nextBillDate.
 * Two adapters fetched from Moshi cover all five keys. fromJson records each key it sees by
 * clearing a mask bit. It then builds the object with the five-argument constructor when all keys
 * appeared, or, when any is missing, with a reflective constructor cached in constructorRef that
 * receives the mask. toJson writes all five keys in option order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

public final class OutstandingBillsTotalDtoJsonAdapter extends JsonAdapter {
    public volatile Constructor<OutstandingBillsTotalDto> constructorRef;
    public final JsonReader.Options options;
    /**
     * Also reads and writes nextBillDate, not only dueDate.
     */
    public final JsonAdapter<String> dueDateAdapter;
    /**
     * Serves billsAmount, creditLimit and accountBalance alike.
     */
    public final JsonAdapter<PriceDto> priceDtoAdapter;

    public OutstandingBillsTotalDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // A key's position in this list is the index selectName returns, from 0 for billsAmount to
        // 4 for accountBalance.
        JsonReader.Options options = JsonReader.Options.of("billsAmount", "dueDate", "nextBillDate", "creditLimit", "accountBalance");
        this.options = options;
        Set emptySet = SetsKt.emptySet();
        JsonAdapter<PriceDto> priceDtoAdapter = moshi.adapter(PriceDto.class, emptySet, "billsAmount");
        this.priceDtoAdapter = priceDtoAdapter;
        JsonAdapter<String> dueDateAdapter = moshi.adapter(String.class, emptySet, "dueDate");
        this.dueDateAdapter = dueDateAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // Bit values 1, 2, 4, 8 and 16 follow the option indexes; a key is present when its
            // bit is clear.
            int mask = -1;
            PriceDto billsAmount = null;
            String dueDate = null;
            String nextBillDate = null;
            PriceDto creditLimit = null;
            PriceDto accountBalance = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    // Unknown keys and their values are discarded.
                    reader.skipValue();
                } else if (index == 0) {
                    billsAmount = this.priceDtoAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    dueDate = this.dueDateAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    nextBillDate = this.dueDateAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    creditLimit = this.priceDtoAdapter.fromJson(reader);
                    mask &= -9;
                } else if (index == 4) {
                    accountBalance = this.priceDtoAdapter.fromJson(reader);
                    mask &= -17;
                }
            }
            reader.endObject();
            // -32 means bits 0 to 4 are all clear. A payload with only billsAmount and dueDate
            // yields -1 & -2 & -3 = -4, leaving bits 2, 3 and 4 set for nextBillDate, creditLimit
            // and accountBalance.
            if (mask == -32) {
                return new OutstandingBillsTotalDto(billsAmount, dueDate, nextBillDate, creditLimit, accountBalance);
            }
            Constructor<OutstandingBillsTotalDto> constructor = this.constructorRef;
            if (constructor == null) {
                Class cls = Integer.TYPE;
                // The parameters are three PriceDto and two String values in constructor order,
                // then the int mask and the marker; a mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                constructor = OutstandingBillsTotalDto.class.getDeclaredConstructor(PriceDto.class, String.class, String.class, PriceDto.class, PriceDto.class, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "OutstandingBillsTotalDto…his.constructorRef = it }");
            }
            // Properties whose bits are still set are passed as null here and left for the
            // constructor to default.
            OutstandingBillsTotalDto newInstance = constructor.newInstance(billsAmount, dueDate, nextBillDate, creditLimit, accountBalance, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Any exception, checked or not, propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OutstandingBillsTotalDto outstandingBillsTotalDto = (OutstandingBillsTotalDto) value;
        g0.k(writer, "writer");
        if (outstandingBillsTotalDto == null) {
            // A null object cannot be written here; writing null needs a nullSafe wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("billsAmount");
        this.priceDtoAdapter.toJson(writer, outstandingBillsTotalDto.getBillsAmount());
        writer.name("dueDate");
        this.dueDateAdapter.toJson(writer, outstandingBillsTotalDto.getDueDate());
        writer.name("nextBillDate");
        this.dueDateAdapter.toJson(writer, outstandingBillsTotalDto.getNextBillDate());
        writer.name("creditLimit");
        this.priceDtoAdapter.toJson(writer, outstandingBillsTotalDto.getCreditLimit());
        writer.name("accountBalance");
        this.priceDtoAdapter.toJson(writer, outstandingBillsTotalDto.getAccountBalance());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(OutstandingBillsTotalDto)";
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
