/*
 * Converts between JSON objects and OffboardingDto, which holds a debt amount and a list of unpaid
 * item strings. fromJson reads the two keys in any order and clears one mask bit per key found. It
 * uses the direct constructor when both keys were found and a lazily cached reflective constructor
 * that takes the mask when either was absent. toJson writes debt and then unpaidList.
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
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class OffboardingDtoJsonAdapter extends JsonAdapter<OffboardingDto> {
    /**
     * Index 0 is debt and index 1 is unpaidList; these indices match the switch cases and mask
     * bits 1 and 2.
     */
    public final JsonReader.Options options = JsonReader.Options.of("debt", "unpaidList");
    public final JsonAdapter<PriceDto> priceAdapter;
    public final JsonAdapter<List<String>> unpaidListAdapter;
    public volatile Constructor<OffboardingDto> constructorRef;

    public OffboardingDtoJsonAdapter(Moshi moshi) {
        super();
        // debt is read as a PriceDto through the adapter Moshi supplies for that type.
        priceAdapter = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "debt");
        // Types.newParameterizedType keeps the String element type, so Moshi returns an adapter
        // for List<String> rather than for a raw list.
        unpaidListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "unpaidList");
    }

    @Override
    public OffboardingDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Starts with every bit set; reading debt clears bit 0 and reading unpaidList clears
            // bit 1.
            int mask = -1;
            PriceDto debt = null;
            List<String> unpaidList = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    debt = priceAdapter.fromJson(reader);
                    mask &= ~1;
                    continue;
                case 1:
                    unpaidList = unpaidListAdapter.fromJson(reader);
                    mask &= ~2;
                    continue;
                default:
                    continue;
                }
            }
            reader.endObject();
            OffboardingDto result;
            // Every field was read: use the primary constructor, otherwise the synthetic one that fills defaults by mask.
            if (mask == -4) {
                result = new OffboardingDto(debt, unpaidList);
            } else {
                Constructor<OffboardingDto> constructor = this.constructorRef;
                if (constructor == null) {
                    // List.class is the erased form of List<String>; the mask int and the marker
                    // type follow the two properties.
                    constructor = OffboardingDto.class.getDeclaredConstructor(PriceDto.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                Object instance = constructor.newInstance(debt, unpaidList, mask, null);
                result = (OffboardingDto) instance;
            }
            return result;
        } catch (Throwable t) {
            // Any failure, including the reflective lookup or the constructor call, is rethrown
            // with its original type.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void toJson(JsonWriter writer, OffboardingDto value) throws IOException {
        // A null value fails at once with this message.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("debt");
        priceAdapter.toJson(writer, value.getDebt());
        writer.name("unpaidList");
        unpaidListAdapter.toJson(writer, value.getUnpaidList());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OffboardingDto)";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
