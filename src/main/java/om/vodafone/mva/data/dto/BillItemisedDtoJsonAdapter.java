/*
 * Maps an itemised bill entry between JSON and BillItemisedDto. The six properties are type, value
 * and datetime as strings, dataVolume as a double, duration as an integer and price as a nested
 * PriceDto. The JSON name "datetime" feeds the dateTime property, and toJson writes that same
 * lower-case name, so output reads back through this adapter. As in the sibling adapters, a
 * bitmask built while reading decides between the direct constructor and a cached reflective one
 * that uses the class's defaults for absent names.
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
 * Moshi adapter for {@link BillItemisedDto}.
 */
public final class BillItemisedDtoJsonAdapter extends JsonAdapter<BillItemisedDto> {
    // Field adapters for each property of BillItemisedDto.
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Double> doubleAdapter;

    public final JsonAdapter<Integer> integerAdapter;

    public final JsonAdapter<PriceDto> priceAdapter;

    // A JsonReader.Options instance that Moshi uses to match the incoming JSON
    // field names to their constructor parameter indices.
    public final JsonReader.Options options;

    // Lazily resolved synthetic constructor that takes the defaults mask.
    public volatile Constructor<BillItemisedDto> constructorRef;

    public BillItemisedDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");

        // The order here fixes the case numbers, mask bits and constructor argument positions; for
        // example, "datetime" is index 3 everywhere.
        this.options = JsonReader.Options.of("type", "value", "dataVolume", "datetime", "duration", "price");
        // The same string adapter handles type, value and datetime, since all three are
        // unannotated strings.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        // The boxed Double lets dataVolume be null, which the Double.class entry in the reflective
        // constructor signature also expects.
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "dataVolume");
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "duration");
        this.priceAdapter = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "price");
    }

    @Override
    public BillItemisedDto fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");

        String type = null;
        String value = null;
        Double dataVolume = null;
        String dateTime = null;
        Integer duration = null;
        PriceDto price = null;

        // Every bit starts set, so each parameter is defaulted until its name is read. A name seen
        // twice keeps only its last value.
        int mask0 = -1;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Both the name and its value are skipped, so an unknown nested object or array
                // does not disturb the loop.
                case -1:
                    // Unknown name → skip this name/value pair and continue.
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    type = stringAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 0);
                    continue;
                case 1:
                    value = stringAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 1);
                    continue;
                case 2:
                    dataVolume = doubleAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 2);
                    continue;
                case 3:
                    // The local is called dateTime, but the JSON name matched at index 3 is
                    // "datetime".
                    dateTime = stringAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 3);
                    continue;
                case 4:
                    duration = integerAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 4);
                    continue;
                case 5:
                    price = priceAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 5);
                    continue;
            }
        }
        reader.endObject();

        // The value 0xFFFFFFC0 is -1 with the low six bits cleared, one bit per property. For
        // example, an entry with only type, value and price clears bits 0, 1 and 5, giving
        // 0xFFFFFFDC, so dataVolume, dateTime and duration are filled from defaults by the
        // reflective constructor.
        if (mask0 == (int) 0xFFFFFFC0) {
            // All fields present: call the primary constructor directly.
            return new BillItemisedDto(type, value, dataVolume, dateTime, duration, price);
        } else {
            // Use Kotlin’s default-constructor marker so missing fields fall back to their defaults.
            try {
                Constructor<BillItemisedDto> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // Six property types in declaration order, then the int mask and the defaults
                    // marker class; this must mirror the data class's constructor or the lookup
                    // fails.
                    localConstructor = BillItemisedDto.class.getDeclaredConstructor(String.class, String.class, Double.class, String.class, Integer.class, PriceDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    kotlinx.coroutines.g0.j(localConstructor, "BillItemisedDto::class.j\u2026his.constructorRef = it }");
                }

                // The mask still has bits set for absent properties, and the null fills the marker
                // parameter.
                Object instance = localConstructor.newInstance(type, value, dataVolume, dateTime, duration, price, mask0, (Object) null);

                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (BillItemisedDto) instance;
            } catch (Throwable t) {
                // Checked exceptions from reflection, such as the wrapper around a constructor
                // failure, escape unchanged.
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BillItemisedDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.beginObject();
        writer.name("type");
        stringAdapter.toJson(writer, value.getType());

        writer.name("value");
        stringAdapter.toJson(writer, value.getValue());

        writer.name("dataVolume");
        doubleAdapter.toJson(writer, value.getDataVolume());

        // Written as "datetime" so the name matches option index 3 when this output is read back.
        writer.name("datetime");
        stringAdapter.toJson(writer, value.getDateTime());

        writer.name("duration");
        integerAdapter.toJson(writer, value.getDuration());

        writer.name("price");
        priceAdapter.toJson(writer, value.getPrice());

        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BillItemisedDto)";
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
