/*
 * Maps a JSON object with "duration" and "validityDate" to a BillContractDto and back. The nested
 * duration object is delegated to whatever adapter Moshi supplies for BillContractDurationDto, and
 * the date stays a plain string with no parsing. fromJson tracks the names it saw in an int mask
 * and picks either the direct constructor or a reflective one that applies the class's defaults
 * for absent names. toJson always emits both names, in the same order as the options.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

/**
 * Moshi adapter for {@link BillContractDto}.
 */
public final class BillContractDtoJsonAdapter extends JsonAdapter<BillContractDto> {
    // Field adapters for each property of BillContractDto.
    public final JsonAdapter<BillContractDurationDto> durationAdapter;

    public final JsonAdapter<String> validityDateAdapter;

    // A JsonReader.Options instance that Moshi uses to match the incoming JSON
    // field names to their constructor parameter indices.
    public final JsonReader.Options options;

    // Lazily resolved synthetic constructor that takes the defaults mask.
    public volatile Constructor<BillContractDto> constructorRef;

    public BillContractDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");

        // Index 0 is duration and index 1 is validityDate; the switch cases, mask bits and
        // constructor argument order all rely on this order.
        this.options = JsonReader.Options.of("duration", "validityDate");
        this.durationAdapter = moshi.adapter(BillContractDurationDto.class, EmptySet.INSTANCE, "duration");
        this.validityDateAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "validityDate");
    }

    @Override
    public BillContractDto fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");

        BillContractDurationDto duration = null;
        String validityDate = null;

        // Bit i stays set while property i is unseen, and a set bit tells the defaults constructor
        // to use that parameter's default.
        int mask0 = -1;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown name → skip this name/value pair and continue.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    duration = durationAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 0);
                    continue;
                case 1:
                    // An explicit JSON null still clears the bit, so it is passed to the
                    // constructor as null instead of falling back to the default.
                    validityDate = validityDateAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 1);
                    continue;
            }
        }
        reader.endObject();

        // Equality with 0xFFFFFFFC holds only when both low bits were cleared. For example, a body
        // with only "validityDate" leaves 0xFFFFFFFE, so duration takes its default through the
        // reflective call.
        if (mask0 == (int) 0xFFFFFFFC) {
            // All fields present: call the primary constructor directly.
            return new BillContractDto(duration, validityDate);
        } else {
            // Use Kotlin’s default-constructor marker so missing fields fall back to their defaults.
            try {
                // Reads the volatile field once into a local, so the null check and the use see
                // the same reference. Two threads may both resolve the constructor, and the later
                // write replaces the earlier one.
                Constructor<BillContractDto> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    localConstructor = BillContractDto.class.getDeclaredConstructor(BillContractDurationDto.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    kotlinx.coroutines.g0.j(localConstructor, "BillContractDto::class.j\u2026his.constructorRef = it }");
                }

                Object instance = localConstructor.newInstance(duration, validityDate, mask0, (Object) null);

                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (BillContractDto) instance;
            } catch (Throwable t) {
                // Checked reflection exceptions propagate as they are, without being declared or
                // wrapped.
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BillContractDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        // The output has the same two names the options accept, so a value written here reads back
        // through fromJson.
        writer.beginObject();
        writer.name("duration");
        durationAdapter.toJson(writer, value.getDuration());

        writer.name("validityDate");
        validityDateAdapter.toJson(writer, value.getValidityDate());

        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BillContractDto)";
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
