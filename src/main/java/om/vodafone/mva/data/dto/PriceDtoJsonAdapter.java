/*
 * Turns a JSON object with "amount" and "currencyCode" into a PriceDto and back. The amount goes
 * through a boxed Double adapter and the currency code through a String adapter. fromJson clears
 * one bit of a mask per key it reads. With both keys read it calls the public constructor;
 * otherwise it calls the synthetic defaults constructor, which it finds by reflection once and
 * caches. toJson writes amount, then currencyCode.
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

import kotlinx.coroutines.g0;

public final class PriceDtoJsonAdapter extends JsonAdapter<PriceDto> {
    public final JsonReader.Options jsonNames;
    /**
     * Adapter for boxed Double, so the amount argument can carry null into the constructor.
     */
    public final JsonAdapter<Double> nullableDoubleAdapter;
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<PriceDto> constructorRef;

    public PriceDtoJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.jsonNames = JsonReader.Options.of("amount", "currencyCode");
        this.nullableDoubleAdapter = moshi.adapter(Double.class, EmptySet.INSTANCE, "amount");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "currencyCode");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public PriceDto fromJson(JsonReader reader) throws IOException {
        try {
            g0.k(reader, "reader");
            reader.beginObject();
            // All bits set at the start. Bit 0 marks "amount" as unread and bit 1 marks
            // "currencyCode"; each remaining set bit selects a default in the reflective
            // constructor.
            int mask = -1;
            Double amount = null;
            String str = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.jsonNames);
                if (index != -1) {
                    if (index == 0) {
                        amount = this.nullableDoubleAdapter.fromJson(reader);
                        // Reading a JSON null here still clears bit 0, so the DTO receives a null
                        // amount rather than its default.
                        mask &= -2;
                    } else if (index == 1) {
                        str = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 is the mask with bits 0 and 1 cleared, meaning both keys were read. If only
            // "currencyCode" arrives, the mask stays -3 and the amount default is applied.
            if (mask == -4) {
                return new PriceDto(amount, str);
            }
            Constructor<PriceDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The first parameter is Double.class, not the primitive type, because the amount
                // is boxed; the lookup must match the synthetic signature exactly.
                constructor = PriceDto.class.getDeclaredConstructor(Double.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                g0.j(constructor, "PriceDto::class.java.get\u2026his.constructorRef = it }");
            }
            // Passes the two values, the boxed mask, and null for the marker parameter, in that
            // order.
            PriceDto newInstance = constructor.newInstance(amount, str, Integer.valueOf(mask), null);
            g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, PriceDto priceDto) throws IOException {
        g0.k(writer, "writer");
        // A null PriceDto triggers a NullPointerException with this message; use nullSafe() when
        // null must be written.
        Objects.requireNonNull(priceDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("amount");
        // Whether a null amount is written is decided by the Double adapter, not here.
        this.nullableDoubleAdapter.toJson(writer, priceDto.getAmount());
        writer.name("currencyCode");
        this.stringAdapter.toJson(writer, priceDto.getCurrencyCode());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PriceDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
