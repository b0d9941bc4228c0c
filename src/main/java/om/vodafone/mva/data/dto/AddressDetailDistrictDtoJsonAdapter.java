/*
 * Converts a district object to and from JSON with Moshi. fromJson walks the object's keys,
 * matches "name" and "cities" against the prebuilt options, and hands each value to the string or
 * list adapter, recording in a bit mask which keys appeared. When both keys appear it calls the
 * two-argument constructor directly; otherwise it calls, through reflection, a constructor that
 * also takes the mask so that absent properties get their defaults. toJson writes both keys in a
 * fixed order. The reflective constructor is looked up once and cached for all later reads.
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

public final class AddressDetailDistrictDtoJsonAdapter extends JsonAdapter<AddressDetailDistrictDto> {
    /**
     * Filled on the first read that lacks a key. Two threads racing here may both look it up, and
     * either stored result serves later calls.
     */
    public volatile Constructor<AddressDetailDistrictDto> constructorRef;
    public final JsonAdapter<List<AddressDetailCityDto>> citiesAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AddressDetailDistrictDtoJsonAdapter(Moshi moshi) {
        // The option order fixes the indices that fromJson tests: 0 is "name" and 1 is "cities".
        // Reordering these strings would route values to the wrong variables.
        JsonReader.Options options = JsonReader.Options.of("name", "cities");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.stringAdapter = stringAdapter;
        // The parameterized List type makes Moshi read each array element with the city adapter.
        JsonAdapter<List<AddressDetailCityDto>> citiesAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddressDetailCityDto.class), EmptySet.INSTANCE, "cities");
        this.citiesAdapter = citiesAdapter;
    }

    @Override
    public AddressDetailDistrictDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // each property read clears its bit
            int mask = -1;
            String name = null;
            List<AddressDetailCityDto> list = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // An unknown key (index -1) has both its name and its value consumed, so the loop
                // resumes at the next property.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    name = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    list = this.citiesAdapter.fromJson(reader);
                    mask &= -3;
                }
            }
            reader.endObject();
            // Clearing bits 0 and 1 from -1 gives -4, so this holds only when both keys were seen.
            // Reading only "name" leaves -2 and falls through to the reflective path.
            if (mask == -4) {
                return new AddressDetailDistrictDto(name, list);
            }
            Constructor<AddressDetailDistrictDto> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = AddressDetailDistrictDto.class.getDeclaredConstructor(String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // Bits still set in the mask mark parameters the constructor must fill with defaults.
            // An empty object passes -1, so every parameter takes its default.
            AddressDetailDistrictDto newInstance = constructor.newInstance(name, list, Integer.valueOf(mask), null);
            return newInstance;
        } catch (Throwable throwable) {
            // Reader IOExceptions and reflection failures, such as a missing constructor, are
            // rethrown unchanged without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, AddressDetailDistrictDto addressDetailDistrictDto) throws IOException {
        // A null value fails here with NullPointerException rather than being written as JSON
        // null.
        Objects.requireNonNull(addressDetailDistrictDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, addressDetailDistrictDto.getName());
        writer.name("cities");
        this.citiesAdapter.toJson(writer, addressDetailDistrictDto.getCities());
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(47);
        builder.append("GeneratedJsonAdapter(");
        builder.append("AddressDetailDistrictDto");
        builder.append(')');
        String result = builder.toString();
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
