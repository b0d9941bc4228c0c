/*
 * Converts BillContract objects to and from JSON objects with a nested "duration" object and a
 * "validityDate" string. The duration is delegated to the BillContractDuration adapter that Moshi
 * returns, and the date goes through a String adapter. fromJson reads the two keys and clears one
 * mask bit for each. It then calls the direct constructor when both were present, or a
 * reflectively found constructor that takes the mask when one was missing; that constructor is
 * cached in constructorRef. toJson writes duration and then validityDate through the same two
 * adapters.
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

public final class BillContractJsonAdapter extends JsonAdapter {
    /**
     * The nested "duration" object is decoded and encoded entirely by this adapter.
     */
    public final JsonAdapter<BillContractDuration> durationAdapter;
    /**
     * Set on first need and reused; volatile keeps the cached constructor visible across threads.
     */
    public volatile Constructor<BillContract> constructorRef;
    /**
     * Duration is index 0 and validityDate is index 1, matching the branches and mask bits in
     * fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("duration", "validityDate");
    public final JsonAdapter<String> stringAdapter;

    public BillContractJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        Set emptySet = SetsKt.emptySet();
        this.durationAdapter = moshi.adapter(BillContractDuration.class, emptySet, "duration");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "validityDate");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            BillContractDuration billContractDuration = null;
            // Bit 0 stands for duration and bit 1 for validityDate; each is cleared once its key
            // is read, whatever value results.
            int mask = -1;
            String validityDate = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    // Extra keys are skipped together with their values.
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    billContractDuration = this.durationAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    validityDate = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                }
            }
            reader.endObject();
            // Both bits cleared gives -4. With only "validityDate" present the mask is -1 & -3 =
            // -3, so duration is left to the constructor's default.
            if (mask == -4) {
                return new BillContract(billContractDuration, validityDate);
            }
            Constructor<BillContract> constructor = this.constructorRef;
            if (constructor == null) {
                // Signature must list BillContractDuration, String, the int mask and the marker
                // type in this order to match the entity's constructor.
                constructor = BillContract.class.getDeclaredConstructor(BillContractDuration.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BillContract::class.java…his.constructorRef = it }");
            }
            Object[] args = new Object[4];
            args[0] = billContractDuration;
            args[1] = validityDate;
            // The mask tells the constructor which of the first two arguments to replace with
            // defaults.
            args[2] = Integer.valueOf(mask);
            args[3] = null;
            BillContract instance = constructor.newInstance(args);
            g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            // Failures from the nested adapter, the reader or reflection propagate without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BillContract contract = (BillContract) value;
        g0.k(writer, "writer");
        // A null contract fails here before any output is written.
        Objects.requireNonNull(contract, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("duration");
        this.durationAdapter.toJson(writer, contract.getDuration());
        writer.name("validityDate");
        this.stringAdapter.toJson(writer, contract.getValidityDate());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BillContract)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
