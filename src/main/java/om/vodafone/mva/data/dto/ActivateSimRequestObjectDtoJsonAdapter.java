/*
 * Moshi adapter that maps ActivateSimRequestObjectDto to and from a JSON object with one string
 * field, iccid. fromJson ignores unknown keys and records in a bit mask whether iccid appeared. If
 * it did, the one-argument constructor is called; otherwise a default-filling constructor is used,
 * found by reflection once and cached in constructorRef. toJson always writes iccid, even when its
 * value is null.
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

import kotlin.collections.SetsKt;
import kotlinx.coroutines.g0;

public final class ActivateSimRequestObjectDtoJsonAdapter extends JsonAdapter {
    /**
     * volatile makes a constructor cached by one thread visible to others; a race only repeats the
     * lookup.
     */
    public volatile Constructor<ActivateSimRequestObjectDto> constructorRef;
    /**
     * selectName returns 0 for iccid and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("iccid");
    public final JsonAdapter<String> stringAdapter;

    public ActivateSimRequestObjectDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "iccid");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            int mask = -1;
            String iccid = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        iccid = this.stringAdapter.fromJson(reader);
                        // Clearing bit 0 records that iccid appeared, even if its JSON value was
                        // null.
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The mask can only be -1 or -2 here, so -2 means iccid was present.
            if (mask == -2) {
                return new ActivateSimRequestObjectDto(iccid);
            }
            // The property was absent: use the synthetic constructor that fills in the default.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                constructor = ActivateSimRequestObjectDto.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                g0.j(constructor, "ActivateSimRequestObject…his.constructorRef = it }");
            }
            // Reached only with mask -1, so the set bit 0 tells the constructor to use iccid's
            // default; the final null fills the marker parameter.
            Object newInstance = constructor.newInstance(new Object[]{iccid, Integer.valueOf(mask), null});
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (ActivateSimRequestObjectDto) newInstance;
        } catch (Throwable e) {
            // rethrow passes reading, reflection and constructor exceptions on unchanged, with no
            // wrapping.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ActivateSimRequestObjectDto activateSimRequestObjectDto = (ActivateSimRequestObjectDto) value;
        g0.k(writer, "writer");
        // A null value throws NullPointerException with this message instead of writing JSON null.
        Objects.requireNonNull(activateSimRequestObjectDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("iccid");
        this.stringAdapter.toJson(writer, activateSimRequestObjectDto.getIccid());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ActivateSimRequestObjectDto)";
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
