/*
 * Moshi adapter that maps ActivatePlanRequestDto to and from a JSON object with string fields
 * orderId and msisdn, both handled by one String adapter. fromJson walks the object's names,
 * ignores unknown ones and records in a bit mask which fields appeared. If both appeared it calls
 * the two-argument constructor; otherwise it uses a default-filling constructor found by
 * reflection once and cached in constructorRef. toJson always writes both names, orderId first.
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

public final class ActivatePlanRequestDtoJsonAdapter extends JsonAdapter {
    /**
     * volatile makes a constructor cached by one thread visible to others; a race only repeats the
     * reflective lookup.
     */
    public volatile Constructor<ActivatePlanRequestDto> constructorRef;
    /**
     * The name order fixes what selectName returns: 0 for orderId, 1 for msisdn, -1 for any other
     * key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("orderId", "msisdn");
    public final JsonAdapter<String> stringAdapter;

    public ActivatePlanRequestDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "orderId");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // Starts with every bit set; clearing bit 0 (-2) marks orderId as seen and clearing
            // bit 1 (-3) marks msisdn as seen.
            int mask = -1;
            String orderId = null;
            String msisdn = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        orderId = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                    } else if (index == 1) {
                        msisdn = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -1 & -2 & -3 is -4, so this holds only when both names appeared. An explicit JSON
            // null still counts as present, because the bit is cleared whatever the value.
            if (mask == -4) {
                return new ActivatePlanRequestDto(orderId, msisdn);
            }
            // Some properties were absent: use the synthetic constructor that fills in the defaults.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                constructor = ActivatePlanRequestDto.class.getDeclaredConstructor(new Class[]{String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                g0.j(constructor, "ActivatePlanRequestDto::…his.constructorRef = it }");
            }
            // With only orderId present the mask is -2; its set bit 1 makes the constructor use
            // msisdn's default, and the final null fills the marker parameter.
            Object newInstance = constructor.newInstance(new Object[]{orderId, msisdn, Integer.valueOf(mask), null});
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (ActivatePlanRequestDto) newInstance;
        } catch (Throwable e) {
            // Exceptions from reading, reflection or the constructor pass on unchanged, with no
            // wrapping.
            throw rethrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ActivatePlanRequestDto activatePlanRequestDto = (ActivatePlanRequestDto) value;
        g0.k(writer, "writer");
        // A null value throws NullPointerException with this message instead of writing JSON null.
        Objects.requireNonNull(activatePlanRequestDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("orderId");
        this.stringAdapter.toJson(writer, activatePlanRequestDto.getOrderId());
        writer.name("msisdn");
        this.stringAdapter.toJson(writer, activatePlanRequestDto.getMsisdn());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ActivatePlanRequestDto)";
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
