/*
 * Converts PoiService objects to and from JSON objects with the keys id, code, label and deleted,
 * using Moshi. The constructor fetches one Moshi adapter per value type, and fromJson and toJson
 * pass each property to them; the String adapter serves both code and label. fromJson records the
 * keys it saw in a bit mask. When every key appeared it calls the plain four-argument constructor;
 * otherwise it uses a constructor found by reflection that also takes the mask. That constructor
 * is looked up once and kept in a field shared by later calls.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

public final class PoiServiceJsonAdapter extends JsonAdapter<PoiService> {
    /**
     * Found on the first read that lacks a key and reused afterwards. It is volatile so a value
     * stored by one thread is seen by others; a race only means a repeated lookup of the same
     * constructor.
     */
    public volatile Constructor<PoiService> cachedConstructor;
    /**
     * selectName returns an index into this list, so the order here fixes the case numbers in
     * fromJson and the mask bit each key clears.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Integer> idAdapter;

    /**
     * Also used for label, since both properties are Strings.
     */
    public final JsonAdapter<String> codeAdapter;

    public final JsonAdapter<Boolean> deletedAdapter;

    public PoiServiceJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "code", "label", "deleted");
        this.idAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "id");
        this.codeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
        this.deletedAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "deleted");
    }

    public String toString() {
        // The result is always GeneratedJsonAdapter(PoiService); the capacity is only the
        // builder's starting size.
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(").append("PoiService").append(')');
        String sbString = sb.toString();
        return sbString;
    }

    @Override
    public PoiService fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // All bits start set. Each key read clears the bit at its options index, so a bit
            // still set marks a property the JSON never supplied.
            int mask0 = -1;
            java.lang.Integer id = null;
            java.lang.String code = null;
            java.lang.String label = null;
            java.lang.Boolean deleted = null;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // selectName does not consume a name it cannot match, so skipName and
                    // skipValue drop the name and its whole value, and unknown keys are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                    continue;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        // The bit is cleared whenever the key appears, even if its value decodes
                        // to null; a repeated key overwrites the value and clears the same bit
                        // again.
                        mask0 &= ~(1 << 0);
                    continue;
                    case 1:
                        code = this.codeAdapter.fromJson(reader);
                        mask0 &= ~(1 << 1);
                    continue;
                    case 2:
                        label = this.codeAdapter.fromJson(reader);
                        mask0 &= ~(1 << 2);
                    continue;
                    case 3:
                        deleted = this.deletedAdapter.fromJson(reader);
                        mask0 &= ~(1 << 3);
                    continue;
                }
            }
            reader.endObject();
            PoiService localResult;
            // -16: every property was read; otherwise the default-arguments constructor fills the missing ones
            switch (mask0) {
                // Example: all four keys read gives -1 & ~15 = -16. Reading only id and code gives
                // -1 & ~3 = -4, which goes to default with bits 2 and 3 still set, so label and
                // deleted take their defaults.
                case -16:
                    localResult = new PoiService(id, code, label, deleted);
                    break;
                default:
                    Constructor<PoiService> localConstructor = this.cachedConstructor;
                    if (localConstructor == null) {
                        // The parameter list must mirror the property types in order, followed by
                        // the int mask and the marker type; if PoiService has no such constructor,
                        // NoSuchMethodException is thrown and rethrown below.
                        localConstructor = PoiService.class.getDeclaredConstructor(java.lang.Integer.class, java.lang.String.class,
                                java.lang.String.class, java.lang.Boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                        this.cachedConstructor = localConstructor;
                    }
                    // The marker argument is null; the mask alone tells the constructor which
                    // arguments to replace.
                    localResult = localConstructor.newInstance(id, code, label, deleted, mask0, null);
                    break;
            }

            return localResult;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw only satisfies the compiler. Reflection's
            // checked exceptions and any IOException leave unchanged, without being declared or
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PoiService value_) throws IOException {
        PoiService value = value_;
        // A null object is rejected with NullPointerException; wrapping the adapter with
        // nullSafe() lets null be written instead.
        java.util.Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Each property is written under the same key fromJson reads it from.
        writer.name("id");
        this.idAdapter.toJson(writer, value.getId());
        writer.name("code");
        this.codeAdapter.toJson(writer, value.getCode());
        writer.name("label");
        this.codeAdapter.toJson(writer, value.getLabel());
        writer.name("deleted");
        this.deletedAdapter.toJson(writer, value.getDeleted());
        writer.endObject();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
