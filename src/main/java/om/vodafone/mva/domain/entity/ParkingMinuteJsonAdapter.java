/*
 * Converts ParkingMinute objects to and from JSON objects with the string keys code and payload,
 * both read and written by a single String adapter obtained from Moshi. fromJson marks each key it
 * reads by clearing a bit in a mask. When both bits are clear it calls the plain constructor;
 * otherwise it passes the mask to a constructor found by reflection and cached. toJson always
 * writes code and then payload.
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

import kotlin.collections.SetsKt;

public final class ParkingMinuteJsonAdapter extends JsonAdapter<ParkingMinute> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<ParkingMinute> constructorRef;

    public ParkingMinuteJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("code", "payload");
        // One adapter is enough, since both properties are strings.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
    }

    @Override
    public ParkingMinute fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String code = null;
        String payload = null;
        // Bit 0 stands for code and bit 1 for payload; a key that is present clears its bit even
        // when its value is JSON null.
        int mask = -1;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                // Names outside the two known keys are ignored, and their values are skipped
                // whole.
                reader.skipValue();
            } else if (index == 0) {
                code = this.stringAdapter.fromJson(reader);
                mask &= -2;
            } else if (index == 1) {
                payload = this.stringAdapter.fromJson(reader);
                mask &= -3;
            }
        }
        reader.endObject();
        Object result;
        // Every property was read: the primary constructor suffices, otherwise the defaults constructor takes the mask
        if (mask == -4) {
            // Reached with mask -4, which is -1 with both low bits cleared.
            result = new ParkingMinute(code, payload);
        } else {
            try {
                Constructor<ParkingMinute> constructor = this.constructorRef;
                if (constructor == null) {
                    // Looked up only when a key was missing, then stored in constructorRef so
                    // later reads skip the lookup.
                    constructor = ParkingMinute.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                Object[] args = new Object[4];
                args[0] = code;
                args[1] = payload;
                // Example: an empty JSON object leaves mask -1, so both bits stay set and both
                // properties are reported absent; with only code present, mask is -2 and only
                // payload is reported absent.
                args[2] = Integer.valueOf(mask);
                args[3] = null;
                result = constructor.newInstance(args);
            } catch (ReflectiveOperationException e) {
                // The reflective exception is rethrown as it is.
                throw sneakyThrow(e);
            }
        }
        return (ParkingMinute) result;
    }

    @Override
    public void toJson(JsonWriter writer, ParkingMinute parkingMinute) throws IOException {
        // A null value is rejected with NullPointerException rather than written as JSON null.
        Objects.requireNonNull(parkingMinute, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        this.stringAdapter.toJson(writer, parkingMinute.getCode());
        writer.name("payload");
        this.stringAdapter.toJson(writer, parkingMinute.getPayload());
        writer.endObject();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(31);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("ParkingMinute");
        builder.append(')');
        return builder.toString();
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
