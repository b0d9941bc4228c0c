/*
 * Converts TelNumbers objects to and from JSON objects with two keys, standardNumberList and
 * premiumNumberList. Both hold arrays of TelNumberWithMsisdn and are handled by one shared list
 * adapter. fromJson tracks the keys it sees in a two-bit mask. If both are present it calls the
 * constructor directly; otherwise it calls a cached reflective constructor so the missing list
 * takes its default.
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

import kotlin.collections.EmptySet;

public final class TelNumbersJsonAdapter extends JsonAdapter<TelNumbers> {
    public volatile Constructor<TelNumbers> constructorRef;

    public final JsonReader.Options options;

    /**
     * Built for List<TelNumberWithMsisdn> and used for both keys; each element goes through
     * whatever adapter Moshi has for TelNumberWithMsisdn.
     */
    public final JsonAdapter<List<TelNumberWithMsisdn>> listOfTelNumberWithMsisdnAdapter;

    public TelNumbersJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("standardNumberList", "premiumNumberList");
        this.listOfTelNumberWithMsisdnAdapter = moshi.adapter(Types.newParameterizedType(List.class, TelNumberWithMsisdn.class), EmptySet.INSTANCE, "standardNumberList");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TelNumbers)";
    }

    @Override
    public TelNumbers fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            int mask0 = -1;
            List<TelNumberWithMsisdn> standardNumberList = null;
            List<TelNumberWithMsisdn> premiumNumberList = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        standardNumberList = this.listOfTelNumberWithMsisdnAdapter.fromJson(reader);
                        // Compound assignment with -2 clears bit 0; the next case clears bit 1
                        // with -3.
                        mask0 &= -2;
                        continue;
                    case 1:
                        premiumNumberList = this.listOfTelNumberWithMsisdnAdapter.fromJson(reader);
                        mask0 &= -3;
                        continue;
                    default:
                }
            }
            reader.endObject();
            // -4 is ~3, meaning both lists were read. For {"standardNumberList": []} the mask is
            // -2, bit 1 stays set, and premiumNumberList takes its default.
            if (mask0 == -4) {
                return new TelNumbers(standardNumberList, premiumNumberList);
            }
            Constructor<TelNumbers> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Matches the Kotlin default-argument constructor: two lists, the int mask, then
                // the marker type.
                localConstructor = TelNumbers.class.getDeclaredConstructor(List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            Object newInstance = localConstructor.newInstance(standardNumberList, premiumNumberList, Integer.valueOf(mask0), null);
            return (TelNumbers) newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, TelNumbers value_) throws IOException {
        if (value_ == null) {
            // This adapter requires a non-null value; a wrapping adapter has to handle nulls.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("standardNumberList");
        this.listOfTelNumberWithMsisdnAdapter.toJson(writer, value_.getStandardNumberList());
        writer.name("premiumNumberList");
        this.listOfTelNumberWithMsisdnAdapter.toJson(writer, value_.getPremiumNumberList());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
