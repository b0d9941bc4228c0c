/*
 * Reads and writes an OutageResponseDto as a JSON object with a single outage key, whose value is
 * handled by the OutageDto adapter Moshi supplies. fromJson skips every other key. It uses the
 * one-argument constructor when outage appeared, and otherwise calls a cached reflective
 * constructor with the mask so the class default applies. toJson writes the outage key and nothing
 * else.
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

public final class OutageResponseDtoJsonAdapter extends JsonAdapter {
    public volatile Constructor<OutageResponseDto> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<OutageDto> outageDtoAdapter;

    public OutageResponseDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("outage");
        this.options = options;
        // The nested object is delegated, so this adapter never inspects the outage fields itself.
        JsonAdapter<OutageDto> outageDtoAdapter = moshi.adapter(OutageDto.class, SetsKt.emptySet(), "outage");
        this.outageDtoAdapter = outageDtoAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // Only bit 0 is used: -1 means outage is absent, -2 means it is present.
            int mask = -1;
            OutageDto outageDto = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    // If outage appears twice, the later value replaces the earlier one.
                    outageDto = this.outageDtoAdapter.fromJson(reader);
                    mask &= -2;
                }
            }
            reader.endObject();
            // An empty object {} keeps mask -1 and takes the reflective path with outageDto null.
            if (mask == -2) {
                return new OutageResponseDto(outageDto);
            }
            Constructor<OutageResponseDto> constructor = this.constructorRef;
            if (constructor == null) {
                Class cls = Integer.TYPE;
                // The int parameter receives the mask, and the marker type tells this constructor
                // apart from the one-argument one.
                constructor = OutageResponseDto.class.getDeclaredConstructor(OutageDto.class, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "OutageResponseDto::class…his.constructorRef = it }");
            }
            OutageResponseDto newInstance = constructor.newInstance(outageDto, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        OutageResponseDto outageResponseDto = (OutageResponseDto) value;
        g0.k(writer, "writer");
        // Null objects are refused; writing null needs a null-safe wrapper.
        if (outageResponseDto == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("outage");
        this.outageDtoAdapter.toJson(writer, outageResponseDto.getOutage());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(OutageResponseDto)";
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets the catch above rethrow checked exceptions without declaring or wrapping them; it
        // never returns.
        throw (T) thrown;
    }
}
