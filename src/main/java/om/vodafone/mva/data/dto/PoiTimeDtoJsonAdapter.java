/*
 * Converts between a JSON object with the keys "from" and "to" and a PoiTimeDto, and reads both
 * values with one shared String adapter. fromJson keeps a bitmask of the keys it has read. If both
 * were read, it uses the two-argument constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection, which supplies parameter defaults for the absent keys; that
 * constructor is looked up once and cached in constructorRef. toJson writes both keys in a fixed
 * order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlinx.coroutines.g0;

public final class PoiTimeDtoJsonAdapter extends JsonAdapter<PoiTimeDto> {
    /**
     * The order of the keys sets the indexes that selectName returns: 0 is "from" and 1 is "to".
     * The branches and the mask bits below depend on that order.
     */
    public final JsonReader.Options jsonNames;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Cache for the defaults constructor, filled on first use. It is volatile so that a reference
     * stored by one thread is fully visible to others. A race between threads only repeats the
     * lookup.
     */
    public volatile Constructor<PoiTimeDto> constructorRef;

    public PoiTimeDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.jsonNames = JsonReader.Options.of("from", "to");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "from");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public PoiTimeDto fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            String str = null;
            String str2 = null;
            // All bits start set. Bit 0 stands for "from" and bit 1 for "to", and a bit that is
            // still set means that key was not read, so its default applies.
            int mask = -1;
            while (reader.hasNext()) {
                int index = reader.selectName(this.jsonNames);
                if (index != -1) {
                    if (index == 0) {
                        str = this.stringAdapter.fromJson(reader);
                        // -2 clears bit 0 only. A JSON null still counts as present, because the
                        // returned value is kept without a null check. A repeated key overwrites
                        // the earlier value.
                        mask &= -2;
                    } else if (index == 1) {
                        str2 = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                    }
                } else {
                    // Unknown keys are skipped together with their whole value, nested content
                    // included, so extra fields in the payload are ignored.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 has bits 0 and 1 both cleared, which means both keys were read. Example: if only
            // "from" arrives, the mask is -2, bit 1 is still set, and the reflective path below
            // supplies the default for "to".
            if (mask == -4) {
                return new PoiTimeDto(str, str2);
            }
            Constructor<PoiTimeDto> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = PoiTimeDto.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "PoiTimeDto::class.java.g\u2026his.constructorRef = it }");
            }
            // The final null fills the marker parameter, which only separates this synthetic
            // signature from the public one.
            PoiTimeDto newInstance = constructor.newInstance(str, str2, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, PoiTimeDto poiTimeDto) throws IOException {
        g0.k(writer, "writer");
        // A null DTO fails here with a NullPointerException; callers that must write null need the
        // adapter wrapped with nullSafe().
        Objects.requireNonNull(poiTimeDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("from");
        this.stringAdapter.toJson(writer, poiTimeDto.getFrom());
        writer.name("to");
        this.stringAdapter.toJson(writer, poiTimeDto.getTo());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PoiTimeDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
