/*
 * Converts AddressDetailDistrict to and from a JSON object holding a name string and a cities
 * array. Each element of the array is read and written by the element adapter Moshi resolves for
 * AddressDetailCity. fromJson clears one mask bit per recognized key and builds the district in
 * one of two ways. It calls the primary constructor when both keys appeared, and otherwise a
 * defaults constructor cached in constructorRef. toJson writes name and then the whole cities
 * array.
 */
package om.vodafone.mva.domain.entity;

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

public final class AddressDetailDistrictJsonAdapter extends JsonAdapter {
    /**
     * Index 0 (name) and index 1 (cities) double as mask bits 0 and 1 and as the constructor
     * parameter positions.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "cities");
    public final JsonAdapter<String> stringAdapter;
    /**
     * A List adapter for List<AddressDetailCity>; whatever it returns, null included, counts as a
     * present cities value.
     */
    public final JsonAdapter<List<AddressDetailCity>> citiesAdapter;
    /**
     * Stays null until an object missing a key is parsed, then it is reused by all later calls.
     */
    public volatile Constructor<AddressDetailDistrict> constructorRef;

    public AddressDetailDistrictJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.citiesAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddressDetailCity.class), EmptySet.INSTANCE, "cities");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            String name = null;
            List<AddressDetailCity> cities = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unmatched names are skipped with their whole value, even when that value is a
                // nested array or object.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    name = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    // Consumes the entire array in one call, parsing each city object inside it;
                    // if cities repeats, the later list replaces the earlier one.
                    cities = this.citiesAdapter.fromJson(reader);
                    mask &= -3;
                }
            }
            reader.endObject();
            // -4 is -1 with bits 0 and 1 cleared, so both keys were seen and the primary
            // constructor is enough.
            if (mask == -4) {
                return new AddressDetailDistrict(name, cities);
            }
            Constructor<AddressDetailDistrict> constructor = this.constructorRef;
            if (constructor == null) {
                // Two property types, then the int mask and the marker type, the shape of Kotlin's
                // default-argument constructor.
                constructor = AddressDetailDistrict.class.getDeclaredConstructor(String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "AddressDetailDistrict::c…his.constructorRef = it }");
            }
            // Example: an object with only cities clears bit 1 and leaves mask -3, so name takes
            // its declared default instead of the null passed here.
            AddressDetailDistrict instance = constructor.newInstance(name, cities, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable throwable) {
            // A malformed city element, a reader IOException or a reflection failure propagates
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AddressDetailDistrict addressDetailDistrict = (AddressDetailDistrict) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null district is rejected with a NullPointerException before anything is written.
        Objects.requireNonNull(addressDetailDistrict, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, addressDetailDistrict.getName());
        writer.name("cities");
        // The whole list is delegated, producing a JSON array of city objects.
        this.citiesAdapter.toJson(writer, addressDetailDistrict.getCities());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(AddressDetailDistrict)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
