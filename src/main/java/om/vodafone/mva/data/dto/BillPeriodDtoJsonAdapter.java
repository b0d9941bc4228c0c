/*
 * Maps a JSON object with dateFrom and dateTo strings to BillPeriodDto and back through Moshi.
 * fromJson tracks which of the two keys appeared in a two-bit mask. It uses the plain constructor
 * when both did, and otherwise a cached reflective constructor that takes the mask. toJson writes
 * both keys in order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

public final class BillPeriodDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("dateFrom", "dateTo");
    /**
     * One String adapter serves both date keys; the dates stay as unparsed strings.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Null until the first object with a missing key, then reused.
     */
    public volatile Constructor<BillPeriodDto> constructorRef;

    public BillPeriodDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "dateFrom");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was read.
            int mask = -1;
            String dateFrom = null;
            String dateTo = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    // Index 0 takes the else branch for dateFrom and index 1 reads dateTo. A
                    // two-name options list yields no other index besides -1.
                    if (index != 0) {
                        if (index == 1) {
                            dateTo = this.stringAdapter.fromJson(reader);
                            // -3 clears bit 1; dateFrom clears bit 0 with -2.
                            mask &= -3;
                        }
                    } else {
                        dateFrom = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                    }
                } else {
                    // Unknown keys are skipped along with their values.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 is -1 with bits 0 and 1 cleared, so both keys were present. Only dateFrom gives
            // -2, only dateTo gives -3, and neither leaves -1; all three take the reflective path.
            if (mask == -4) {
                return new BillPeriodDto(dateFrom, dateTo);
            }
            // Not every property was read: use the constructor that takes the presence mask.
            Constructor<BillPeriodDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Looked up once and cached. Its parameters are the two strings, the int mask and
                // the marker type.
                constructor = BillPeriodDto.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "BillPeriodDto::class.jav…his.constructorRef = it }");
            }
            // Absent keys, flagged by set bits, take their declared defaults inside this
            // constructor; null fills the marker slot.
            BillPeriodDto newInstance = constructor.newInstance(dateFrom, dateTo, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Throwables pass on unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        BillPeriodDto billPeriodDto = (BillPeriodDto) value;
        g0.k(writer, "writer");
        // Null input fails here before anything is written.
        Objects.requireNonNull(billPeriodDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Both keys are always written, dateFrom first, even when null.
        writer.name("dateFrom");
        this.stringAdapter.toJson(writer, billPeriodDto.getDateFrom());
        writer.name("dateTo");
        this.stringAdapter.toJson(writer, billPeriodDto.getDateTo());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(BillPeriodDto)";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
