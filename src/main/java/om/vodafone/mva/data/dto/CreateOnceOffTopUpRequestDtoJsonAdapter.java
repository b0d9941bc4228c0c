package om.vodafone.mva.data.dto;

import com.squareup.moshi.d0;
import com.squareup.moshi.g0;
import com.squareup.moshi.l0;
import com.squareup.moshi.u;
import com.squareup.moshi.z;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.r;

/**
 * Reads and writes CreateOnceOffTopUpRequestDto as a JSON object with the keys phoneNumber,
 * topUpAmount and paymentData.
 */
public final class CreateOnceOffTopUpRequestDtoJsonAdapter extends u {
    public final z.a options;
    public final u<String> phoneNumberAdapter;
    public final u<PriceDto> topUpAmountAdapter;
    public final u<List<PaymentRequestItemDto>> paymentDataAdapter;
    public volatile Constructor<CreateOnceOffTopUpRequestDto> cachedConstructor;

    public CreateOnceOffTopUpRequestDtoJsonAdapter(g0 moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // A key's position in this list is its case number in a(). f() writes the same names, so
        // renaming a key on one side only breaks the round trip.
        this.options = z.a.a("phoneNumber", "topUpAmount", "paymentData");
        this.phoneNumberAdapter = moshi.d(String.class, r.m, "phoneNumber");
        this.topUpAmountAdapter = moshi.d(PriceDto.class, r.m, "topUpAmount");
        this.paymentDataAdapter = moshi.d(l0.e(List.class, PaymentRequestItemDto.class), r.m, "paymentData");
    }

    @Override
    public Object a(z reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.d();
            String phoneNumber = null;
            PriceDto topUpAmount = null;
            List<PaymentRequestItemDto> paymentData = null;
            // Every bit starts set, and each field read clears its own bit: -2 clears bit 0, -3
            // bit 1, -5 bit 2. With all three read the mask is ~7 = -8, and the higher bits stay
            // set.
            int mask = -1;
            while (reader.r()) {
                switch (reader.B0(this.options)) {
                    case 0:
                        // A repeated key overwrites the earlier value and leaves the bit cleared.
                        // If the adapter returns null, that null is kept and no default replaces
                        // it.
                        phoneNumber = this.phoneNumberAdapter.a(reader);
                        mask &= -2;
                        break;
                    case 1:
                        topUpAmount = this.topUpAmountAdapter.a(reader);
                        mask &= -3;
                        break;
                    case 2:
                        paymentData = this.paymentDataAdapter.a(reader);
                        mask &= -5;
                        break;
                    case -1:
                        reader.G0();
                        reader.I0();
                        break;
                }
            }
            reader.i();

            // All fields read: primary constructor; otherwise the synthetic one fills defaults per the mask.
            if (mask == -8) {
                return new CreateOnceOffTopUpRequestDto(phoneNumber, topUpAmount, paymentData);
            } else {
                // The volatile field caches the lookup. Two threads may both run it, which only
                // repeats work.
                Constructor<CreateOnceOffTopUpRequestDto> constructor = this.cachedConstructor;
                if (constructor == null) {
                    // The parameter types must match the DTO's fields in order, followed by the
                    // int mask and a trailing marker type. A field added to the DTO must be added
                    // here and in newInstance.
                    constructor = CreateOnceOffTopUpRequestDto.class.getDeclaredConstructor(String.class, PriceDto.class, List.class, int.class, com.squareup.moshi.internal.b.c);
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
    public void f(d0 writer, Object value) throws IOException {
        CreateOnceOffTopUpRequestDto dto = (CreateOnceOffTopUpRequestDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        writer.I("phoneNumber");
        this.phoneNumberAdapter.f(writer, dto.phoneNumber);
        writer.I("topUpAmount");
        this.topUpAmountAdapter.f(writer, dto.topUpAmount);
        writer.I("paymentData");
        this.paymentDataAdapter.f(writer, dto.paymentData);
        writer.k();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CreateOnceOffTopUpRequestDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
