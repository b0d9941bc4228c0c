/*
 * Maps PoiCode to and from a JSON object with a single code key, read and written through a String
 * adapter. When the key is absent, it builds the object with a default-argument constructor that
 * is found by reflection and cached.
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
 * JsonAdapter for {@link PoiCode}.
 */
public final class PoiCodeJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<PoiCode> constructorRef;

    public PoiCodeJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(
                moshi,
                "moshi");
        this.options = JsonReader.Options.of(
                "code");
        this.stringAdapter = moshi.adapter(
                String.class,
                EmptySet.INSTANCE,
                "code");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PoiCode)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(
                    reader,
                    "reader");
            reader.beginObject();
            int m = -1;
            String str = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        str = this.stringAdapter.fromJson(reader);
                        m &= ~1;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Only bit 0 is used: reading code turns -1 into -2, so -2 means the key was present
            // and the plain constructor is called. An empty object {} leaves -1 and goes through
            // the reflective constructor with bit 0 set.
            if (m == -2) {
                return new PoiCode(str);
            } else {
                // Reflection fallback for synthetic mask.
                Constructor<PoiCode> constructor = this.constructorRef;
                if (constructor == null) {
                    constructor = PoiCode.class.getDeclaredConstructor(
                            String.class,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(
                            constructor,
                            "PoiCode::class.java.getD\u2026his.constructorRef = it }");
                }
                // newInstance receives the value, the mask and a null marker. Here str is null
                // whenever the key was absent, and the set bit 0 asks the Kotlin default-argument
                // constructor for the default instead.
                Object newInstance = constructor.newInstance(str, Integer.valueOf(m), null);
                kotlinx.coroutines.g0.j(
                        newInstance,
                        "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (PoiCode) newInstance;
            }
        } catch (Throwable throwable) {
            // Exceptions from reading or from reflection leave unchanged through sneakyThrow.
            // Callers therefore see NoSuchMethodException or InvocationTargetException directly
            // rather than a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Always writes the code name and then its value through stringAdapter. A null PoiCode fails
     * requireNonNull, whose message points to nullSafe() for nullable values.
     */
    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        PoiCode poiCode = (PoiCode) obj;
        kotlinx.coroutines.g0.k(
                writer,
                "writer");
        Objects.requireNonNull(poiCode, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        this.stringAdapter.toJson(writer, poiCode.getCode());
        writer.endObject();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
