/*
 * Reads and writes ReceiptPriceBreakdownDto, a JSON object with optional keys type, amount and
 * currencyCode. A shared String adapter handles type and currencyCode, and a boxed Double adapter
 * handles amount. fromJson records present keys in a three-bit mask and chooses between the plain
 * constructor and the cached reflective defaults constructor. toJson writes all three keys from
 * the getters.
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

public final class ReceiptPriceBreakdownDtoJsonAdapter
        extends JsonAdapter {
    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ReceiptPriceBreakdownDto)";
    }

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Boxed Double, so amount can hold null; the reflective lookup below names Double.class rather
     * than double for the same reason.
     */
    public final JsonAdapter<Double> doubleAdapter;

    /**
     * Set on the first object with a missing key and reused afterwards; volatile for visibility
     * across threads.
     */
    public volatile Constructor<ReceiptPriceBreakdownDto> constructorRef;

    public ReceiptPriceBreakdownDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // Index 0 is type, 1 is amount and 2 is currencyCode, which map to mask bits 1, 2 and 4 in
        // fromJson.
        this.options = JsonReader.Options.of("type", "amount", "currencyCode");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        this.doubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "amount");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            int mask0 = -1;
            String type = null;
            Double amount = null;
            String currencyCode = null;
            while (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // -1 marks an unknown key, which is skipped; a repeated known key replaces the
                // earlier value.
                if (selectName != -1) {
                    if (selectName != 0) {
                        if (selectName != 1) {
                            if (selectName == 2) {
                                currencyCode = stringAdapter.fromJson(reader);
                                mask0 &= ~4;
                            }
                        } else {
                            // A JSON null here still clears bit 2, so amount stays null rather
                            // than taking its default.
                            amount = this.doubleAdapter.fromJson(reader);
                            mask0 &= ~2;
                        }
                    } else {
                        type = this.stringAdapter.fromJson(reader);
                        mask0 &= ~1;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Clearing bits 1, 2 and 4 of -1 gives -8, so all three keys were present. For
            // {"type":"x","amount":1.5}, bit 4 stays set and mask0 is -5, so currencyCode takes
            // its default through the reflective constructor.
            if (mask0 == -8) return new ReceiptPriceBreakdownDto(type, amount, currencyCode);
            Constructor<ReceiptPriceBreakdownDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The parameter types are String, Double and String in constructor order, then the
                // int mask and the marker class.
                localConstructor = ReceiptPriceBreakdownDto.class.getDeclaredConstructor(new Class[]{String.class, Double.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});

                this.constructorRef = localConstructor;
                kotlinx.coroutines.g0.j(localConstructor, "ReceiptPriceBreakdownDto\u2026his.constructorRef = it }");
            }
            // The values, the mask and a null marker are passed in the order of the lookup above.
            Object newInstance = localConstructor.newInstance(new Object[]{type, amount, currencyCode, Integer.valueOf(mask0), null});
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");

            return (ReceiptPriceBreakdownDto) newInstance;
        } catch (Throwable e) {
            // Reader and reflection exceptions propagate unchanged. A failure inside the
            // constructor arrives wrapped in InvocationTargetException.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Because the supertype is raw, a value of another type fails this cast with
        // ClassCastException.
        ReceiptPriceBreakdownDto value_ = (ReceiptPriceBreakdownDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        stringAdapter.toJson(writer, value_.getType());
        writer.name("amount");
        doubleAdapter.toJson(writer, value_.getAmount());
        writer.name("currencyCode");
        stringAdapter.toJson(writer, value_.getCurrencyCode());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets any caught throwable leave without being declared, and the
        // method never returns.
        throw (T) thrown;
    }
}
