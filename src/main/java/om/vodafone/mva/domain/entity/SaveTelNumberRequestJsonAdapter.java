/*
 * Converts SaveTelNumberRequest objects to and from JSON objects with the keys phone, type,
 * transfer and transferData, each handled by a nested adapter that Moshi supplies at construction.
 * fromJson reads the keys in any order and records in a bitmask which ones were seen. It then
 * builds the object either with the plain constructor or with a reflective one that also takes the
 * mask. toJson writes all four keys in a fixed order.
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

public final class SaveTelNumberRequestJsonAdapter extends JsonAdapter<SaveTelNumberRequest> {
    /**
     * Set by the first fromJson call that lacks a key, then reused. It is volatile so other
     * threads see the stored reference; concurrent first calls may each look it up, and the last
     * write is kept.
     */
    public volatile Constructor<SaveTelNumberRequest> constructorRef;

    public final JsonReader.Options options;

    public final JsonAdapter<TelNumberWithMsisdn> phoneAdapter;

    public final JsonAdapter<String> typeAdapter;

    public final JsonAdapter<Boolean> transferAdapter;

    public final JsonAdapter<TransferData> transferDataAdapter;

    public SaveTelNumberRequestJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("phone", "type", "transfer", "transferData");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.phoneAdapter = moshi.adapter(TelNumberWithMsisdn.class, emptySet, "phone");
        this.typeAdapter = moshi.adapter(String.class, emptySet, "type");
        this.transferAdapter = moshi.adapter(Boolean.class, emptySet, "transfer");
        this.transferDataAdapter = moshi.adapter(TransferData.class, emptySet, "transferData");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(SaveTelNumberRequest)";
    }

    @Override
    public SaveTelNumberRequest fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Starts with every bit set. Bit n is cleared when the key at option n is read, even
            // when its value is a JSON null, so a null is passed on as a value and not replaced by
            // a default.
            int mask0 = -1;
            TelNumberWithMsisdn phone = null;
            String type = null;
            Boolean transfer = null;
            TransferData transferData = null;
            while (reader.hasNext()) {
                int i;
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        phone = this.phoneAdapter.fromJson(reader);
                        // -2 is ~1 and clears bit 0 for phone; the later cases clear bits 1 to 3
                        // with -3, -5 and -9. A repeated key overwrites the local and clears the
                        // same bit again.
                        i = mask0 & -2;
                        mask0 = i;
                        continue;
                    case 1:
                        type = this.typeAdapter.fromJson(reader);
                        i = mask0 & -3;
                        mask0 = i;
                        continue;
                    case 2:
                        transfer = this.transferAdapter.fromJson(reader);
                        i = mask0 & -5;
                        mask0 = i;
                        continue;
                    case 3:
                        transferData = this.transferDataAdapter.fromJson(reader);
                        i = mask0 & -9;
                        mask0 = i;
                        continue;
                    default:
                }
            }
            reader.endObject();
            // With all four keys read, mask0 is ~15, which is -16. If only phone and transfer are
            // read, -1 & -2 & -5 gives -6, bits 1 and 3 stay set, and the reflective path below
            // runs.
            if (mask0 == -16) {
                return new SaveTelNumberRequest(phone, type, transfer, transferData);
            }
            Constructor<SaveTelNumberRequest> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // Looks up the constructor that takes the four properties plus an int mask and
                // Moshi's marker type. By Kotlin's convention, each set bit makes that parameter
                // take its default value.
                localConstructor = SaveTelNumberRequest.class.getDeclaredConstructor(TelNumberWithMsisdn.class, String.class, Boolean.class, TransferData.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
            }
            Object newInstance = localConstructor.newInstance(phone, type, transfer, transferData, Integer.valueOf(mask0), null);
            return (SaveTelNumberRequest) newInstance;
        } catch (Throwable thrown) {
            // IOExceptions and reflection exceptions leave this method as they are, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, SaveTelNumberRequest value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Every key is written even when the property is null; each nested adapter decides how a
        // null is written.
        writer.beginObject();
        writer.name("phone");
        this.phoneAdapter.toJson(writer, value_.getPhone());
        writer.name("type");
        this.typeAdapter.toJson(writer, value_.getType());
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
