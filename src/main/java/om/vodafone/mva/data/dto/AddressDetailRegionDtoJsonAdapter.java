/*
 * Reads and writes a region object as JSON through Moshi. fromJson matches "name", "country" and
 * "districts" by index, reads the two strings with one shared string adapter and the districts
 * through a list adapter, and tracks which keys were present in a bit mask. If all three keys were
 * present, the three-argument constructor is used. Otherwise a reflective constructor receives the
 * mask so the missing properties take their defaults. That constructor is looked up once and kept
 * in a volatile field.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class AddressDetailRegionDtoJsonAdapter extends JsonAdapter<AddressDetailRegionDto> {
    /**
     * Cached after the first lookup. A racing second lookup only stores an equivalent constructor.
     */
    public volatile Constructor<AddressDetailRegionDto> constructorRef;
    public final JsonAdapter<List<AddressDetailDistrictDto>> districtsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AddressDetailRegionDtoJsonAdapter(Moshi moshi) {
        // Index 1 is "country", which has no adapter of its own and is read by stringAdapter like
        // "name".
        JsonReader.Options options = JsonReader.Options.of("name", "country", "districts");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.stringAdapter = stringAdapter;
        // Each element of the "districts" array is read by the district adapter that Moshi
        // resolves for this parameterized List type.
        JsonAdapter<List<AddressDetailDistrictDto>> districtsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddressDetailDistrictDto.class), EmptySet.INSTANCE, "districts");
        this.districtsAdapter = districtsAdapter;
    }

    @Override
    public AddressDetailRegionDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // each property read clears its bit
            int mask = -1;
            String name = null;
            List list = null;
            String country = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Skipping both the name and the value of an unrecognised key keeps the reader
                // aligned with the object.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    name = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    country = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    list = this.districtsAdapter.fromJson(reader);
                    // -5 clears bit 2, the "districts" bit.
                    mask &= -5;
                }
            }
            reader.endObject();
            // -8 means all three low bits were cleared. For example, omitting only "country"
            // leaves -1 & -2 & -5 = -6, so the default-filling constructor is used instead.
            if (mask == -8) {
                return new AddressDetailRegionDto(name, country, list);
            }
            Constructor<AddressDetailRegionDto> constructor = this.constructorRef;
            if (constructor == null) {
                // This is the constructor that takes the mask plus a marker parameter. If it is
                // absent, NoSuchMethodException is thrown and rethrown by sneakyThrow.
                constructor = AddressDetailRegionDto.class.getDeclaredConstructor(String.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The trailing null fills the marker parameter, which exists only to tell this
            // constructor's signature apart from the others.
            AddressDetailRegionDto newInstance = constructor.newInstance(name, country, list, Integer.valueOf(mask), null);
            return newInstance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, AddressDetailRegionDto addressDetailRegionDto) throws IOException {
        // Passing null throws NullPointerException; to write a nullable value, the adapter must be
        // wrapped with nullSafe().
        Objects.requireNonNull(addressDetailRegionDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        // Keys are written in the order name, country, districts, whatever order they had when
        // read.
        this.stringAdapter.toJson(writer, addressDetailRegionDto.getName());
        writer.name("country");
        this.stringAdapter.toJson(writer, addressDetailRegionDto.getCountry());
        writer.name("districts");
        this.districtsAdapter.toJson(writer, addressDetailRegionDto.getDistricts());
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(45);
        builder.append("GeneratedJsonAdapter(");
        builder.append("AddressDetailRegionDto");
        builder.append(')');
        String result = builder.toString();
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
