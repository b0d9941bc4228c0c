/*
 * Reads and writes PoiCountry as a JSON object holding code and label, both through one shared
 * String adapter. Unknown keys are skipped. A mask of the keys seen picks between the direct
 * two-argument constructor and a default-argument constructor that is found by reflection and
 * cached.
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
 * JsonAdapter for {@link PoiCountry}.
 */
public final class PoiCountryJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is code and index 1 is label, and fromJson ties bit 0 and bit 1 of its mask to these
     * positions.
     */
    public final JsonReader.Options options;

    /**
     * Requested with an empty qualifier set, so no annotation-specific String adapter is chosen;
     * label reuses it because both values are strings.
     */
    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<PoiCountry> constructorRef;

    public PoiCountryJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(
                moshi,
                "moshi");
        this.options = JsonReader.Options.of(
                "code",
                "label");
        this.stringAdapter = moshi.adapter(
                String.class,
                EmptySet.INSTANCE,
                "code");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PoiCountry)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(
                    reader,
                    "reader");
            reader.beginObject();
            // i starts with all bits set; code clears bit 0 (&= -2) and label clears bit 1 (&=
            // -3).
            int i = -1;
            String str = null;
            String str2 = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            str2 = this.stringAdapter.fromJson(reader);
                            i &= -3;
                        }
                    } else {
                        str = this.stringAdapter.fromJson(reader);
                        i &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Both keys present gives -4. For example, a body with label alone leaves -1 & -3 =
            // -3. The code argument is then null, and bit 0 asks the default-argument constructor
            // for the default code.
            if (i == -4) {
                return new PoiCountry(str,
                        str2);
            } else {
                // Reflection fallback for synthetic mask.
                Constructor<PoiCountry> constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = PoiCountry.class.getDeclaredConstructor(
                            String.class,
                            String.class,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    // Stored so later reads that lack a key skip the getDeclaredConstructor
                    // lookup. The field is volatile, so other threads see the reference once it is
                    // stored.
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(
                            constructor,
                            "PoiCountry::class.java.g\u2026his.constructorRef = it }");
                }
                Object newInstance = constructor.newInstance(str, str2, Integer.valueOf(i), null);
                kotlinx.coroutines.g0.j(
                        newInstance,
                        "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (PoiCountry) newInstance;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Emits code and then label, always naming both keys. Passing null instead of a PoiCountry
     * throws NullPointerException from requireNonNull before anything is written.
     */
    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        PoiCountry poiCountry = (PoiCountry) obj;
        kotlinx.coroutines.g0.k(
                writer,
                "writer");
        Objects.requireNonNull(poiCountry, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        this.stringAdapter.toJson(writer, poiCountry.getCode());
        writer.name("label");
        this.stringAdapter.toJson(writer, poiCountry.getLabel());
        writer.endObject();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
