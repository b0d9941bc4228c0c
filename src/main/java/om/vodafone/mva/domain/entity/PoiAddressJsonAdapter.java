/*
 * Converts PoiAddress objects to and from JSON objects with the keys street, houseNumber, city,
 * zip and country, using Moshi. The constructor resolves a shared String adapter and a PoiCountry
 * adapter once, and fromJson and toJson delegate each value to them. While reading, fromJson
 * clears one bit of an int mask for each key it meets. The mask then decides between calling the
 * five-argument constructor directly and calling, through a cached reflective constructor, the
 * variant that also takes the mask.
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

/**
 * JsonAdapter for {@link PoiAddress}.
 */
public final class PoiAddressJsonAdapter extends JsonAdapter {

    /**
     * Position in this list is what selectName returns, so street is index 0 and country is index
     * 4. Bit n of the mask in fromJson belongs to index n, so reordering these names means
     * changing the branches and mask values to match.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<PoiCountry> countryAdapter;

    /**
     * Holds the default-argument constructor of PoiAddress, filled by the first read that lacks a
     * key. It is volatile so other threads see the stored reference, and a race between threads
     * only repeats the lookup.
     */
    public volatile Constructor<PoiAddress> constructorRef;

    public PoiAddressJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(
                moshi,
                "moshi");
        this.options = JsonReader.Options.of(
                "street",
                "houseNumber",
                "city",
                "zip",
                "country");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(
                String.class,
                emptySet,
                "street");
        this.countryAdapter = moshi.adapter(PoiCountry.class, emptySet, "country");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PoiAddress)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(
                    reader,
                    "reader");
            reader.beginObject();
            // The mask starts with every bit set, and each key read clears its own bit, from
            // street at bit 0 to country at bit 4. Only the bits of keys that never appeared stay
            // set, even when a present key's adapter returned null.
            int m = -1;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            PoiCountry country = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        country = this.countryAdapter.fromJson(reader);
                                        m &= ~16;
                                    }
                                } else {
                                    str4 = this.stringAdapter.fromJson(reader);
                                    m &= ~8;
                                }
                            } else {
                                str3 = this.stringAdapter.fromJson(reader);
                                m &= -5;
                            }
                        } else {
                            str2 = this.stringAdapter.fromJson(reader);
                            m &= -3;
                        }
                    } else {
                        str = this.stringAdapter.fromJson(reader);
                        m &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Seeing all five keys leaves -1 with its low five bits cleared, which is -32. For
            // example, a body with only street and city gives -1 & -2 & -5 = -6, so the reflective
            // path runs with bits 1, 3 and 4 still set.
            if (m == -32) {
                return new PoiAddress(str,
                        str2,
                        str3,
                        str4,
                        country);
            } else {
                // Reflection fallback for synthetic mask.
                Constructor<PoiAddress> constructor = this.constructorRef;
                // The first use looks up the constructor taking the five values plus an int mask
                // and a marker parameter, which is the form of a Kotlin constructor with default
                // arguments.
                if (constructor == null) {
                    constructor = PoiAddress.class.getDeclaredConstructor(
                            String.class,
                            String.class,
                            String.class,
                            String.class,
                            PoiCountry.class,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(
                            constructor,
                            "PoiAddress::class.java.g\u2026his.constructorRef = it }");
                }
                // The mask's set bits select default values for the keys that were not read, and
                // the trailing null fills the marker parameter.
                Object newInstance = constructor.newInstance(str, str2, str3, str4, country, Integer.valueOf(m), null);
                kotlinx.coroutines.g0.j(
                        newInstance,
                        "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (PoiAddress) newInstance;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        PoiAddress poiAddress = (PoiAddress) obj;
        kotlinx.coroutines.g0.k(
                writer,
                "writer");
        Objects.requireNonNull(poiAddress, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("street");
        this.stringAdapter.toJson(writer, poiAddress.getStreet());
        writer.name("houseNumber");
        this.stringAdapter.toJson(writer, poiAddress.getHouseNumber());
        writer.name("city");
        this.stringAdapter.toJson(writer, poiAddress.getCity());
        writer.name("zip");
        this.stringAdapter.toJson(writer, poiAddress.getZip());
        writer.name("country");
        this.countryAdapter.toJson(writer, poiAddress.getCountry());
        writer.endObject();
    }

    /**
     * Throws its argument through an unchecked cast to the inferred T, so checked exceptions pass
     * without being declared. The RuntimeException return type only lets callers write throw; the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
