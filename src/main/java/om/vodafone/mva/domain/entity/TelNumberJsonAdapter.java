/*
 * Converts TelNumber objects to and from JSON objects with the keys phone, type, price, transfer
 * and transferData, each read and written by its own nested adapter. fromJson clears one bit of a
 * five-bit mask per key read. Having all five keys leads to the direct constructor; any gap leads
 * to a reflective constructor, looked up once and cached, that receives the mask. toJson writes
 * all five keys.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

public final class TelNumberJsonAdapter extends JsonAdapter<TelNumber> {
    /**
     * Null until the first partial object is read, then reused. The volatile field publishes the
     * cached reference across threads.
     */
    public volatile Constructor<TelNumber> constructorRef;

    public final JsonReader.Options options;

    public final JsonAdapter<TelNumberWithMsisdn> phoneAdapter;

    public final JsonAdapter<String> typeAdapter;

    public final JsonAdapter<Price> priceAdapter;

    public final JsonAdapter<Boolean> transferAdapter;

    public final JsonAdapter<TransferData> transferDataAdapter;

    public TelNumberJsonAdapter(Moshi moshi) {
        // The index of each name here is its case number in fromJson and its mask bit.
        this.options = JsonReader.Options.of("phone", "type", "price", "transfer", "transferData");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.phoneAdapter = moshi.adapter(TelNumberWithMsisdn.class, emptySet, "phone");
        this.typeAdapter = moshi.adapter(String.class, emptySet, "type");
        this.priceAdapter = moshi.adapter(Price.class, emptySet, "price");
        this.transferAdapter = moshi.adapter(Boolean.class, emptySet, "transfer");
        this.transferDataAdapter = moshi.adapter(TransferData.class, emptySet, "transferData");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TelNumber)";
    }

    @Override
    public TelNumber fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // -1 sets every bit. Reading phone, type, price, transfer and transferData clears bits
            // 0 to 4 with -2, -3, -5, -9 and -17.
            int mask0 = -1;
            TelNumberWithMsisdn phone = null;
            String type = null;
            Price price = null;
            Boolean transfer = null;
            TransferData transferData = null;
            while (reader.hasNext()) {
                int i;
                switch (reader.selectName(this.options)) {
                    case -1:
                        // selectName does not consume an unknown name, so both the name and its
                        // value are skipped here.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        phone = this.phoneAdapter.fromJson(reader);
                        i = mask0 & -2;
                        mask0 = i;
                        continue;
                    case 1:
                        type = this.typeAdapter.fromJson(reader);
                        i = mask0 & -3;
                        mask0 = i;
                        continue;
                    case 2:
                        price = this.priceAdapter.fromJson(reader);
                        i = mask0 & -5;
                        mask0 = i;
                        continue;
                    case 3:
                        transfer = this.transferAdapter.fromJson(reader);
                        i = mask0 & -9;
                        mask0 = i;
                        continue;
                    case 4:
                        transferData = this.transferDataAdapter.fromJson(reader);
                        i = mask0 & -17;
                        mask0 = i;
                        continue;
                    default:
                }
            }
            reader.endObject();
            // -32 is ~31, meaning all five bits are cleared. With transfer missing, the mask is
            // ~(1+2+4+16), or -24; bit 3 stays set, so transfer takes its default.
            if (mask0 == -32) {
                return new TelNumber(phone, type, price, transfer, transferData);
            }
            Constructor<TelNumber> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Parameter types must match the Kotlin default-argument constructor exactly: the
                // five properties, then int, then the marker class.
                localConstructor = TelNumber.class.getDeclaredConstructor(TelNumberWithMsisdn.class, String.class, Price.class, Boolean.class, TransferData.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            // The marker is passed as null, and set bits in the mask select defaults.
            Object newInstance = localConstructor.newInstance(phone, type, price, transfer, transferData, Integer.valueOf(mask0), null);
            return (TelNumber) newInstance;
        } catch (Throwable thrown) {
            // Reflection and I/O exceptions are thrown unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, TelNumber value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The output always has five keys, in the same order as options, whatever the property
        // values.
        writer.beginObject();
        writer.name("phone");
        this.phoneAdapter.toJson(writer, value_.getPhone());
        writer.name("type");
        this.typeAdapter.toJson(writer, value_.getType());
        writer.name("price");
        this.priceAdapter.toJson(writer, value_.getPrice());
        writer.name("transfer");
        this.transferAdapter.toJson(writer, value_.getTransfer());
        writer.name("transferData");
        this.transferDataAdapter.toJson(writer, value_.getTransferData());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
