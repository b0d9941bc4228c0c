/*
 * Converts JSON objects to PaymentDetailsDxlDto and back using nine keys. Some of these hold
 * nested data: a list of PaymentDataDxlDto, a PaymentGWurlDto, a list of strings, a list of
 * PaymentCardDto and a PriceDto. The constructor fetches one adapter per distinct type from Moshi,
 * and fromJson and toJson delegate each value to them. fromJson clears one mask bit per key found.
 * It builds the result directly when all nine appeared, or through a cached reflective constructor
 * that receives the mask and fills defaults for the rest. toJson writes the names in the same
 * order as options.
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

public final class PaymentDetailsDxlDtoJsonAdapter extends JsonAdapter<PaymentDetailsDxlDto> {
    public final JsonAdapter<List<PaymentCardDto>> listOfPaymentCardDtoAdapter;
    public final JsonAdapter<List<PaymentDataDxlDto>> listOfPaymentDataDxlDtoAdapter;
    public final JsonAdapter<List<String>> listOfStringAdapter;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<PaymentGWurlDto> nullablePaymentGWurlDtoAdapter;
    public final JsonAdapter<PriceDto> nullablePriceDtoAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Each name's position gives its switch case and its mask bit (1 << index). Adding or
     * reordering keys means updating the cases, the -512 check and both constructor argument lists
     * together.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "status", "creditControlMethod", "paymentData", "paymentInfo", "autoPayAllowed", "availablePaymentMethods", "cards", "balance");
    public volatile Constructor<PaymentDetailsDxlDto> constructorRef;

    public PaymentDetailsDxlDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        // This String adapter is shared by id, status and creditControlMethod.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "id");
        // Each paymentData element is converted by Moshi's adapter for PaymentDataDxlDto. A
        // failure inside any element ends the whole fromJson call.
        this.listOfPaymentDataDxlDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentDataDxlDto.class), emptySet, "paymentData");
        this.nullablePaymentGWurlDtoAdapter = moshi.adapter(PaymentGWurlDto.class, emptySet, "paymentInfo");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet, "autoPayAllowed");
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "availablePaymentMethods");
        this.listOfPaymentCardDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentCardDto.class), emptySet, "cards");
        this.nullablePriceDtoAdapter = moshi.adapter(PriceDto.class, emptySet, "balance");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public PaymentDetailsDxlDto fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // Each cleared bit marks a property read from the JSON; the others get their defaults.
            int mask = -1;
            String id = null;
            String status = null;
            String creditControlMethod = null;
            List<PaymentDataDxlDto> paymentData = null;
            PaymentGWurlDto paymentInfo = null;
            Boolean autoPayAllowed = null;
            List<String> availablePaymentMethods = null;
            List<PaymentCardDto> cards = null;
            PriceDto balance = null;
            while (reader.hasNext()) {
                // selectName matches against options; -1 means an unknown name, which is skipped
                // along with its value. Cases 0 to 8 store one property each and clear its bit
                // before continuing the loop.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        id = this.nullableStringAdapter.fromJson(reader);
                        mask &= -2;
                        continue;
                    case 1:
                        status = this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                        continue;
                    case 2:
                        creditControlMethod = this.nullableStringAdapter.fromJson(reader);
                        mask &= -5;
                        continue;
                    case 3:
                        // -9 clears bit 3 (value 8) for paymentData.
                        paymentData = this.listOfPaymentDataDxlDtoAdapter.fromJson(reader);
                        mask &= -9;
                        continue;
                    case 4:
                        paymentInfo = this.nullablePaymentGWurlDtoAdapter.fromJson(reader);
                        mask &= -17;
                        continue;
                    case 5:
                        autoPayAllowed = this.nullableBooleanAdapter.fromJson(reader);
                        mask &= -33;
                        continue;
                    case 6:
                        availablePaymentMethods = this.listOfStringAdapter.fromJson(reader);
                        mask &= -65;
                        continue;
                    case 7:
                        cards = this.listOfPaymentCardDtoAdapter.fromJson(reader);
                        mask &= -129;
                        continue;
                    case 8:
                        balance = this.nullablePriceDtoAdapter.fromJson(reader);
                        // -257 clears bit 8, the last of the nine bits in use.
                        mask &= -257;
                        continue;
                }
            }
            reader.endObject();
            // -512 means bits 0 to 8 are all clear. For JSON with only "id" and "status", mask is
            // -1 & -2 & -3 = -4. The reflective constructor then gives the other seven properties
            // their defaults.
            if (mask == -512) {
                return new PaymentDetailsDxlDto(id, status, creditControlMethod, paymentData, paymentInfo, autoPayAllowed, availablePaymentMethods, cards, balance);
            }
            // Reads the volatile field once into a local, so the null check and the call below use
            // the same reference.
            Constructor<PaymentDetailsDxlDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Nine property types in declaration order, then the int mask and the marker
                // class. The three List.class entries stand for paymentData,
                // availablePaymentMethods and cards, because generic types are erased at runtime.
                constructor = PaymentDetailsDxlDto.class.getDeclaredConstructor(String.class, String.class, String.class, List.class, PaymentGWurlDto.class, Boolean.class, List.class, List.class, PriceDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "PaymentDetailsDxlDto::cl…his.constructorRef = it }");
            }
            // The mask is boxed into the int slot, and null fills the marker.
            PaymentDetailsDxlDto newInstance = constructor.newInstance(id, status, creditControlMethod, paymentData, paymentInfo, autoPayAllowed, availablePaymentMethods, cards, balance, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Exceptions from reflection or from nested adapters pass out unwrapped, with their
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, PaymentDetailsDxlDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null PaymentDetailsDxlDto is rejected before beginObject, so the writer is not left
        // inside a half-written object.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, value.getId());
        writer.name("status");
        this.nullableStringAdapter.toJson(writer, value.getStatus());
        writer.name("creditControlMethod");
        this.nullableStringAdapter.toJson(writer, value.getCreditControlMethod());
        writer.name("paymentData");
        // The nested list adapters write full arrays of objects, each through the adapter Moshi
        // supplies for its element type.
        this.listOfPaymentDataDxlDtoAdapter.toJson(writer, value.getPaymentData());
        writer.name("paymentInfo");
        this.nullablePaymentGWurlDtoAdapter.toJson(writer, value.getPaymentInfo());
        writer.name("autoPayAllowed");
        this.nullableBooleanAdapter.toJson(writer, value.getAutoPayAllowed());
        writer.name("availablePaymentMethods");
        this.listOfStringAdapter.toJson(writer, value.getAvailablePaymentMethods());
        writer.name("cards");
        this.listOfPaymentCardDtoAdapter.toJson(writer, value.getCards());
        writer.name("balance");
        this.nullablePriceDtoAdapter.toJson(writer, value.getBalance());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PaymentDetailsDxlDto)";
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
