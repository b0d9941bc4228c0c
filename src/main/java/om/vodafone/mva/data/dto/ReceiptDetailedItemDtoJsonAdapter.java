/*
 * Reads and writes ReceiptDetailedItemDto as a JSON object with two optional keys, name and price.
 * fromJson records in a bitmask which keys appeared. When both appeared it calls the two-argument
 * constructor directly. Otherwise it looks up, caches and invokes the Kotlin defaults constructor,
 * so absent properties take their declared defaults. toJson writes both keys through the getters.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class ReceiptDetailedItemDtoJsonAdapter
        extends JsonAdapter {
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReceiptDetailedItemDto)";
    }

    public final JsonReader.Options options;

    public final JsonAdapter<PriceDto> priceAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Filled lazily the first time an object arrives with a key missing, and volatile so other
     * threads see the cached constructor. Concurrent first calls may each look it up, and one of
     * the results is stored.
     */
    public volatile Constructor<ReceiptDetailedItemDto> constructorRef;

    public ReceiptDetailedItemDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("name", "price");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.priceAdapter = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "price");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // All bits start set. Bit 1 is cleared when name is read and bit 2 when price is read,
            // even if the value is JSON null. An explicit null is therefore passed through as null
            // rather than replaced by a default.
            int mask0 = -1;
            String name = null;
            PriceDto price = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName == 1) {
                            price = priceAdapter.fromJson(reader);
                            mask0 &= ~2;
                        }
                    } else {
                        name = stringAdapter.fromJson(reader);
                        mask0 &= ~1;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Clearing bits 1 and 2 of -1 gives -4, which means both keys were present. With only
            // name present, mask0 is -2, so the reflective path runs with bit 2 still set and
            // price takes its default.
            if (mask0 == -4) return new ReceiptDetailedItemDto(name, price);
            Constructor<ReceiptDetailedItemDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                localConstructor = ReceiptDetailedItemDto.class.getDeclaredConstructor(new Class[]{String.class, PriceDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = localConstructor;
                kotlinx.coroutines.g0.j(localConstructor, "ReceiptDetailedItemDto::\u2026his.constructorRef = it }");
            }
            // The arguments follow the lookup's parameter list: the property values, then the
            // mask, then null for the marker slot.
            Object newInstance = localConstructor.newInstance(new Object[]{name, price, Integer.valueOf(mask0), null});
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");

            return (ReceiptDetailedItemDto) newInstance;
        } catch (Throwable e) {
            // Any Throwable, including an IOException from the reader or a reflection exception,
            // propagates unchanged. An exception thrown inside the constructor itself arrives
            // wrapped in InvocationTargetException.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ReceiptDetailedItemDto value_ = (ReceiptDetailedItemDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        stringAdapter.toJson(writer, value_.getName());
        writer.name("price");
        priceAdapter.toJson(writer, value_.getPrice());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable leaves as it is. The
        // caller's throw only satisfies the compiler, since this method never returns.
        throw (T) thrown;
    }
}
