/*
 * Converts DevicesFullPaymentDto to and from a JSON object with a Boolean applicable flag and a
 * nested totalWithVat object handled by Moshi's PriceDto adapter. While reading, it clears one
 * mask bit per key it sees. If both keys were seen, it calls the two-argument constructor. If
 * either is missing, it uses a constructor found by reflection that receives the mask, and caches
 * that constructor in a volatile field. Writing emits both fields in the same key order.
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
 * JsonAdapter for {@link DevicesFullPaymentDto}.
 */
public final class DevicesFullPaymentDtoJsonAdapter extends JsonAdapter<DevicesFullPaymentDto> {
    /**
     * applicable maps to index 0 and totalWithVat to index 1. The switch cases and mask bits in
     * fromJson depend on this order.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Nested totalWithVat values are handed to whatever adapter Moshi supplies for PriceDto, so
     * the rules for that inner object live there, not here.
     */
    public final JsonAdapter<PriceDto> priceDtoAdapter;

    /**
     * Lookup cache for the mask-taking constructor. It is volatile so a constructor stored by one
     * thread is seen by others, and a race only costs a second lookup.
     */
    public volatile Constructor<DevicesFullPaymentDto> constructorRef;

    public DevicesFullPaymentDtoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("applicable", "totalWithVat");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "applicable");
        this.priceDtoAdapter = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "totalWithVat");
    }

    @Override
    public DevicesFullPaymentDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        // All bits start set. Bit 0 is cleared for applicable and bit 1 for totalWithVat, so
        // whichever low bit survives marks a missing key.
        int mask0 = -1;
        Boolean applicable = null;
        PriceDto totalWithVat = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Names outside options are skipped together with their value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    applicable = booleanAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xfffffffeL);
                    break;
                case 1:
                    // The nested adapter reads the whole inner object here. Bit 1 is cleared even
                    // if it returns null.
                    totalWithVat = priceDtoAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xfffffffdL);
                    break;
            }
        }

        reader.endObject();
        // Both keys present gives 0xFFFFFFFC. An object holding only applicable leaves 0xFFFFFFFE,
        // with bit 1 still set, and goes to the reflective branch.
        if (mask0 == (int) 0xfffffffcL) {
            return new DevicesFullPaymentDto(
                    applicable,
                    totalWithVat
            );
        } else {
            try {
                Constructor<DevicesFullPaymentDto> localConstructor = constructorRef;
                if (localConstructor == null) {
                    // Signature is the two field types, then the int mask, then the marker class.
                    // It must track the fields of DevicesFullPaymentDto in order.
                    localConstructor = DevicesFullPaymentDto.class.getDeclaredConstructor(
                            Boolean.class,
                            PriceDto.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    constructorRef = localConstructor;
                }

                DevicesFullPaymentDto instance = localConstructor.newInstance(
                        applicable,
                        totalWithVat,
                        mask0,
                        null
                );
                return instance;
            } catch (Throwable throwable) {
                // Errors from the lookup or from inside the constructor (the latter wrapped in
                // InvocationTargetException) are rethrown as caught.
                throw sneakyThrow(throwable);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, DevicesFullPaymentDto value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Null values are passed straight to the field adapters. Only a null DevicesFullPaymentDto
        // itself is rejected above.
        writer.beginObject();
        writer.name("applicable");
        booleanAdapter.toJson(writer, value_.getApplicable());
        writer.name("totalWithVat");
        priceDtoAdapter.toJson(writer, value_.getTotalWithVat());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(DevicesFullPaymentDto)";
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
