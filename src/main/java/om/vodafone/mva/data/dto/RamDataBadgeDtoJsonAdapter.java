/*
 * Reads and writes RamDataBadgeDto as a JSON object with the keys "value" and "type". Both keys
 * are required, so there is no default mask and no reflective constructor. fromJson fails
 * immediately on an explicit null, and after the object closes it fails on any absent key before
 * calling the public constructor. toJson writes "value" and then "type".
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

import om.vodafone.mva.domain.entity.BadgeType;

public final class RamDataBadgeDtoJsonAdapter extends JsonAdapter<RamDataBadgeDto> {
    public final JsonReader.Options jsonNames;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Obtained from the Moshi instance for BadgeType, so the JSON form of the type depends on how
     * that Moshi instance is configured.
     */
    public final JsonAdapter<BadgeType> typeAdapter;

    public RamDataBadgeDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.jsonNames = JsonReader.Options.of("value", "type");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
        this.typeAdapter = moshi.adapter(BadgeType.class, EmptySet.INSTANCE, "type");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public RamDataBadgeDto fromJson(JsonReader reader) throws IOException {
        // Unlike the adapters that use defaults, this method has no try/catch; JsonDataException
        // and IOException propagate directly.
        g0.k(reader, "reader");
        reader.beginObject();
        String str = null;
        BadgeType badgeType = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.jsonNames);
            if (index != -1) {
                if (index == 0) {
                    str = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for "value" fails here with a JsonDataException from
                    // Util.unexpectedNull, rather than later as a missing property.
                    if (str == null) {
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                } else if (index == 1) {
                    badgeType = this.typeAdapter.fromJson(reader);
                    if (badgeType == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                } else {
                    continue;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absence is checked in a fixed order: "value" before "type". With both keys absent, the
        // error names "value".
        if (str == null) {
            throw Util.missingProperty("value__", "value", reader);
        } else if (badgeType != null) {
            return new RamDataBadgeDto(str, badgeType);
        } else {
            throw Util.missingProperty("type", "type", reader);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, RamDataBadgeDto ramDataBadgeDto) throws IOException {
        g0.k(writer, "writer");
        // A null DTO raises a NullPointerException; nullSafe() is needed to write null.
        Objects.requireNonNull(ramDataBadgeDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("value");
        this.stringAdapter.toJson(writer, ramDataBadgeDto.value);
        writer.name("type");
        this.typeAdapter.toJson(writer, ramDataBadgeDto.type);
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(RamDataBadgeDto)";
    }
}
