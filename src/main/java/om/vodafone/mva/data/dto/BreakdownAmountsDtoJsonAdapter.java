/*
 * Reads and writes the amounts DTO, a JSON object with six properties: string "addonId" and
 * "title", Boolean "unlimited" and "isDisabled", and BigDecimal "firstAmount" and "secondAmount".
 * The constructor gets one adapter per value type from Moshi, and properties of the same type
 * share it. fromJson clears one bit of a mask per property it finds and skips unknown names. It
 * builds the DTO with the public constructor when all six appeared, otherwise with a cached
 * reflective constructor that applies defaults by mask. toJson emits all six properties in the
 * order of the options list.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class BreakdownAmountsDtoJsonAdapter extends JsonAdapter<BreakdownAmountsDto> {

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<BigDecimal> bigDecimalAdapter;

    public volatile Constructor<BreakdownAmountsDto> cachedConstructor;

    public BreakdownAmountsDtoJsonAdapter(Moshi moshi) {
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "addonId");
        stringAdapter = adapter;
        // Boolean here is the boxed type, so a JSON null can be kept as null rather than failing
        // as a primitive would.
        JsonAdapter<Boolean> adapter1 = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "unlimited");
        booleanAdapter = adapter1;
        // The Moshi instance must be able to supply a BigDecimal adapter; if it cannot,
        // constructing this adapter fails.
        JsonAdapter<BigDecimal> adapter2 = moshi.adapter(BigDecimal.class, EmptySet.INSTANCE, "firstAmount");
        bigDecimalAdapter = adapter2;
    }

    /**
     * The name order fixes each property's case number and mask bit, so "isDisabled" is index 5
     * and bit 5.
     */
    public final JsonReader.Options options = JsonReader.Options.of("addonId", "title", "unlimited", "firstAmount", "secondAmount", "isDisabled");

    @Override
    public BreakdownAmountsDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Example: an object with only "addonId", "title" and "firstAmount" clears bits 0, 1 and
        // 3, giving -12 (…11110100), so unlimited, secondAmount and isDisabled fall back to
        // defaults.
        int mask0 = -1;
        String addonId = null;
        String title = null;
        Boolean unlimited = null;
        BigDecimal firstAmount = null;
        BigDecimal secondAmount = null;
        Boolean isDisabled = null;
        while (reader.hasNext()) {
            int i = reader.selectName(options);
            switch (i) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    addonId = stringAdapter.fromJson(reader);
                    mask0 &= -2;
                    break;
                case 1:
                    title = stringAdapter.fromJson(reader);
                    mask0 &= -3;
                    break;
                case 2:
                    // unlimited and isDisabled go through the same Boolean adapter; only the mask
                    // bit they clear differs.
                    unlimited = booleanAdapter.fromJson(reader);
                    mask0 &= -5;
                    break;
                case 3:
                    // Both amounts use one BigDecimal adapter, so the textual number is parsed
                    // only by whatever Moshi supplied.
                    firstAmount = bigDecimalAdapter.fromJson(reader);
                    mask0 &= -9;
                    break;
                case 4:
                    secondAmount = bigDecimalAdapter.fromJson(reader);
                    mask0 &= -17;
                    break;
                case 5:
                    isDisabled = booleanAdapter.fromJson(reader);
                    mask0 &= -33;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -64 is -1 with bits 0 to 5 cleared, so this fast path needs all six names present, even
        // if some values are null.
        if (mask0 == -64) {
            return new BreakdownAmountsDto(addonId, title, unlimited, firstAmount, secondAmount, isDisabled);
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            try {
                final Constructor<BreakdownAmountsDto> constructor;
                if (cachedConstructor == null) {
                    // Lookup happens at most once per successful cache store, and the argument
                    // list must mirror the DTO's defaults constructor, with six property types,
                    // then int, then the marker class.
                    constructor = BreakdownAmountsDto.class.getDeclaredConstructor(String.class, String.class, Boolean.class, BigDecimal.class, BigDecimal.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                } else {
                    constructor = cachedConstructor;
                }
                // A repeated key has already overwritten its local, so the last occurrence wins in
                // both paths.
                final BreakdownAmountsDto newInstance = constructor.newInstance(addonId, title, unlimited, firstAmount, secondAmount, isDisabled, mask0, null);
                return newInstance;
            } catch (ReflectiveOperationException e) {
                // The reflection exception leaves unwrapped, typed as unchecked.
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BreakdownAmountsDto value) throws IOException {
        // Fails with NullPointerException for a null DTO instead of writing a JSON null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("addonId");
        stringAdapter.toJson(writer, value.getAddonId());
        writer.name("title");
        stringAdapter.toJson(writer, value.getTitle());
        writer.name("unlimited");
        booleanAdapter.toJson(writer, value.getUnlimited());
        writer.name("firstAmount");
        bigDecimalAdapter.toJson(writer, value.getFirstAmount());
        writer.name("secondAmount");
        bigDecimalAdapter.toJson(writer, value.getSecondAmount());
        // The JSON key stays "isDisabled" while the value comes from the isDisabled() accessor
        // rather than a get-prefixed one.
        writer.name("isDisabled");
        booleanAdapter.toJson(writer, value.isDisabled());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BreakdownAmountsDto)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
