/*
 * Reads and writes the voucher-purchase request DTO as a JSON object with "phoneNumber", a
 * "voucherAmount" price object and a "paymentData" list of payment request items. Each property
 * has its own delegate adapter, obtained from Moshi when the adapter is built. fromJson records
 * which of the three names appeared in a bit mask, ignores the rest and picks a constructor by
 * that mask. The public constructor is used when all three appeared; otherwise a reflective
 * constructor is looked up once, cached and given the mask so the DTO can default what is missing.
 * toJson always writes all three names.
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

public final class BuyVoucherRequestDtoJsonAdapter extends JsonAdapter<BuyVoucherRequestDto> {

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<PriceDto> priceAdapter;

    public final JsonAdapter<List<PaymentRequestItemDto>> paymentRequestItemsAdapter;

    public volatile Constructor<BuyVoucherRequestDto> cachedConstructor;

    public BuyVoucherRequestDtoJsonAdapter(Moshi moshi) {
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phoneNumber");
        stringAdapter = adapter;
        // The price object is parsed and written by whatever adapter Moshi supplies for PriceDto.
        JsonAdapter<PriceDto> adapter1 = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "voucherAmount");
        priceAdapter = adapter1;
        // The list type is built at runtime with Types so Moshi can find an adapter that parses
        // each element as a payment request item.
        JsonAdapter<List<PaymentRequestItemDto>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, PaymentRequestItemDto.class), EmptySet.INSTANCE, "paymentData");
        paymentRequestItemsAdapter = adapter2;
    }

    /**
     * Position in this list equals case number and mask bit: phoneNumber is 0, voucherAmount 1 and
     * paymentData 2.
     */
    public final JsonReader.Options options = JsonReader.Options.of("phoneNumber", "voucherAmount", "paymentData");

    @Override
    public BuyVoucherRequestDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Example: phoneNumber and paymentData without voucherAmount clears bits 0 and 2, giving
        // -6 (…11111010), so only voucherAmount is defaulted.
        int mask0 = -1;
        String phoneNumber = null;
        PriceDto voucherAmount = null;
        List<PaymentRequestItemDto> paymentData = null;
        while (reader.hasNext()) {
            int i = reader.selectName(options);
            switch (i) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    phoneNumber = stringAdapter.fromJson(reader);
                    // A JSON null for the phone number still clears the bit, so the default is
                    // skipped and the DTO gets null.
                    mask0 &= -2;
                    break;
                case 1:
                    voucherAmount = priceAdapter.fromJson(reader);
                    mask0 &= -3;
                    break;
                case 2:
                    paymentData = paymentRequestItemsAdapter.fromJson(reader);
                    mask0 &= -5;
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // -8 is reached only when bits 0, 1 and 2 are all cleared.
        if (mask0 == -8) {
            return new BuyVoucherRequestDto(phoneNumber, voucherAmount, paymentData);
        } else {
            // Some properties were absent: the synthetic constructor applies their defaults.
            try {
                final Constructor<BuyVoucherRequestDto> constructor;
                if (cachedConstructor == null) {
                    // The parameter list of String, PriceDto, List, int and marker must match the
                    // DTO's defaults constructor; a mismatch surfaces as NoSuchMethodException
                    // through sneakyThrow.
                    constructor = BuyVoucherRequestDto.class.getDeclaredConstructor(String.class, PriceDto.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                } else {
                    constructor = cachedConstructor;
                }
                // The last argument is null because the marker parameter exists only to tell this
                // constructor apart from the public one.
                final BuyVoucherRequestDto newInstance = constructor.newInstance(phoneNumber, voucherAmount, paymentData, mask0, null);
                return newInstance;
            } catch (ReflectiveOperationException e) {
                throw sneakyThrow(e);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, BuyVoucherRequestDto value) throws IOException {
        // Throws NullPointerException with this message when given a null DTO.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phoneNumber");
        stringAdapter.toJson(writer, value.getPhoneNumber());
        writer.name("voucherAmount");
        // A null voucher amount is handed to the price adapter unchanged.
        priceAdapter.toJson(writer, value.getVoucherAmount());
        writer.name("paymentData");
        paymentRequestItemsAdapter.toJson(writer, value.getPaymentData());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BuyVoucherRequestDto)";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
