/*
 * Converts KycConfigurationDto to and from a JSON object with five keys: a string list
 * livenessSequence, a Double minLivenessThreshold, two Integer photo sizes, and a nested
 * faceSizeRatio object. Each value is delegated to an adapter from the Moshi instance. Reading
 * clears one bit of a mask per key seen and calls the public constructor only when all five keys
 * appeared. Otherwise it invokes a reflectively found constructor, cached in a volatile field,
 * that also receives the mask. Writing emits the same five keys in a fixed order.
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

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

public final class KycConfigurationDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * The nested faceSizeRatio object is read and written entirely by whatever adapter the Moshi
     * instance supplies for KycFaceSizeRatioDto.
     */
    public final JsonAdapter<KycFaceSizeRatioDto> faceSizeRatioAdapter;
    /**
     * A single Integer adapter serves both livenessMaxPhotoSize and idCardMaxPhotoSize, even
     * though it was requested under the first name.
     */
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<List<String>> livenessSequenceAdapter;
    public final JsonAdapter<Double> minLivenessThresholdAdapter;
    /**
     * Stays null until a read misses at least one key, then holds the reflective constructor for
     * all later reads on any thread.
     */
    public volatile Constructor<KycConfigurationDto> cachedConstructor;

    public KycConfigurationDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        // Index order: 0 livenessSequence, 1 minLivenessThreshold, 2 livenessMaxPhotoSize, 3
        // idCardMaxPhotoSize, 4 faceSizeRatio. The case labels, the mask constants and the
        // constructor parameter order all follow this order.
        this.options = JsonReader.Options.of("livenessSequence",
                "minLivenessThreshold",
                "livenessMaxPhotoSize",
                "idCardMaxPhotoSize",
                "faceSizeRatio");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.livenessSequenceAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),
                emptySet,
                "livenessSequence");
        this.minLivenessThresholdAdapter = moshi.adapter(Double.class,
                emptySet,
                "minLivenessThreshold");
        this.integerAdapter = moshi.adapter(Integer.class,
                emptySet,
                "livenessMaxPhotoSize");
        this.faceSizeRatioAdapter = moshi.adapter(KycFaceSizeRatioDto.class,
                emptySet,
                "faceSizeRatio");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();

            // All bits start set. Case n clears bit n through i & ~(1 << n), for example -17 = ~16
            // for faceSizeRatio. A value read as null still counts as present.
            int mask = -1;
            int i = -1;
            List<String> livenessSequence = null;
            Double minLivenessThreshold = null;
            Integer livenessMaxPhotoSize = null;
            Integer idCardMaxPhotoSize = null;
            KycFaceSizeRatioDto faceSizeRatio = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Keys outside the five names are skipped with their values, so extra
                        // server fields do not break the read.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        livenessSequence = this.livenessSequenceAdapter.fromJson(reader);
                        mask = i & -2;
                        i = mask;
                        break;
                    case 1:
                        minLivenessThreshold = this.minLivenessThresholdAdapter.fromJson(reader);
                        mask = i & -3;
                        i = mask;
                        break;
                    case 2:
                        livenessMaxPhotoSize = this.integerAdapter.fromJson(reader);
                        mask = i & -5;
                        i = mask;
                        break;
                    case 3:
                        idCardMaxPhotoSize = this.integerAdapter.fromJson(reader);
                        mask = i & -9;
                        i = mask;
                        break;
                    case 4:
                        // The nested adapter consumes the whole faceSizeRatio object before the
                        // loop looks at the next key.
                        faceSizeRatio = this.faceSizeRatioAdapter.fromJson(reader);
                        mask = i & -17;
                        i = mask;
                        break;
                    default:
                        mask = i;
                }
                i = mask;
            }
            reader.endObject();

            // -32 means bits 0 to 4 are all cleared. Example: only livenessSequence and
            // faceSizeRatio give -1 & -2 = -2, then -2 & -17 = -18. Bits 1, 2 and 3 stay set, so
            // the reflective path runs.
            if (mask == -32) {
                return new KycConfigurationDto(livenessSequence, minLivenessThreshold, livenessMaxPhotoSize,
                        idCardMaxPhotoSize, faceSizeRatio);
            }

            KycConfigurationDto kycConfigurationDto = null;
            Constructor<KycConfigurationDto> constructor = cachedConstructor;
            if (constructor == null) {
                // The types must match the declared constructor one for one: the five field types,
                // then a primitive int for the mask and the marker class.
                constructor = KycConfigurationDto.class.getDeclaredConstructor(
                        List.class,
                        Double.class,
                        Integer.class,
                        Integer.class,
                        KycFaceSizeRatioDto.class,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                cachedConstructor = constructor;
                g0.j(constructor,
                        "KycConfigurationDto::cla\u2026his.constructorRef = it }");
            }

            Object[] args = new Object[7];
            args[0] = livenessSequence;
            args[1] = minLivenessThreshold;
            args[2] = livenessMaxPhotoSize;
            args[3] = idCardMaxPhotoSize;
            args[4] = faceSizeRatio;
            // Each set bit in the mask identifies a field missing from the JSON. The final marker
            // argument is passed as null.
            args[5] = mask;
            args[6] = null;
            kycConfigurationDto = constructor.newInstance(args);
            g0.j(kycConfigurationDto,
                    "localConstructor.newInst\u2026torMarker */ null\n      )");

            return kycConfigurationDto;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, unchanged, including checked reflection exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        g0.k(writer, "writer");
        if (value == null) {
            // Null is rejected; callers that need to write null must use the nullSafe wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            KycConfigurationDto dto = (KycConfigurationDto) value;
            writer.beginObject();
            writer.name("livenessSequence");
            this.livenessSequenceAdapter.toJson(writer, dto.getLivenessSequence());
            writer.name("minLivenessThreshold");
            this.minLivenessThresholdAdapter.toJson(writer, dto.getMinLivenessThreshold());
            writer.name("livenessMaxPhotoSize");
            // Both photo sizes go through the same Integer adapter used to read them.
            this.integerAdapter.toJson(writer, dto.getLivenessMaxPhotoSize());
            writer.name("idCardMaxPhotoSize");
            this.integerAdapter.toJson(writer, dto.getIdCardMaxPhotoSize());
            writer.name("faceSizeRatio");
            this.faceSizeRatioAdapter.toJson(writer, dto.getFaceSizeRatio());
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(KycConfigurationDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
