/*
 * Converts parameter objects, each a name and a value, to and from JSON objects through a single
 * String adapter. Reading records in a two-bit mask which keys appeared. When both appeared it
 * calls the plain constructor; otherwise it calls a cached reflective constructor that applies
 * defaults for the missing ones. Writing always emits "name" then "value".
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
 * JSON adapter for {@link BoxeverParameter}.
 */
public final class BoxeverParameterJsonAdapter extends JsonAdapter {
    public volatile Constructor<BoxeverParameter> constructorRef;
    public final JsonReader.Options options;
    /**
     * The same String adapter handles both "name" and "value"; "name" is only used in Moshi's
     * messages.
     */
    public final JsonAdapter<String> stringAdapter;

    public BoxeverParameterJsonAdapter(Moshi moshi) {
        // Index 0 is "name" and index 1 is "value"; the switch cases and mask bits 1 and 2 follow
        // this order.
        this.options = JsonReader.Options.of("name", "value");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override public Object fromJson(JsonReader reader) throws IOException {
        try {
            String name = null;
            String value = null;
            // Starts with every bit set; reading "name" clears bit 1 and reading "value" clears
            // bit 2.
            int mask0 = -1;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        name = this.stringAdapter.fromJson(reader);
                        // A JSON null or a repeated key still counts as present, so the last value
                        // read is used as is and no default applies.
                        mask0 = mask0 & ~1;
                        break;
                    case 1:
                        value = this.stringAdapter.fromJson(reader);
                        mask0 = mask0 & ~2;
                        break;
                    default:
                        break;
                }
            }
            reader.endObject();
            // Both present: -1 & ~3 = -4.
            if (mask0 == -4) { // Every property was present in the JSON
                return new BoxeverParameter(name, value);
            } else {
                // Use reflection for default values
                Constructor<BoxeverParameter> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // Signature of Kotlin's synthetic defaults constructor: both strings, the
                    // mask, then a marker parameter.
                    localConstructor = BoxeverParameter.class.getDeclaredConstructor(
                            String.class,
                            String.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = localConstructor;
                }
                // Example: {"name":"x"} leaves bit 2 set, giving mask0 = -2, so value takes its
                // default.
                return localConstructor.newInstance(
                        name,
                        value,
                        mask0,
                        null
                );
            }
        } catch (Throwable thrown) {
            // Reader and reflection failures propagate unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override public void toJson(JsonWriter writer, Object value) throws IOException {
        BoxeverParameter param = (BoxeverParameter) value;
        // Writing a null parameter throws a NullPointerException instead of emitting JSON null.
        Objects.requireNonNull(param, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        this.stringAdapter.toJson(writer, param.getName());
        writer.name("value");
        this.stringAdapter.toJson(writer, param.getValue());
        writer.endObject();
    }

    @Override public String toString() {
        // Presized to 41; the result is 38 characters.
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter(");
        sb.append("BoxeverParameter");
        sb.append(")");
        return sb.toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
