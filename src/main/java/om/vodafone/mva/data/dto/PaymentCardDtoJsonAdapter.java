/*
 * Converts JSON objects to PaymentCardDto and back with Moshi, using the keys "id", "cardIssuer",
 * "cardNumber" and "default". fromJson records each key it finds by clearing a bit in an int mask.
 * When all four keys were found, it calls the plain constructor. Otherwise it uses a constructor
 * found by reflection that also takes the mask, so properties that were not read keep their
 * defaults. The String and Boolean adapters are fetched from the Moshi instance once, in the
 * constructor, and every read and write reuses them.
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

public final class PaymentCardDtoJsonAdapter extends JsonAdapter<PaymentCardDto> {
    /**
     * Filled on the first fromJson call that finds a key missing, then reused. It is volatile so a
     * constructor stored by one thread is seen by the others.
     */
    public volatile Constructor<PaymentCardDto> constructorRef;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * A name's position in this list is the index selectName returns, and it is also the mask bit
     * that fromJson clears. Reordering the names means changing both the branches and the bit
     * values.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "cardIssuer", "cardNumber", "default");

    public PaymentCardDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        // This one String adapter, requested under the name "id", also reads and writes cardIssuer
        // and cardNumber.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "id");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet, "default");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public PaymentCardDto fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // Each cleared bit marks a property read from the JSON; the others get their defaults.
            int mask = -1;
            String id = null;
            String cardIssuer = null;
            String cardNumber = null;
            Boolean isDefault = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // For a name not in options, selectName returns -1 without consuming the name, so
                // both the name and its value are skipped before the next hasNext.
                if (index != -1) {
                    if (index == 0) {
                        id = this.nullableStringAdapter.fromJson(reader);
                        // The bit is cleared even when the JSON value is null, so an explicit null
                        // replaces the default. A repeated key overwrites the earlier value.
                        mask &= -2;
                    } else if (index == 1) {
                        cardIssuer = this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                    } else if (index == 2) {
                        cardNumber = this.nullableStringAdapter.fromJson(reader);
                        mask &= -5;
                    } else if (index == 3) {
                        isDefault = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= -9;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -16 is -1 with its low four bits cleared, so every key was present. For JSON with
            // only "id" and "default", mask is -1 & -2 & -9 = -10. Bits 1 and 2 stay set, so the
            // reflective path gives cardIssuer and cardNumber their defaults.
            if (mask == -16) {
                return new PaymentCardDto(id, cardIssuer, cardNumber, isDefault);
            }
            Constructor<PaymentCardDto> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = PaymentCardDto.class.getDeclaredConstructor(String.class, String.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "PaymentCardDto::class.ja…his.constructorRef = it }");
            }
            PaymentCardDto newInstance = constructor.newInstance(id, cardIssuer, cardNumber, isDefault, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, PaymentCardDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, value.getId());
        writer.name("cardIssuer");
        this.nullableStringAdapter.toJson(writer, value.getCardIssuer());
        writer.name("cardNumber");
        this.nullableStringAdapter.toJson(writer, value.getCardNumber());
        writer.name("default");
        this.nullableBooleanAdapter.toJson(writer, value.getDefault());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PaymentCardDto)";
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
