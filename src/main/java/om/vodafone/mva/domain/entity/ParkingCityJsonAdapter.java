/*
 * Converts ParkingCity objects to and from JSON objects with the string keys cityCode and
 * cityName, both handled by one String adapter from the given Moshi instance. fromJson tracks
 * which of the two keys appeared in a bit mask. With both present it uses the plain constructor;
 * otherwise it uses a reflectively found constructor that takes the mask. toJson writes both keys,
 * cityCode first.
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

public final class ParkingCityJsonAdapter extends JsonAdapter<ParkingCity> {
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public volatile Constructor<ParkingCity> constructorRef;

    public ParkingCityJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("cityCode", "cityName");
        // Shared by both keys, because both values are strings.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "cityCode");
    }

    @Override
    public ParkingCity fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String cityCode = null;
        String cityName = null;
        // Bit 0 is cityCode and bit 1 is cityName; reading a key clears its bit even when the
        // value is JSON null.
        int mask = -1;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                // Any other key is skipped together with its value.
                reader.skipValue();
            } else if (index == 0) {
                cityCode = this.stringAdapter.fromJson(reader);
                mask &= -2;
            } else if (index == 1) {
                cityName = this.stringAdapter.fromJson(reader);
                mask &= -3;
            }
        }
        reader.endObject();
        Object result;
        // Every property was read: the primary constructor suffices, otherwise the defaults constructor takes the mask
        if (mask == -4) {
            // mask is -4 only after both keys were read, that is, -1 with bits 0 and 1 cleared.
            result = new ParkingCity(cityCode, cityName);
        } else {
            try {
                Constructor<ParkingCity> constructor = this.constructorRef;
                if (constructor == null) {
                    // Resolved the first time a key is missing and kept in constructorRef for
                    // later reads.
                    constructor = ParkingCity.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                Object[] args = new Object[4];
                args[0] = cityCode;
                args[1] = cityName;
                // Example: JSON with only cityName leaves mask -2, with bit 0 still set to mark
                // cityCode as absent.
                args[2] = Integer.valueOf(mask);
                args[3] = null;
                result = constructor.newInstance(args);
            } catch (ReflectiveOperationException e) {
                // Rethrows the reflective exception without wrapping it.
                throw sneakyThrow(e);
            }
        }
        return (ParkingCity) result;
    }

    @Override
    public void toJson(JsonWriter writer, ParkingCity parkingCity) throws IOException {
        // Null input throws NullPointerException before anything is written.
        Objects.requireNonNull(parkingCity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("cityCode");
        this.stringAdapter.toJson(writer, parkingCity.getCityCode());
        writer.name("cityName");
        this.stringAdapter.toJson(writer, parkingCity.getCityName());
        writer.endObject();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(29);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("ParkingCity");
        builder.append(')');
        return builder.toString();
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
