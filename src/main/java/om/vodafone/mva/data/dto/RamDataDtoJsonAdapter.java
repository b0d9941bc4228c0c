/*
 * Converts RamDataDto to and from a JSON object with "value", "unit" and "date". All three keys
 * are required. fromJson collects them in any order, rejects explicit nulls at once, and after the
 * object closes reports the first absent key in the order value, unit, date. toJson writes the
 * three properties in that same order, delegating the int value together with the following "unit"
 * key name to JsonIntWriter.writeIntAndText.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.RamUnit;

public final class RamDataDtoJsonAdapter extends JsonAdapter<RamDataDto> {
    public final JsonReader.Options jsonNames;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<RamUnit> unitAdapter;
    public final JsonAdapter<Integer> valueAdapter;

    public RamDataDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.jsonNames = JsonReader.Options.of("value", "unit", "date");
        // Integer.TYPE requests the adapter for primitive int; it still returns a boxed Integer,
        // which is why the variable below can be null.
        this.valueAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "value");
        this.unitAdapter = moshi.adapter(RamUnit.class, EmptySet.INSTANCE, "unit");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "date");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public RamDataDto fromJson(JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean the key has not been read yet; the value is unboxed only
        // after that check passes.
        Integer num = null;
        RamUnit ramUnit = null;
        String str = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.jsonNames);
            if (index != -1) {
                if (index == 0) {
                    num = this.valueAdapter.fromJson(reader);
                    // Explicit nulls are rejected for every key, because the target fields cannot
                    // hold null (value is a primitive).
                    if (num == null) {
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                } else if (index == 1) {
                    ramUnit = this.unitAdapter.fromJson(reader);
                    if (ramUnit == null) {
                        throw Util.unexpectedNull("unit", "unit", reader);
                    }
                } else if (index == 2) {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.unexpectedNull("date", "date", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked before intValue() so that a missing "value" produces a JsonDataException rather
        // than a NullPointerException from unboxing.
        if (num == null) {
            throw Util.missingProperty("value__", "value", reader);
        }
        int intValue = num.intValue();
        if (ramUnit == null) {
            throw Util.missingProperty("unit", "unit", reader);
        } else if (str != null) {
            return new RamDataDto(intValue, ramUnit, str);
        } else {
            throw Util.missingProperty("date", "date", reader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, RamDataDto ramDataDto) throws IOException {
        g0.k(writer, "writer");
        Objects.requireNonNull(ramDataDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("value");
        // No name("unit") call follows this line; the unit value written next relies on this call
        // having written that key name, or the object written would be invalid.
        JsonIntWriter.writeIntAndText(ramDataDto.value, this.valueAdapter, writer, "unit");
        this.unitAdapter.toJson(writer, ramDataDto.unit);
        writer.name("date");
        this.stringAdapter.toJson(writer, ramDataDto.date);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(RamDataDto)";
    }
}
