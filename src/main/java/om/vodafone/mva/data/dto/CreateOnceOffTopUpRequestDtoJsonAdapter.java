/*
 * Converts CreateOnceOffTopUpRequestDto to and from a JSON object with the keys phoneNumber,
 * topUpAmount and paymentData. Each value goes through a field adapter taken from the Moshi
 * instance at construction. fromJson() reads the object key by key and records in a bit mask which
 * keys it saw. If all three were seen it calls the plain constructor; otherwise it calls a
 * reflective constructor that also takes the mask, looked up once and shared across calls.
 * toJson() always writes the three keys in a fixed order.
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

import kotlin.collections.SetsKt;

public final class CreateOnceOffTopUpRequestDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> phoneNumberAdapter;
    public final JsonAdapter<PriceDto> topUpAmountAdapter;
    public final JsonAdapter<List<PaymentRequestItemDto>> paymentDataAdapter;
    /**
     * Set by the first fromJson() call that meets a missing key, and volatile so other threads see
     * the stored reference. Two first calls at once may both do the lookup, which only repeats
     * work.
     */
    public volatile Constructor<CreateOnceOffTopUpRequestDto> cachedConstructor;

    public CreateOnceOffTopUpRequestDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // A key's position in this list is its case number in fromJson(). toJson() writes the same
        // names, so renaming a key on one side only breaks the round trip.
        this.options = JsonReader.Options.of("phoneNumber", "topUpAmount", "paymentData");
        this.phoneNumberAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "phoneNumber");
        this.topUpAmountAdapter = moshi.adapter(PriceDto.class, SetsKt.emptySet(), "topUpAmount");
        this.paymentDataAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentRequestItemDto.class), SetsKt.emptySet(), "paymentData");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            String phoneNumber = null;
            PriceDto topUpAmount = null;
            List<PaymentRequestItemDto> paymentData = null;
            // Bit i stands for the key at position i in options. It starts set and is cleared once
            // that key is read, even when its value is JSON null. A repeated key overwrites the
            // variable and clears a bit that is already clear.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        phoneNumber = this.phoneNumberAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        topUpAmount = this.topUpAmountAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        paymentData = this.paymentDataAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    // selectName() returns -1 for a key not in options without consuming it. Both
                    // the name and its whole value must therefore be skipped, and the mask stays
                    // as it was.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            // All fields read: primary constructor; otherwise the synthetic one fills defaults per the mask.
            if (mask == -8) {
                return new CreateOnceOffTopUpRequestDto(phoneNumber, topUpAmount, paymentData);
            } else {
                // Example: with only phoneNumber and paymentData present, the mask is -1 & -2 & -5
                // = -6, not -8. Bit 1 stays set, and topUpAmount is passed as null next to that
                // mask.
                Constructor<CreateOnceOffTopUpRequestDto> constructor = this.cachedConstructor;
                if (constructor == null) {
                    // The types must match the fields in order, followed by int and the marker
                    // type. If they don't, this throws NoSuchMethodException, which the catch
                    // rethrows.
                    constructor = CreateOnceOffTopUpRequestDto.class.getDeclaredConstructor(String.class, PriceDto.class, List.class, int.class, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                    kotlinx.coroutines.g0.j(constructor, "CreateOnceOffTopUpReques…his.constructorRef = it }");
                }
                Object instance = constructor.newInstance(phoneNumber, topUpAmount, paymentData, mask, null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return (CreateOnceOffTopUpRequestDto) instance;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        CreateOnceOffTopUpRequestDto dto = (CreateOnceOffTopUpRequestDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value stops here before anything is written to the writer.
        Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phoneNumber");
        this.phoneNumberAdapter.toJson(writer, dto.getPhoneNumber());
        writer.name("topUpAmount");
        this.topUpAmountAdapter.toJson(writer, dto.getTopUpAmount());
        writer.name("paymentData");
        this.paymentDataAdapter.toJson(writer, dto.getPaymentData());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CreateOnceOffTopUpRequestDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the caught Throwable is rethrown as the same
        // object. That holds for a reader IOException as well as a reflection failure.
        throw (T) thrown;
    }
}
