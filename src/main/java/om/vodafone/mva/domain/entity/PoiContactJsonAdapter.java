/*
 * Converts PoiContact to and from a JSON object with the keys type and value. The type key goes
 * through the adapter Moshi supplies for PoiCode, and the value key through a String adapter.
 * Reading records which keys appeared in a two-bit mask. It then calls either the two-argument
 * constructor or a cached reflective default-argument constructor.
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
 * JsonAdapter for {@link PoiContact}.
 */
public final class PoiContactJsonAdapter extends JsonAdapter {

    /**
     * Order matters: selectName returns 0 for type and 1 for value, which match bits 0 and 1 of
     * the mask in fromJson.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<PoiCode> codeAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Filled by the first read that lacks a key and reused by later reads.
     */
    public volatile Constructor<PoiContact> constructorRef;

    public PoiContactJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(
                moshi,
                "moshi");
        this.options = JsonReader.Options.of(
                "type",
                "value");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.codeAdapter = moshi.adapter(
                PoiCode.class,
                emptySet,
                "type");
        this.stringAdapter = moshi.adapter(
                String.class,
                emptySet,
                "value");
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PoiContact)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(
                    reader,
                    "reader");
            reader.beginObject();
            int m = -1;
            PoiCode poiCode = null;
            String str = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            str = this.stringAdapter.fromJson(reader);
                            m &= -3;
                        }
                    } else {
                        poiCode = this.codeAdapter.fromJson(reader);
                        m &= ~1;
                    }
                } else {
                    // An unrecognised key is consumed together with its value, so the reader stays
                    // positioned at the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Reading both keys clears bits 0 and 1, giving -1 & -2 & -3 = -4. With only value
            // present the mask is -2 and bit 0 is still set. The reflective path then passes a
            // null PoiCode for the default-argument constructor to replace with its default.
            if (m == -4) {
                return new PoiContact(poiCode,
                        str);
            } else {
                // Reflection fallback for synthetic mask.
                Constructor<PoiContact> constructor = this.constructorRef;
                // The looked-up signature is the two field types followed by the int mask and the
                // marker type. If no such constructor exists, NoSuchMethodException escapes
                // through sneakyThrow.
                if (constructor == null) {
                    constructor = PoiContact.class.getDeclaredConstructor(
                            PoiCode.class,
                            String.class,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(
                            constructor,
                            "PoiContact::class.java.g\u2026his.constructorRef = it }");
                }
                Object newInstance = constructor.newInstance(poiCode, str, Integer.valueOf(m), null);
                kotlinx.coroutines.g0.j(
                        newInstance,
                        "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (PoiContact) newInstance;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Always writes type before value, naming both keys. The nested PoiCode goes through
     * codeAdapter, the same adapter fromJson reads it with, and a null PoiContact is refused by
     * requireNonNull.
     */
    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        PoiContact poiContact = (PoiContact) obj;
        kotlinx.coroutines.g0.k(
                writer,
                "writer");
        Objects.requireNonNull(poiContact, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.codeAdapter.toJson(writer, poiContact.getType());
        writer.name("value");
        this.stringAdapter.toJson(writer, poiContact.getValue());
        writer.endObject();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
