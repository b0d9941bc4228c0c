/*
 * Reads and writes an OutageDto as a JSON object with the string keys from, to and outageType, a
 * messages array of OutageMessageDto and a Boolean ongoing. Adapters come from Moshi once, at
 * construction. fromJson matches each key to its index in options, stores the value and clears
 * that key's mask bit. It then calls the five-argument constructor if all keys were present, or a
 * cached reflective constructor carrying the mask otherwise. toJson writes the five keys in option
 * order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

public final class OutageDtoJsonAdapter extends JsonAdapter {
    public volatile Constructor<OutageDto> constructorRef;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<OutageMessageDto>> messagesAdapter;
    public final JsonReader.Options options;
    /**
     * Reused for from, to and outageType, though requested under the from name only.
     */
    public final JsonAdapter<String> stringAdapter;

    public OutageDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // Indexes 0 to 4 map to mask bits with values 1, 2, 4, 8 and 16 in fromJson.
        JsonReader.Options options = JsonReader.Options.of("from", "to", "outageType", "messages", "ongoing");
        this.options = options;
        Set emptySet = SetsKt.emptySet();
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "from");
        this.stringAdapter = stringAdapter;
        // A parameterized List<OutageMessageDto> type, so each array element goes through the
        // adapter Moshi resolves for OutageMessageDto.
        JsonAdapter<List<OutageMessageDto>> messagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, OutageMessageDto.class), emptySet, "messages");
        this.messagesAdapter = messagesAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, emptySet, "ongoing");
        this.booleanAdapter = booleanAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // -1 marks every key absent until it is seen; with all five keys present the mask ends
            // at -32.
            int mask = -1;
            String from = null;
            String to = null;
            String outageType = null;
            List<OutageMessageDto> list = null;
            Boolean ongoing = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    from = this.stringAdapter.fromJson(reader);
                    mask &= -2;
                } else if (index == 1) {
                    to = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    outageType = this.stringAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    list = this.messagesAdapter.fromJson(reader);
                    mask &= -9;
                } else if (index == 4) {
                    ongoing = this.booleanAdapter.fromJson(reader);
                    // & -17 clears bit 4, value 16, for ongoing.
                    mask &= -17;
                }
            }
            reader.endObject();
            // A payload without messages and ongoing gives -32 | 8 | 16 = -8, not -32, so the
            // constructor below receives mask -8 and fills those two properties from the class
            // defaults.
            if (mask == -32) {
                return new OutageDto(from, to, outageType, list, ongoing);
            }
            Constructor<OutageDto> constructor = this.constructorRef;
            if (constructor == null) {
                Class cls = Integer.TYPE;
                // The five property types, then the int mask and the marker type, must match a
                // declared constructor of the class, or getDeclaredConstructor throws
                // NoSuchMethodException.
                constructor = OutageDto.class.getDeclaredConstructor(String.class, String.class, String.class, List.class, Boolean.class, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "OutageDto::class.java.ge…his.constructorRef = it }");
            }
            OutageDto newInstance = constructor.newInstance(from, to, outageType, list, ongoing, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OutageDto outageDto = (OutageDto) value;
        g0.k(writer, "writer");
        // A null value is not written; the exception tells callers to use a null-safe wrapper.
        if (outageDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("from");
        this.stringAdapter.toJson(writer, outageDto.getFrom());
        writer.name("to");
        this.stringAdapter.toJson(writer, outageDto.getTo());
        writer.name("outageType");
        this.stringAdapter.toJson(writer, outageDto.getOutageType());
        writer.name("messages");
        this.messagesAdapter.toJson(writer, outageDto.getMessages());
        writer.name("ongoing");
        this.booleanAdapter.toJson(writer, outageDto.getOngoing());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(OutageDto)";
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throwing through the unchecked T gets around the checked-exception rule; the method
        // never returns normally.
        throw (T) thrown;
    }
}
