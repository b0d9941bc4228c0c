/*
 * Converts BillContractDuration objects to and from JSON objects with the keys "amount" and
 * "unit". Both are strings, so one String adapter from Moshi reads and writes both. fromJson
 * records the keys it saw in a bit mask. It calls the two-argument constructor when both appeared,
 * and otherwise a reflectively found constructor that takes the mask; that constructor is cached
 * in constructorRef after the first lookup. toJson writes amount then unit.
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

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

public final class BillContractDurationJsonAdapter extends JsonAdapter {
    /**
     * Lazily filled reflective constructor; volatile so threads see the cached instance, and
     * concurrent first calls at most look it up twice.
     */
    public volatile Constructor<BillContractDuration> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public BillContractDurationJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // Amount is index 0 and unit is index 1; these indexes drive the branches and the mask
        // bits.
        this.options = JsonReader.Options.of("amount", "unit");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "amount");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            String amount = null;
            // All bits set initially; reading amount clears bit 0 and reading unit clears bit 1.
            int mask = -1;
            String unit = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    // Unknown keys are skipped with their values; a repeated key replaces the
                    // earlier value.
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    amount = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    unit = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                }
            }
            reader.endObject();
            // -4 is -1 with bits 0 and 1 cleared. An empty object {} leaves mask at -1, so both
            // properties take the constructor's defaults; a lone "unit" gives -3.
            if (mask == -4) {
                return new BillContractDuration(amount, unit);
            }
            Constructor<BillContractDuration> constructor = this.constructorRef;
            if (constructor == null) {
                // The reflective signature is String, String, the int mask and the marker type, in
                // that order; it must match the entity or the lookup fails.
                constructor = BillContractDuration.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BillContractDuration::cl…his.constructorRef = it }");
            }
            Object[] args = new Object[4];
            args[0] = amount;
            args[1] = unit;
            args[2] = Integer.valueOf(mask);
            // Null marker as the trailing argument; absent properties also pass null in their
            // slots and rely on the mask.
            args[3] = null;
            BillContractDuration instance = constructor.newInstance(args);
            g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable thrown) {
            // Exceptions from reading or from reflection leave fromJson as thrown.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BillContractDuration duration = (BillContractDuration) value;
        g0.k(writer, "writer");
        // Rejects a null value before writing starts.
        Objects.requireNonNull(duration, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("amount");
        this.stringAdapter.toJson(writer, duration.getAmount());
        writer.name("unit");
        this.stringAdapter.toJson(writer, duration.getUnit());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BillContractDuration)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
