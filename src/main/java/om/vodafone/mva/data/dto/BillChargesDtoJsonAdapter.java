/*
 * Converts between a JSON object holding "totalPrice" and "items" and a BillChargesDto, handing
 * each value to a field adapter looked up from Moshi. fromJson reads the names in any order and
 * records in a bitmask which ones appeared. It then calls the two-argument constructor when both
 * were seen, or otherwise a reflective constructor that fills the missing ones with the class's
 * defaults. toJson writes both properties back in a fixed order. The only mutable state is the
 * cached reflective constructor, set on the first read that lacks a property.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;

/**
 * Moshi adapter for {@link BillChargesDto}.
 */
public final class BillChargesDtoJsonAdapter extends JsonAdapter<BillChargesDto> {
    // Field adapters for each property of BillChargesDto.
    public final JsonAdapter<PriceDto> priceAdapter;

    public final JsonAdapter<List<BillChargeItemDto>> itemsAdapter;

    // A JsonReader.Options instance that Moshi uses to match the incoming JSON
    // field names to their constructor parameter indices.
    public final JsonReader.Options options;

    // Lazily resolved synthetic constructor that takes the defaults mask.
    public volatile Constructor<BillChargesDto> constructorRef;

    public BillChargesDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");

        // The position of each name here is its case number in fromJson, the mask bit it clears
        // and its place in both constructor calls, so these four must always change together.
        this.options = JsonReader.Options.of("totalPrice", "items");
        this.priceAdapter = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "totalPrice");
        // A List needs a parameterized type so that Moshi picks an adapter that builds each
        // element as a BillChargeItemDto.
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, BillChargeItemDto.class), EmptySet.INSTANCE, "items");
    }

    @Override
    public BillChargesDto fromJson(JsonReader reader) throws IOException {
        kotlinx.coroutines.g0.k(reader, "reader");

        PriceDto totalPrice = null;
        List<BillChargeItemDto> items = null;

        // Starting at -1 sets every bit, meaning every parameter takes its default. Each name read
        // clears its own bit, even when the value is a JSON null. A repeated name just overwrites
        // the earlier value, and its bit is already clear.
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
                    totalPrice = priceAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 0);
                    continue;
                case 1:
                    items = itemsAdapter.fromJson(reader);
                    mask0 = mask0 & ~(1 << 1);
                    continue;
            }
        }
        reader.endObject();

        // The value 0xFFFFFFFC is -1 with bits 0 and 1 cleared. For example, {"totalPrice":{...}}
        // leaves 0xFFFFFFFE, so the reflective path runs with bit 1 set and items takes its
        // default; {} keeps -1, so both properties do.
        if (mask0 == (int) 0xFFFFFFFC) {
            // All fields present: call the primary constructor directly.
            return new BillChargesDto(totalPrice, items);
        } else {
            // Use Kotlin’s default-constructor marker so missing fields fall back to their defaults.
            try {
                Constructor<BillChargesDto> localConstructor = this.constructorRef;
                if (localConstructor == null) {
                    // The defaults constructor takes the real parameters, then the int mask, then
                    // a marker argument, which is passed as null below.
                    localConstructor = BillChargesDto.class.getDeclaredConstructor(PriceDto.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = localConstructor;
                    kotlinx.coroutines.g0.j(localConstructor, "BillChargesDto::class.ja\u2026his.constructorRef = it }");
                }

                Object instance = localConstructor.newInstance(totalPrice, items, mask0, (Object) null);

                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                return (BillChargesDto) instance;
            } catch (Throwable t) {
                // Every failure is rethrown unchanged, including the wrapper exception reflection
                // raises when the constructor itself throws.
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BillChargesDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");

        // Every property is written, even a null one; whether a null reaches the output is left to
        // the field adapter and the writer's settings.
        writer.beginObject();
        writer.name("totalPrice");
        priceAdapter.toJson(writer, value.getTotalPrice());

        writer.name("items");
        itemsAdapter.toJson(writer, value.getItems());

        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BillChargesDto)";
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
