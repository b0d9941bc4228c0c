/*
 * Converts between a JSON object holding two optional date strings and a BillPeriod. fromJson
 * records which of the two keys appeared in a bitmask. It calls the public constructor when both
 * appeared, or else a cached reflective constructor that applies defaults for the missing ones.
 * toJson writes both keys in order.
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

import kotlin.collections.EmptySet;

/**
 * JsonAdapter for [BillPeriod].
 *
 */
public final class BillPeriodJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    /**
     * Serves both dateFrom and dateTo.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public volatile Constructor<BillPeriod> constructorRef;

    public BillPeriodJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("dateFrom", "dateTo");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "dateFrom");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            String dateFrom = null;
            // Bit 0 tracks dateFrom and bit 1 dateTo; a key read clears its bit.
            int mask = -1;
            String dateTo = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    // Index 0 is dateFrom, 1 is dateTo; -1 is handled below.
                    if (index != 0) {
                        if (index != 1) {
                            continue;
                        }
                        dateTo = this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                    }
                    else {
                        dateFrom = this.nullableStringAdapter.fromJson(reader);
                        mask &= -2;
                    }
                }
                else {
                    // Keys other than the two dates are skipped with their values.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 is -1 with bits 0 and 1 cleared, so both keys were present.
            if (mask == -4) {
                return new BillPeriod(dateFrom, dateTo);
            }
            Constructor<BillPeriod> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = BillPeriod.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "BillPeriod::class.java.g…his.constructorRef = it }");
            }
            // Example: only dateFrom present gives mask -2, bit 1 stays set and dateTo takes its
            // constructor default.
            Object newInstance = constructor.newInstance(dateFrom, dateTo, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (BillPeriod) newInstance;
        }
        catch (Throwable thrown) {
            // Rethrows any failure unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        BillPeriod billPeriod = (BillPeriod) obj;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null BillPeriod throws NullPointerException before writing.
        Objects.requireNonNull(billPeriod, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("dateFrom");
        this.nullableStringAdapter.toJson(writer, billPeriod.getDateFrom());
        writer.name("dateTo");
        this.nullableStringAdapter.toJson(writer, billPeriod.getDateTo());
        writer.endObject();
    }

    /**
     * Yields GeneratedJsonAdapter(BillPeriod).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("BillPeriod");
        sb.append(')');
        return sb.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast lets the original throwable propagate undeclared.
        throw (T) thrown;
    }
}
