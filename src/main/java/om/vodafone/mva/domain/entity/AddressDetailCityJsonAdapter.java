/*
 * Serializes AddressDetailCity as a JSON object with string properties name and zip, both handled
 * by one string adapter. fromJson skips unrecognized keys and clears one mask bit for each
 * recognized key. When both keys appeared it creates the instance through the primary constructor.
 * Otherwise it uses a defaults constructor that it looks up once and keeps in constructorRef.
 * toJson writes name, then zip.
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

public final class AddressDetailCityJsonAdapter extends JsonAdapter {
    /**
     * name is index 0 and bit 0, zip is index 1 and bit 1, matching the constructor's parameter
     * order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "zip");
    public final JsonAdapter<String> stringAdapter;
    /**
     * Null until the first object that lacks a key; volatile so later calls on any thread can
     * reuse the lookup.
     */
    public volatile Constructor<AddressDetailCity> constructorRef;

    public AddressDetailCityJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            String name = null;
            String zip = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // An unknown name is skipped together with its value, leaving the mask as it was.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    name = this.stringAdapter.fromJson(reader);
                    // Clears bit 0 whatever the delegate returns, so an explicit JSON null for
                    // name still counts as present.
                    mask &= -2;
                } else if (index == 1) {
                    zip = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                }
            }
            reader.endObject();
            // -4 means bits 0 and 1 are both cleared; an object with name but no zip stops at -2,
            // leaving bit 1 set so the defaults constructor fills zip.
            if (mask == -4) {
                return new AddressDetailCity(name, zip);
            }
            Constructor<AddressDetailCity> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the two strings followed by the int mask and the marker type,
                // the form Kotlin uses for default arguments.
                constructor = AddressDetailCity.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "AddressDetailCity::class…his.constructorRef = it }");
            }
            // The null passed for a missing property does not reach the object, because its set
            // bit makes the constructor use the default instead.
            AddressDetailCity instance = constructor.newInstance(name, zip, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable throwable) {
            // Reader IOExceptions and reflection exceptions are rethrown unchanged, without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AddressDetailCity addressDetailCity = (AddressDetailCity) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // Rejects a null city with a NullPointerException; null name or zip values are still
        // handed to the string adapter.
        Objects.requireNonNull(addressDetailCity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, addressDetailCity.getName());
        writer.name("zip");
        this.stringAdapter.toJson(writer, addressDetailCity.getZip());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(AddressDetailCity)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
