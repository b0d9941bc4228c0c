/*
 * Converts TotalPriceDto to and from a JSON object whose six keys all hold PriceDto values, and
 * one Moshi adapter decodes and encodes every one of them. fromJson reads the keys in any order,
 * skips unknown keys, and clears one bit of a mask for each known key it meets. A mask showing all
 * six keys present selects the public constructor. Any other mask goes to a reflective
 * constructor, found once and cached in constructorRef, which receives the mask so the class can
 * supply defaults. toJson writes all six keys in the order of options.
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

public final class TotalPriceDtoJsonAdapter extends JsonAdapter<TotalPriceDto> {
    public final JsonReader.Options options;

    /**
     * Shared by all six keys because they have the same type and no annotations.
     */
    public final JsonAdapter<PriceDto> priceAdapter;

    public volatile Constructor<TotalPriceDto> constructorRef;

    public TotalPriceDtoJsonAdapter(Moshi moshi) {
        // Indexes 0 to 5 in this list match the switch cases in fromJson and bits 0 to 5 of the
        // presence mask, so adding a key needs a new case, a new bit and a new expected mask.
        JsonReader.Options options = JsonReader.Options.of("totalWithVat","totalWithoutVat","vat","discount","reversiblePrice","upfrontPrice");
        this.options = options;
        JsonAdapter<PriceDto> priceAdapter = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "totalWithVat");
        this.priceAdapter = priceAdapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(TotalPriceDto)";
    }

    @Override
    public TotalPriceDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Each bit still set marks a property absent from the JSON.
            int i = -1;
            PriceDto totalWithVat = null;
            PriceDto totalWithoutVat = null;
            PriceDto vat = null;
            PriceDto discount = null;
            PriceDto reversiblePrice = null;
            PriceDto upfrontPrice = null;
            while (reader.hasNext()) {
                // selectName returns the index of a matched name in options, or -1 when the name
                // matches none of them.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        totalWithVat = this.priceAdapter.fromJson(reader);
                        // Each case clears its own bit with ~(1 << index), giving -2, -3, -5, -9,
                        // -17 and -33 for indexes 0 through 5.
                        i &= -2;
                        break;
                    case 1:
                        totalWithoutVat = this.priceAdapter.fromJson(reader);
                        i &= -3;
                        break;
                    case 2:
                        vat = this.priceAdapter.fromJson(reader);
                        i &= -5;
                        break;
                    case 3:
                        discount = this.priceAdapter.fromJson(reader);
                        i &= -9;
                        break;
                    case 4:
                        reversiblePrice = this.priceAdapter.fromJson(reader);
                        i &= -17;
                        break;
                    case 5:
                        // A key that repeats overwrites the earlier value and clears the same bit
                        // again, so only the last occurrence counts.
                        upfrontPrice = this.priceAdapter.fromJson(reader);
                        i &= -33;
                        break;
                }
            }
            reader.endObject();
            // -64 is ~63, meaning all six low bits are cleared. Example: a body without discount
            // keeps bit 3 set, which gives -56, so construction takes the reflective path.
            if (i == -64) {
                return new TotalPriceDto(totalWithVat, totalWithoutVat, vat, discount, reversiblePrice, upfrontPrice);
            }
            Constructor<TotalPriceDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Six PriceDto slots followed by the int mask and the marker type, in the same
                // order as the properties in options.
                constructor = TotalPriceDto.class.getDeclaredConstructor(PriceDto.class, PriceDto.class, PriceDto.class, PriceDto.class, PriceDto.class, PriceDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The mask is boxed for reflective invocation and the marker argument is null.
            TotalPriceDto newInstance = constructor.newInstance(totalWithVat, totalWithoutVat, vat, discount, reversiblePrice, upfrontPrice, Integer.valueOf(i), null);
            return newInstance;
        } catch (Throwable thrown) {
            // Reflection exceptions and nested adapter errors propagate unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, TotalPriceDto value_) throws IOException {
        // A null DTO is rejected before anything is written.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Keys are written in a fixed order, whatever order they had when read.
        writer.name("totalWithVat");
        this.priceAdapter.toJson(writer, value_.getTotalWithVat());
        writer.name("totalWithoutVat");
        this.priceAdapter.toJson(writer, value_.getTotalWithoutVat());
        writer.name("vat");
        this.priceAdapter.toJson(writer, value_.getVat());
        writer.name("discount");
        this.priceAdapter.toJson(writer, value_.getDiscount());
        writer.name("reversiblePrice");
        this.priceAdapter.toJson(writer, value_.getReversiblePrice());
        writer.name("upfrontPrice");
        this.priceAdapter.toJson(writer, value_.getUpfrontPrice());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
