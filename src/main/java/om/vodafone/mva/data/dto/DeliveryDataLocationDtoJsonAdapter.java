/*
 * Converts DeliveryDataLocationDto to and from a JSON object with the keys latitude and longitude,
 * and one Double adapter from Moshi handles both values. While reading, it notes in a bit mask
 * which keys appeared. If both appeared, it calls the two-argument constructor directly. If not,
 * it passes the mask to a constructor found by reflection that takes an extra int and a marker
 * type, and caches that constructor in a volatile field. Writing emits the two fields in the same
 * key order.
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

/**
 * JsonAdapter for {@link DeliveryDataLocationDto}.
 */
public final class DeliveryDataLocationDtoJsonAdapter extends JsonAdapter<DeliveryDataLocationDto> {
    /**
     * Key table whose order fixes the indexes selectName returns: latitude is 0 and longitude is
     * 1, matching the switch cases in fromJson and the mask bits they clear.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Double> doubleAdapter;

    /**
     * Cache for the reflective constructor, filled on first use. It is volatile so a value stored
     * by one thread is seen by others. Two threads racing here only repeat the lookup.
     */
    public volatile Constructor<DeliveryDataLocationDto> constructorRef;

    public DeliveryDataLocationDtoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("latitude", "longitude");
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "latitude");
    }

    @Override
    public DeliveryDataLocationDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        // Every bit starts set. Reading a key clears its bit (bit 0 for latitude, bit 1 for
        // longitude), so a low bit still set afterwards marks a key that never appeared.
        int mask0 = -1;
        Double latitude = null;
        Double longitude = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Names not in options come back as -1 and are discarded together with their
                // value, so extra fields in the payload are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    latitude = doubleAdapter.fromJson(reader);
                    // The bit is cleared whatever the adapter returned, so an explicit JSON null
                    // counts as present and reaches the constructor as null. A repeated key
                    // overwrites the earlier value.
                    mask0 = (int) (mask0 & 0xfffffffeL);
                    break;
                case 1:
                    longitude = doubleAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xfffffffdL);
                    break;
            }
        }

        reader.endObject();
        // Both keys seen means 0xFFFFFFFF with bits 0 and 1 cleared, which is 0xFFFFFFFC. With
        // only latitude present the mask is 0xFFFFFFFE, so control goes to the reflective branch
        // with bit 1 still set.
        if (mask0 == (int) 0xfffffffcL) {
            return new DeliveryDataLocationDto(latitude, longitude);
        } else {
            try {
                Constructor<DeliveryDataLocationDto> localConstructor = constructorRef;
                if (localConstructor == null) {
                    // Looked up only when an object lacks a key. The int parameter receives the
                    // mask, and the marker type selects this longer signature over the public
                    // two-argument one.
                    localConstructor = DeliveryDataLocationDto.class.getDeclaredConstructor(
                            Double.class,
                            Double.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    constructorRef = localConstructor;
                }

                DeliveryDataLocationDto instance = localConstructor.newInstance(
                        latitude,
                        longitude,
                        mask0,
                        null
                );
                return instance;
            } catch (Throwable throwable) {
                // Failures from inside the constructor arrive here wrapped in
                // InvocationTargetException, and a failed lookup as NoSuchMethodException; either
                // is rethrown as caught, not unwrapped.
                throw sneakyThrow(throwable);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, DeliveryDataLocationDto value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("latitude");
        doubleAdapter.toJson(writer, value_.getLatitude());
        writer.name("longitude");
        doubleAdapter.toJson(writer, value_.getLongitude());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(DeliveryDataLocationDto)";
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is never checked, so the original throwable propagates even
        // though callers write throw in front of a call that never returns.
        throw (T) thrown;
    }
}
