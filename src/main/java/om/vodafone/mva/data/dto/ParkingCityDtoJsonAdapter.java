/*
 * Reads and writes a ParkingCityDto as a JSON object with the string keys cityCode and cityName,
 * both handled by one String adapter from Moshi. fromJson marks each key it sees by clearing a
 * mask bit. It builds the object directly when both keys appeared, and otherwise through a
 * reflective constructor cached on first use, passing the mask so missing properties take their
 * defaults. toJson writes both keys.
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

public final class ParkingCityDtoJsonAdapter extends JsonAdapter {
    /**
     * Filled by the first payload that lacks a key and reused afterwards; volatile so the stored
     * value is visible across threads.
     */
    public volatile Constructor<ParkingCityDto> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ParkingCityDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // cityCode has index 0 and cityName index 1, matching bits 0 and 1 of the mask.
        JsonReader.Options options = JsonReader.Options.of("cityCode", "cityName");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "cityCode");
        this.stringAdapter = stringAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            int mask = -1;
            String cityCode = null;
            String cityName = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // Unknown keys are skipped along with their values, so extra fields do not make
                // parsing fail.
                if (index == -1) {
                    reader.skipName();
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
            // -4 means both bits are clear. With only cityName present the mask ends as -1 & -3 =
            // -3, so cityCode is left to the class default.
            if (mask == -4) {
                return new ParkingCityDto(cityCode, cityName);
            }
            Constructor<ParkingCityDto> constructor = this.constructorRef;
            if (constructor == null) {
                Class cls = Integer.TYPE;
                constructor = ParkingCityDto.class.getDeclaredConstructor(String.class, String.class, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "ParkingCityDto::class.ja…his.constructorRef = it }");
            }
            // An exception thrown by the constructor itself comes back wrapped by reflection and
            // is rethrown as is.
            ParkingCityDto newInstance = constructor.newInstance(cityCode, cityName, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ParkingCityDto parkingCityDto = (ParkingCityDto) value;
        g0.k(writer, "writer");
        if (parkingCityDto == null) {
            // Refuses null; a nullSafe wrapper is needed to emit JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("cityCode");
        this.stringAdapter.toJson(writer, parkingCityDto.getCityCode());
        writer.name("cityName");
        this.stringAdapter.toJson(writer, parkingCityDto.getCityName());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(ParkingCityDto)";
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions pass without a throws clause; the method
        // never returns.
        throw (T) thrown;
    }
}
