/*
 * Reads and writes a BillContractDurationDto whose two properties, "amount" and "unit", are both
 * strings, so a single string adapter serves both. fromJson keeps no value conversion of its own:
 * an amount arrives and leaves as text. Names it does not know are skipped, and names it does know
 * clear a bit in a mask. That mask decides between the plain constructor and a reflective one that
 * supplies the class's defaults for what was absent.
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
 * Moshi adapter for {@link BillContractDurationDto}.
 */
public final class BillContractDurationDtoJsonAdapter extends JsonAdapter<BillContractDurationDto> {
    // Field adapters for each property of BillContractDurationDto.
    public final JsonAdapter<String> stringAdapter;



    // A JsonReader.Options instance that Moshi uses to match the incoming JSON
    // field names to their constructor parameter indices.
    public final JsonReader.Options options;

    // Lazily resolved synthetic constructor that takes the defaults mask.
    public volatile Constructor<BillContractDurationDto> constructorRef;

    public BillContractDurationDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");

        // Order matters: "amount" is case 0 and bit 0, and "unit" is case 1 and bit 1, matching
        // the constructor's parameter order.
        this.options = JsonReader.Options.of("amount", "unit");
        // This one adapter is also used for "unit", since both properties are strings with no
        // qualifier annotations.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "amount");
    }

    @Override
    public BillContractDurationDto fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");

        String amount = null;
        String unit = null;

        int mask0 = -1;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // selectName returns -1 for any name outside the options, and both the name and
                // its whole value, nested or not, are consumed before the loop continues.
                case -1:
                    // Unknown name → skip this name/value pair and continue.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    amount = stringAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 0);
                    continue;
                case 1:
                    unit = stringAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 1);
                    continue;
            }
        }
        reader.endObject();

        // For example, {"amount":"12"} clears only bit 0, giving 0xFFFFFFFE, so unit comes from
        // its default. With both names present, the mask is exactly 0xFFFFFFFC and no reflection
        // is used.
        if (mask0 == (int) 0xFFFFFFFC) {
            // All fields present: call the primary constructor directly.
            return new BillContractDurationDto(amount, unit);
        } else {
            // Use Kotlin’s default-constructor marker so missing fields fall back to their defaults.
            try {
                Constructor<BillContractDurationDto> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // Resolved only the first time a property is missing, then cached in
                    // constructorRef for later reads.
                    localConstructor = BillContractDurationDto.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    kotlinx.coroutines.g0.j(localConstructor, "BillContractDurationDto:\u2026his.constructorRef = it }");
                }

                // The mask is passed with bits still set for each absent property, and null fills
                // the trailing marker parameter.
                Object instance = localConstructor.newInstance(amount, unit, mask0, (Object) null);

                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (BillContractDurationDto) instance;
            } catch (Throwable t) {
                // Whatever reflection throws, including the wrapper around an exception from the
                // constructor, leaves unchanged.
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BillContractDurationDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        // Both names are always written in the same order, whatever values they hold.
        writer.beginObject();
        writer.name("amount");
        stringAdapter.toJson(writer, value.getAmount());

        writer.name("unit");
        stringAdapter.toJson(writer, value.getUnit());

        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BillContractDurationDto)";
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
