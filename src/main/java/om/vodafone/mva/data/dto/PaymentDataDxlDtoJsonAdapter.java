/*
 * Converts JSON objects to PaymentDataDxlDto and back using nine keys, from "method" to "balance".
 * fromJson reads every known key into a local variable and clears that key's bit in an int mask.
 * It then calls the public nine-argument constructor if all keys appeared. Otherwise it calls a
 * cached reflective constructor that takes the mask, so absent properties get their defaults.
 * toJson writes the nine names in the same order as options. Three shared adapters from Moshi, for
 * String, Boolean and PriceDto, handle every value.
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

public final class PaymentDataDxlDtoJsonAdapter extends JsonAdapter<PaymentDataDxlDto> {
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<PriceDto> nullablePriceDtoAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * The index of each name is both its switch case in fromJson and the bit it clears (1 <<
     * index). The key at index 4 is "cadrNumber": it fills cardNumber, and toJson writes the same
     * key, so a round trip keeps the value.
     */
    public final JsonReader.Options options = JsonReader.Options.of("method", "voucherId", "id", "cardIssuer", "cadrNumber", "saveCard", "phoneNumber", "amountPaid", "balance");
    public volatile Constructor<PaymentDataDxlDto> constructorRef;

    public PaymentDataDxlDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        // One String adapter serves all six string properties: method, voucherId, id, cardIssuer,
        // cardNumber and phoneNumber.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "method");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet, "saveCard");
        // amountPaid and balance both use this single PriceDto adapter.
        this.nullablePriceDtoAdapter = moshi.adapter(PriceDto.class, emptySet, "amountPaid");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public PaymentDataDxlDto fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // Each cleared bit marks a property read from the JSON; the others get their defaults.
            int mask = -1;
            String method = null;
            String voucherId = null;
            String id = null;
            String cardIssuer = null;
            String cardNumber = null;
            Boolean saveCard = null;
            String phoneNumber = null;
            PriceDto amountPaid = null;
            PriceDto balance = null;
            while (reader.hasNext()) {
                // With these nine options, selectName returns only -1 through 8, and every case
                // ends in continue to read the next key. An unknown name is consumed by skipName,
                // and its value by skipValue.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        method = this.nullableStringAdapter.fromJson(reader);
                        mask &= -2;
                        continue;
                    case 1:
                        voucherId = this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                        continue;
                    case 2:
                        id = this.nullableStringAdapter.fromJson(reader);
                        mask &= -5;
                        continue;
                    case 3:
                        cardIssuer = this.nullableStringAdapter.fromJson(reader);
                        mask &= -9;
                        continue;
                    case 4:
                        cardNumber = this.nullableStringAdapter.fromJson(reader);
                        // -17 clears bit 4 (value 16), which belongs to "cadrNumber".
                        mask &= -17;
                        continue;
                    case 5:
                        saveCard = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= -33;
                        continue;
                    case 6:
                        phoneNumber = this.nullableStringAdapter.fromJson(reader);
                        mask &= -65;
                        continue;
                    case 7:
                        amountPaid = this.nullablePriceDtoAdapter.fromJson(reader);
                        mask &= -129;
                        continue;
                    case 8:
                        balance = this.nullablePriceDtoAdapter.fromJson(reader);
                        // -257 clears bit 8 (value 256), the highest bit used. Nine properties fit
                        // well inside the 32-bit mask.
                        mask &= -257;
                        continue;
                }
            }
            reader.endObject();
            // -512 is -1 with its low nine bits cleared, meaning all keys were present. If only
            // "balance" is missing, mask is -512 | 256 = -256. Bit 8 stays set, and the reflective
            // constructor gives balance its default.
            if (mask == -512) {
                return new PaymentDataDxlDto(method, voucherId, id, cardIssuer, cardNumber, saveCard, phoneNumber, amountPaid, balance);
            }
            Constructor<PaymentDataDxlDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter types list the nine properties in declaration order, then the int
                // mask and the marker. They must match PaymentDataDxlDto's constructor exactly, or
                // the lookup throws.
                constructor = PaymentDataDxlDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, Boolean.class, String.class, PriceDto.class, PriceDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "PaymentDataDxlDto::class…his.constructorRef = it }");
            }
            // Arguments follow the same order as the parameter types above. The trailing null
            // fills the marker parameter.
            PaymentDataDxlDto newInstance = constructor.newInstance(method, voucherId, id, cardIssuer, cardNumber, saveCard, phoneNumber, amountPaid, balance, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, PaymentDataDxlDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("method");
        this.nullableStringAdapter.toJson(writer, value.getMethod());
        writer.name("voucherId");
        this.nullableStringAdapter.toJson(writer, value.getVoucherId());
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, value.getId());
        writer.name("cardIssuer");
        this.nullableStringAdapter.toJson(writer, value.getCardIssuer());
        // getCardNumber is written under "cadrNumber", the same key options uses for index 4 when
        // reading.
        writer.name("cadrNumber");
        this.nullableStringAdapter.toJson(writer, value.getCardNumber());
        writer.name("saveCard");
        this.nullableBooleanAdapter.toJson(writer, value.getSaveCard());
        writer.name("phoneNumber");
        this.nullableStringAdapter.toJson(writer, value.getPhoneNumber());
        writer.name("amountPaid");
        this.nullablePriceDtoAdapter.toJson(writer, value.getAmountPaid());
        writer.name("balance");
        this.nullablePriceDtoAdapter.toJson(writer, value.getBalance());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PaymentDataDxlDto)";
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
