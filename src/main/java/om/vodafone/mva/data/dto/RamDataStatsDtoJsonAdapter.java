/*
 * Moshi adapter that maps RamDataStatsDto to and from a JSON object with the keys "name", "value"
 * and "unit". The constructor gets a delegate adapter for each property type from Moshi. fromJson
 * collects the three values into nullable locals in any key order, skips unknown keys and rejects
 * explicit nulls. After endObject it requires all three keys before building the DTO. toJson
 * writes the three keys in a fixed order and throws on a null DTO.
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
import om.vodafone.mva.domain.entity.StatName;

public final class RamDataStatsDtoJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<StatName> nameAdapter;
    public final JsonAdapter<Integer> valueAdapter;
    public final JsonAdapter<RamUnit> unitAdapter;

    public RamDataStatsDtoJsonAdapter(Moshi moshi) {
        super();
        g0.k(moshi, "moshi");
        // "name" is index 0, "value" is 1 and "unit" is 2, matching the cases in fromJson.
        this.options = JsonReader.Options.of(new String[]{
                "name",
                "value",
                "unit"
        });

        JsonAdapter<StatName> adapter = moshi.adapter(StatName.class, SetsKt.emptySet(), "name");
        this.nameAdapter = adapter;

        // Integer.TYPE is int.class, so Moshi returns its primitive int adapter. Values come back
        // boxed as Integer.
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "value");
        this.valueAdapter = intAdapter;

        JsonAdapter<RamUnit> ramUnitAdapter = moshi.adapter(RamUnit.class, SetsKt.emptySet(), "unit");
        this.unitAdapter = ramUnitAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        StatName statName = null;
        Integer value_ = null;
        RamUnit ramUnit = null;
        // If a key repeats, its last value wins.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                // Unknown keys are skipped with their values rather than causing an error.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    StatName parsedName = this.nameAdapter.fromJson(reader);
                    if (parsedName == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    statName = parsedName;
                    break;
                case 1:
                    Integer value = this.valueAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                    value_ = value;
                    break;
                case 2:
                    RamUnit parsedUnit = this.unitAdapter.fromJson(reader);
                    if (parsedUnit == null) {
                        throw Util.unexpectedNull("unit", "unit", reader);
                    }
                    ramUnit = parsedUnit;
                    break;
            }
        }
        reader.endObject();
        if (statName == null) {
            throw Util.missingProperty("name", "name", reader);
        }

        // value_ stays a boxed Integer until here so that null can mean "not seen". With an int it
        // would default to 0, and an object with no "value" key would be indistinguishable from
        // {"value":0}.
        if (value_ == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        // Unboxed only after the null check, so no NullPointerException can come from this
        // conversion.
        int value = value_.intValue();

        if (ramUnit == null) {
            throw Util.missingProperty("unit", "unit", reader);
        }

        return new RamDataStatsDto(statName, value, ramUnit);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        RamDataStatsDto ramDataStatsDto = (RamDataStatsDto) obj;
        g0.k(writer, "writer");
        // A null DTO throws below instead of writing JSON null; wrap the adapter with nullSafe()
        // to allow nulls.
        if (ramDataStatsDto != null) {
            writer.beginObject();
            writer.name("name");
            this.nameAdapter.toJson(writer, ramDataStatsDto.name);
            writer.name("value");
            // The int field is autoboxed to Integer for the delegate adapter.
            this.valueAdapter.toJson(writer, ramDataStatsDto.value);
            writer.name("unit");
            this.unitAdapter.toJson(writer, ramDataStatsDto.unit);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(RamDataStatsDto)";
    }
}
