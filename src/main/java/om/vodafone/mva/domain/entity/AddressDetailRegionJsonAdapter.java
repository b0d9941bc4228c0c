/*
 * Region objects nest districts, which nest cities, so a single fromJson call here parses a whole
 * tree. It reads the name and country strings itself and delegates the districts array to a list
 * adapter. That adapter in turn relies on the adapters Moshi resolves for districts and cities. A
 * bit mask of the keys seen chooses between the primary constructor and a reflectively found
 * defaults constructor, kept in constructorRef. toJson writes name, country and districts, in that
 * order.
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

public final class AddressDetailRegionJsonAdapter extends JsonAdapter {
    /**
     * Index, mask bit and constructor position coincide: name 0, country 1, districts 2.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "country", "districts");
    public final JsonAdapter<String> stringAdapter;
    /**
     * Parses and writes List<AddressDetailDistrict>; each element brings its own nested cities.
     */
    public final JsonAdapter<List<AddressDetailDistrict>> districtsAdapter;
    /**
     * Looked up only when some key is absent and cached for later calls.
     */
    public volatile Constructor<AddressDetailRegion> constructorRef;

    public AddressDetailRegionJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.districtsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddressDetailDistrict.class), EmptySet.INSTANCE, "districts");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            String name = null;
            String country = null;
            List<AddressDetailDistrict> districts = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unknown names and their values are skipped, so extra fields at region level are
                // ignored.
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
                    // Reads the entire districts array, including each district's cities, before
                    // the loop moves to the next key.
                    districts = this.districtsAdapter.fromJson(reader);
                    mask &= -5;
                }
            }
            reader.endObject();
            // -8 is -1 with bits 0 to 2 cleared, meaning all three keys appeared, with null values
            // counted as present.
            if (mask == -8) {
                return new AddressDetailRegion(name, country, districts);
            }
            Constructor<AddressDetailRegion> constructor = this.constructorRef;
            if (constructor == null) {
                // Three property types, then the int mask and the marker type, matching Kotlin's
                // default-argument constructor.
                constructor = AddressDetailRegion.class.getDeclaredConstructor(String.class, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "AddressDetailRegion::cla…his.constructorRef = it }");
            }
            // Example: name and districts present but country missing gives -1 & -2 & -5 = -6, so
            // only country keeps its set bit and receives its default.
            AddressDetailRegion instance = constructor.newInstance(name, country, districts, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable throwable) {
            // Errors from any nesting level, including malformed district or city objects,
            // propagate unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AddressDetailRegion addressDetailRegion = (AddressDetailRegion) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null region fails with a NullPointerException; null properties inside it are passed on
        // to the delegates.
        Objects.requireNonNull(addressDetailRegion, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are always written in this fixed order; how null values appear depends on the
        // writer's serializeNulls setting.
        writer.name("name");
        this.stringAdapter.toJson(writer, addressDetailRegion.getName());
        writer.name("country");
        this.stringAdapter.toJson(writer, addressDetailRegion.getCountry());
        writer.name("districts");
        this.districtsAdapter.toJson(writer, addressDetailRegion.getDistricts());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(AddressDetailRegion)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
