/*
 * Reads and writes EioRawDataVariable as a JSON object with the string keys "code" and "value",
 * both handled by the one adapter in stringAdapter. fromJson fills locals and records in a bit
 * mask which keys appeared. If both appeared it calls the two-argument constructor. Otherwise it
 * passes the mask to a reflectively found constructor, which is cached in constructorRef after its
 * first lookup. toJson writes "code" and then "value".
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

public final class EioRawDataVariableJsonAdapter extends JsonAdapter<EioRawDataVariable> {

    public volatile Constructor<EioRawDataVariable> constructorRef;

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public EioRawDataVariableJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"code", "value"});
        // One String adapter serves both "code" and "value", since both are plain strings.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
    }

    @Override
    public EioRawDataVariable fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String code = null;
        String value = null;
        // A set bit marks a property that was not read, so its default value applies.
        int mask0 = -1;
        while (reader.hasNext()) {
            // Index 0 is "code" and 1 is "value", matching the order in options. -1 means the key
            // is neither.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        value = this.stringAdapter.fromJson(reader);
                        // -3 is …11111101 in binary, so only bit 1, the bit for "value", is
                        // cleared.
                        mask0 &= -3;
                    }
                } else {
                    // If "code" appears twice, the later value overwrites the earlier one and the
                    // mask stays as it was.
                    code = this.stringAdapter.fromJson(reader);
                    mask0 &= -2;
                }
            } else {
                // The name and value of an unknown key are both consumed, so the reader ends up on
                // the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // With both keys read, -1 & -2 & -3 = -4 and the direct constructor runs. With only "code"
        // present the mask is -3, and bit 1 stays set for "value".
        if (mask0 == -4) {
            return new EioRawDataVariable(code, value);
        }
        Constructor<EioRawDataVariable> constructorEioRawDataVariable = this.constructorRef;
        try {
            if (constructorEioRawDataVariable == null) {
                constructorEioRawDataVariable = EioRawDataVariable.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorEioRawDataVariable;
            }
            // The mask is boxed as an Integer for the int parameter, and null fills the marker
            // parameter.
            EioRawDataVariable eioRawDataVariableNewInstance = constructorEioRawDataVariable.newInstance(code, value, Integer.valueOf(mask0), null);
            return eioRawDataVariableNewInstance;
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, EioRawDataVariable value) throws IOException {
        EioRawDataVariable eioRawDataVariable = value;
        if (eioRawDataVariable == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("code");
        this.stringAdapter.toJson(writer, eioRawDataVariable.getCode());
        writer.name("value");
        // Keys are written in this fixed order, whatever order they were read in.
        this.stringAdapter.toJson(writer, eioRawDataVariable.getValue());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(EioRawDataVariable)";
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
