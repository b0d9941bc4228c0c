/*
 * Maps JSON objects with "availableMethods", "balance" and "cards" to PaymentDataDto and back.
 * fromJson walks the object once, keeps each known value and clears its bit in a mask. It then
 * builds the result through the public constructor, or, when a key was absent, through a cached
 * reflective constructor that receives the mask. toJson always writes the three names in the same
 * order. It hands each value to the List<String>, PriceDto or List<PaymentCardDto> adapter that
 * the constructor fetched from Moshi.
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

public final class PaymentDataDtoJsonAdapter extends JsonAdapter<PaymentDataDto> {
    public final JsonAdapter<List<PaymentCardDto>> listOfPaymentCardDtoAdapter;
    public final JsonAdapter<List<String>> listOfStringAdapter;
    public final JsonAdapter<PriceDto> nullablePriceDtoAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("availableMethods", "balance", "cards");
    public volatile Constructor<PaymentDataDto> constructorRef;

    public PaymentDataDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Types.newParameterizedType builds the List<String> type at runtime so Moshi can return
        // an adapter that knows the element type. The cards adapter below is built the same way
        // for List<PaymentCardDto>.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "availableMethods");
        this.nullablePriceDtoAdapter = moshi.adapter(PriceDto.class, emptySet, "balance");
        this.listOfPaymentCardDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentCardDto.class), emptySet, "cards");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public PaymentDataDto fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // Each cleared bit marks a property read from the JSON; the others get their defaults.
            int mask = -1;
            List<String> availableMethods = null;
            PriceDto balance = null;
            List<PaymentCardDto> cards = null;
            // Keys may arrive in any order. Each branch stores its value and clears bit 0, 1 or 2
            // (values 1, 2, 4). An unknown key is skipped together with its whole value, nested
            // arrays or objects included.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        availableMethods = this.listOfStringAdapter.fromJson(reader);
                        mask &= -2;
                    } else if (index == 1) {
                        balance = this.nullablePriceDtoAdapter.fromJson(reader);
                        mask &= -3;
                    } else if (index == 2) {
                        cards = this.listOfPaymentCardDtoAdapter.fromJson(reader);
                        mask &= -5;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -8 means bits 0 to 2 are all clear. If the JSON holds only "cards", mask ends as -5
            // (binary ...11011). The reflective constructor then gives availableMethods and
            // balance their defaults.
            if (mask == -8) {
                return new PaymentDataDto(availableMethods, balance, cards);
            }
            Constructor<PaymentDataDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Looked up only while constructorRef is still null. The int parameter receives
                // the mask, and the marker class matches the last parameter of the constructor
                // that fills in defaults.
                constructor = PaymentDataDto.class.getDeclaredConstructor(List.class, PriceDto.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "PaymentDataDto::class.ja…his.constructorRef = it }");
            }
            PaymentDataDto newInstance = constructor.newInstance(availableMethods, balance, cards, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Reflection failures, such as a missing constructor or an exception from newInstance,
            // leave fromJson with their own type, even though it declares only IOException.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, PaymentDataDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null PaymentDataDto is rejected before beginObject, so nothing is written to the
        // writer for it.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("availableMethods");
        this.listOfStringAdapter.toJson(writer, value.getAvailableMethods());
        writer.name("balance");
        this.nullablePriceDtoAdapter.toJson(writer, value.getBalance());
        writer.name("cards");
        this.listOfPaymentCardDtoAdapter.toJson(writer, value.getCards());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PaymentDataDto)";
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
