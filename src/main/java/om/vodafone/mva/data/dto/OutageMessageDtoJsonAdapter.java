/*
 * Reads and writes an OutageMessageDto as a JSON object with two string keys, value and lang, both
 * handled by one String adapter taken from Moshi. fromJson clears one mask bit per key it sees. It
 * uses the two-argument constructor when both keys appeared, or a cached reflective constructor
 * given the mask when either is missing. toJson always writes both keys.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

public final class OutageMessageDtoJsonAdapter extends JsonAdapter {
    public volatile Constructor<OutageMessageDto> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public OutageMessageDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // Index 0 is value and index 1 is lang; the fromJson branches rely on this order.
        JsonReader.Options options = JsonReader.Options.of("value", "lang");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "value");
        this.stringAdapter = stringAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // Bit 0 stands for value and bit 1 for lang; both cleared gives -4.
            int mask = -1;
            String messageValue = null;
            String lang = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    messageValue = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    lang = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                }
            }
            reader.endObject();
            // With only lang present, mask = -1 & -3 = -3 and bit 0 is still set, so value is left
            // to the class default through the reflective constructor.
            if (mask == -4) {
                return new OutageMessageDto(messageValue, lang);
            }
            // Copied into a local so the volatile field is read only once on this path.
            Constructor<OutageMessageDto> constructor = this.constructorRef;
            if (constructor == null) {
                Class cls = Integer.TYPE;
                constructor = OutageMessageDto.class.getDeclaredConstructor(String.class, String.class, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "OutageMessageDto::class.…his.constructorRef = it }");
            }
            // Arguments follow the declared order: both strings, the boxed mask, then a null
            // marker.
            OutageMessageDto newInstance = constructor.newInstance(messageValue, lang, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OutageMessageDto outageMessageDto = (OutageMessageDto) value;
        g0.k(writer, "writer");
        // A null object is refused rather than written as JSON null.
        if (outageMessageDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("value");
        this.stringAdapter.toJson(writer, outageMessageDto.getValue());
        writer.name("lang");
        this.stringAdapter.toJson(writer, outageMessageDto.getLang());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(OutageMessageDto)";
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to T, which the caller leaves unchecked, lets any Throwable escape without a
        // throws clause.
        throw (T) thrown;
    }
}
