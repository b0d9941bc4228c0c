/*
 * Converts KycFaceSizeRatioDto to and from a JSON object with two Double fields, min and max,
 * using one Double adapter from the Moshi instance for both. Reading marks each key seen by
 * clearing a bit. When both keys appear it uses the public constructor; otherwise it uses a
 * reflectively found constructor that takes the mask and a marker argument, looked up once and
 * cached. Writing emits min and then max.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

public final class KycFaceSizeRatioDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Double> doubleAdapter;
    public volatile Constructor<KycFaceSizeRatioDto> cachedConstructor;

    public KycFaceSizeRatioDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("min", "max");
        // The adapter is requested under the name min but is reused for max.
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "min");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();

            // Bit 0 is for min and bit 1 is for max. Each is cleared when its key is read,
            // regardless of the value.
            int mask = -1;
            int i = -1;
            Double min = null;
            Double max = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        // An unrecognised key is skipped with its value and leaves the mask
                        // unchanged.
                        reader.skipValue();
                        break;
                    case 0:
                        min = this.doubleAdapter.fromJson(reader);
                        mask = i & -2;
                        i = mask;
                        break;
                    case 1:
                        max = this.doubleAdapter.fromJson(reader);
                        mask = i & -3;
                        i = mask;
                        break;
                    default:
                        mask = i;
                }
                i = mask;
            }
            reader.endObject();

            // -4 is ~3, meaning both keys appeared. Example: {"min":0.2} gives -1 & -2 = -2, so
            // bit 1 still marks max as absent and the reflective constructor is used. An empty
            // object passes -1.
            if (mask == -4) {
                return new KycFaceSizeRatioDto(min, max);
            }

            KycFaceSizeRatioDto kycFaceSizeRatioDto = null;
            Constructor<KycFaceSizeRatioDto> constructor = cachedConstructor;
            if (constructor == null) {
                // The lookup runs once; a mismatch with the declared parameters throws
                // NoSuchMethodException, which is rethrown below.
                constructor = KycFaceSizeRatioDto.class.getDeclaredConstructor(Double.class,
                        Double.class,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                cachedConstructor = constructor;
                g0.j(constructor,
                        "KycFaceSizeRatioDto::cla\u2026his.constructorRef = it }"
                );
            }

            Object[] args = new Object[4];
            args[0] = min;
            args[1] = max;
            // Passes the mask of absent fields, followed by null for the marker parameter.
            args[2] = mask;
            args[3] = null;
            kycFaceSizeRatioDto = constructor.newInstance(args);
            g0.j(kycFaceSizeRatioDto,
                    "localConstructor.newInst\u2026torMarker */ null\n      )"
            );

            return kycFaceSizeRatioDto;
        } catch (Throwable thrown) {
            // Exceptions from reading or reflection reach the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        g0.k(writer, "writer");
        if (value == null) {
            // A null DTO is refused rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            KycFaceSizeRatioDto dto = (KycFaceSizeRatioDto) value;
            writer.beginObject();
            writer.name("min");
            this.doubleAdapter.toJson(writer, dto.getMin());
            writer.name("max");
            this.doubleAdapter.toJson(writer, dto.getMax());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KycFaceSizeRatioDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
