/*
 * Converts between RamDataHistDto and a JSON object with the keys "value", "unit" and "date",
 * using Moshi. The constructor asks the given Moshi for one delegate adapter per property.
 * fromJson walks the object's names, matches each against a prebuilt options table and hands the
 * value to the matching delegate. Only after the object is closed does it check that all three
 * properties were seen, and then it builds the DTO. toJson writes the same three names in a fixed
 * order through the same delegates. All fields are final and parsing uses only locals, so one
 * instance can serve any number of calls.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.RamUnit;

public final class RamDataHistDtoJsonAdapter extends JsonAdapter {
    /**
     * The key order here fixes the indexes that selectName returns: "value" is 0, "unit" is 1 and
     * "date" is 2. The switch in fromJson depends on this mapping, so reordering the array means
     * renumbering the cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[] { "value", "unit", "date" });
    public final JsonAdapter<Integer> valueAdapter;
    public final JsonAdapter<RamUnit> unitAdapter;
    public final JsonAdapter<String> dateAdapter;

    public RamDataHistDtoJsonAdapter(Moshi moshi) {
        super();
        g0.k(moshi, "moshi");
        // Asked for with the primitive int class. The Integer it yields is later unboxed into the
        // DTO's int field.
        JsonAdapter<Integer> valueAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "value");
        this.valueAdapter = valueAdapter;

        JsonAdapter<RamUnit> unitAdapter = moshi.adapter(RamUnit.class, SetsKt.emptySet(), "unit");
        this.unitAdapter = unitAdapter;

        JsonAdapter<String> dateAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "date");
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        Integer value = null;
        RamUnit ramUnit = null;
        String date = null;
        // Keys may arrive in any order. Each recognised key overwrites its local, so if a key
        // appears twice the last occurrence wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                // -1 means the name is not in the options table. Both the name and its whole value
                // are skipped, so unknown keys are ignored instead of failing the parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Integer parsedValue = this.valueAdapter.fromJson(reader);
                    // An explicit JSON null for a required property fails at once with
                    // unexpectedNull. This is a different error from the missingProperty raised
                    // after the loop when the key never appears.
                    if (parsedValue == null) {
                        throw Util.unexpectedNull("value__", "value", reader);
                    } else {
                        value = parsedValue;
                    }
                    break;
                case 1:
                    ramUnit = this.unitAdapter.fromJson(reader);
                    if (ramUnit == null) {
                        throw Util.unexpectedNull("unit", "unit", reader);
                    }
                    break;
                case 2:
                    String parsedDate = this.dateAdapter.fromJson(reader);
                    if (parsedDate == null) {
                        throw Util.unexpectedNull("date", "date", reader);
                    } else {
                        date = parsedDate;
                    }
                    break;
            }
        }
        reader.endObject();
        // The presence checks run only after endObject, so the whole object is consumed first. For
        // example, {"value":5,"unit":...} with no "date" is read fully and then fails on the
        // "date" check.
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        int intValue = value.intValue();
        if (ramUnit == null) {
            throw Util.missingProperty("unit", "unit", reader);
        }
        RamUnit unit = ramUnit;
        if (date == null) {
            throw Util.missingProperty("date", "date", reader);
        }
        return new RamDataHistDto(intValue, unit, date);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        RamDataHistDto ramDataHistDto = (RamDataHistDto) obj;
        g0.k(writer, "writer");
        // A null DTO is not written as JSON null; it falls through to the NullPointerException
        // below. Callers that need to write nulls must wrap this adapter with nullSafe().
        if (ramDataHistDto != null) {
            writer.beginObject();
            writer.name("value");
            this.valueAdapter.toJson(writer, Integer.valueOf(ramDataHistDto.value));
            writer.name("unit");
            this.unitAdapter.toJson(writer, ramDataHistDto.unit);
            writer.name("date");
            this.dateAdapter.toJson(writer, ramDataHistDto.date);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return "GeneratedJsonAdapter(RamDataHistDto)";
    }
}
