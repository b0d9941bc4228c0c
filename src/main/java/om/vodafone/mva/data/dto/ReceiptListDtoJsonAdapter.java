/*
 * Reads and writes ReceiptListDto, a JSON object with one optional key, receipts, that holds a
 * list of ReceiptItemDto. Each element goes through the adapter Moshi resolves for ReceiptItemDto.
 * fromJson uses the same presence-mask scheme as the other receipt adapters, reduced to a single
 * bit. toJson writes only the receipts key.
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

public final class ReceiptListDtoJsonAdapter
        extends JsonAdapter {
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReceiptListDto)";
    }

    public final JsonReader.Options options;

    public final JsonAdapter<List<ReceiptItemDto>> receiptsAdapter;

    /**
     * Holds the reflective defaults constructor once an object without receipts has been read;
     * volatile so other threads see the cached value.
     */
    public volatile Constructor<ReceiptListDto> constructorRef;

    public ReceiptListDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("receipts");
        this.receiptsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ReceiptItemDto.class), EmptySet.INSTANCE, "receipts");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            int mask0 = -1;
            List<ReceiptItemDto> receipts = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName != -1) {
                    // Options holds one name, so any matched key has index 0; every other key
                    // takes the -1 branch and is skipped.
                    if (selectName == 0) {
                        receipts = receiptsAdapter.fromJson(reader);
                        mask0 &= ~1;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Clearing bit 1 of -1 gives -2. For {} the mask stays -1, so the defaults constructor
            // runs with bit 1 set and receipts takes its declared default. For {"receipts":null}
            // the bit is cleared and null is passed directly.
            if (mask0 == -2) return new ReceiptListDto(receipts);
            Constructor<ReceiptListDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The parameter list is the erased List, the int mask and the marker class,
                // matching the array built below.
                localConstructor = ReceiptListDto.class.getDeclaredConstructor(new Class[]{List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = localConstructor;
                kotlinx.coroutines.g0.j(localConstructor, "ReceiptListDto::class.ja\u2026his.constructorRef = it }");
            }
            Object newInstance = localConstructor.newInstance(new Object[]{receipts, Integer.valueOf(mask0), null});
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");

            return (ReceiptListDto) newInstance;
        } catch (Throwable e) {
            // Reader and reflection exceptions leave as they are. A constructor failure arrives
            // wrapped in InvocationTargetException.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // A value that is not a ReceiptListDto fails this cast with ClassCastException.
        ReceiptListDto value_ = (ReceiptListDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("receipts");
        receiptsAdapter.toJson(writer, value_.getReceipts());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged and never returns normally.
        throw (T) thrown;
    }
}
