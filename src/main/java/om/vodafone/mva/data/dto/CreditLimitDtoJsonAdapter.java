/*
 * Converts CreditLimitDto to and from a JSON object with totalCreditLimit and accountBalance, both
 * PriceDto values sharing one adapter. fromJson() clears bit 0 or bit 1 of a mask as each key is
 * read and skips any other key. A mask of -4 means both keys were seen and the plain constructor
 * is used. Any other mask goes to a reflective constructor cached after its first lookup. toJson()
 * always writes both keys.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.SetsKt;

public final class CreditLimitDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<PriceDto> priceAdapter;
    /**
     * Volatile and filled lazily. Only decodes that lack a key ever read or set it.
     */
    public volatile Constructor<CreditLimitDto> cachedConstructor;

    public CreditLimitDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("totalCreditLimit", "accountBalance");
        // Named after totalCreditLimit, but accountBalance is read and written through it too.
        this.priceAdapter = moshi.adapter(PriceDto.class, SetsKt.emptySet(), "totalCreditLimit");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            PriceDto totalCreditLimit = null;
            PriceDto accountBalance = null;
            // Bit 0 is totalCreditLimit and bit 1 is accountBalance. Both start set.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        totalCreditLimit = this.priceAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        // Same adapter as case 0, so both fields accept the same PriceDto JSON
                        // shape.
                        accountBalance = this.priceAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            // All fields read: primary constructor; otherwise the synthetic one fills defaults per the mask.
            if (mask == -4) {
                return new CreditLimitDto(totalCreditLimit, accountBalance);
            } else {
                // Example: with only accountBalance present the mask is -1 & -3 = -3. Bit 0 stays
                // set, so totalCreditLimit arrives as null with that mask.
                Constructor<CreditLimitDto> constructor = this.cachedConstructor;
                if (constructor == null) {
                    // Both PriceDto.class entries map by position: first totalCreditLimit, then
                    // accountBalance.
                    constructor = CreditLimitDto.class.getDeclaredConstructor(PriceDto.class, PriceDto.class, int.class, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                    kotlinx.coroutines.g0.j(constructor, "CreditLimitDto::class.ja\u2026his.constructorRef = it }");
                }
                Object instance = constructor.newInstance(totalCreditLimit, accountBalance, mask, null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return (CreditLimitDto) instance;
            }
        } catch (Throwable thrown) {
            // Any failure, whether JSON or reflection, is rethrown as the original Throwable.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        CreditLimitDto dto = (CreditLimitDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("totalCreditLimit");
        // Written before accountBalance, matching the options order.
        this.priceAdapter.toJson(writer, dto.getTotalCreditLimit());
        writer.name("accountBalance");
        this.priceAdapter.toJson(writer, dto.getAccountBalance());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CreditLimitDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
