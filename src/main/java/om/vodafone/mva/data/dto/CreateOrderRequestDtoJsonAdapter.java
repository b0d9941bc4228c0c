package om.vodafone.mva.data.dto;

import com.squareup.moshi.d0;
import com.squareup.moshi.g0;
import com.squareup.moshi.u;
import com.squareup.moshi.z;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.r;

public final class CreateOrderRequestDtoJsonAdapter extends u {
    public final z.a options;
    public final u<String> stringAdapter;
    public final u<Boolean> isPortNumberAdapter;
    public volatile Constructor<CreateOrderRequestDto> cachedConstructor;

    public CreateOrderRequestDtoJsonAdapter(g0 moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // The four key positions are the case numbers 0 to 3 and bit indexes 0 to 3 in a().
        this.options = z.a.a("phoneNumber", "simType", "isPortNumber", "customerCategory");
        this.stringAdapter = moshi.d(String.class, r.m, "phoneNumber"); // Shared by all string fields
        this.isPortNumberAdapter = moshi.d(Boolean.class, r.m, "isPortNumber");
    }

    @Override
    public Object a(z reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.d();
            String phoneNumber = null;
            String simType = null;
            // This is a boxed Boolean, so it can hold null. The constructor lookup below uses
            // Boolean.class to match, not boolean.
            Boolean isPortNumber = null;
            String customerCategory = null;
            // Each field read clears one bit (-2, -3, -5, -9). All four read gives ~15 = -16. Any
            // missing key leaves its bit set and selects the reflective path.
            int mask = -1;
            while (reader.r()) {
                switch (reader.B0(this.options)) {
                    case 0:
                        phoneNumber = this.stringAdapter.a(reader);
                        mask &= -2;
                        break;
                    case 1:
                        simType = this.stringAdapter.a(reader);
                        mask &= -3;
                        break;
                    case 2:
                        // A repeated key keeps the last value read, and the bit stays cleared.
                        isPortNumber = this.isPortNumberAdapter.a(reader);
                        mask &= -5;
                        break;
                    case 3:
                        customerCategory = this.stringAdapter.a(reader);
                        mask &= -9;
                        break;
                    case -1:
                        reader.G0();
                        reader.I0();
                        break;
                }
            }
            reader.i();

            // All fields read: primary constructor; otherwise the synthetic one fills defaults per the mask.
            if (mask == -16) {
                return new CreateOrderRequestDto(phoneNumber, simType, isPortNumber, customerCategory);
            } else {
                Constructor<CreateOrderRequestDto> constructor = this.cachedConstructor;
                if (constructor == null) {
                    // The parameter order must match both the DTO fields and the newInstance call.
                    // Swapping the two String positions would still compile but fill the wrong
                    // fields.
                    constructor = CreateOrderRequestDto.class.getDeclaredConstructor(String.class, String.class, Boolean.class, String.class, int.class, com.squareup.moshi.internal.b.c);
                    this.cachedConstructor = constructor;
                    kotlinx.coroutines.g0.j(constructor, "CreateOrderRequestDto::c…his.constructorRef = it }");
                }
                Object instance = constructor.newInstance(phoneNumber, simType, isPortNumber, customerCategory, mask, null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return (CreateOrderRequestDto) instance;
            }
        } catch (Throwable thrown) {
            // Reflection failures and I/O errors are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void f(d0 writer, Object value) throws IOException {
        CreateOrderRequestDto dto = (CreateOrderRequestDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        // All four keys are always written, in this order.
        writer.I("phoneNumber");
        this.stringAdapter.f(writer, dto.phoneNumber);
        writer.I("simType");
        this.stringAdapter.f(writer, dto.simType);
        writer.I("isPortNumber");
        this.isPortNumberAdapter.f(writer, dto.isPortNumber);
        writer.I("customerCategory");
        this.stringAdapter.f(writer, dto.customerCategory);
        writer.k();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CreateOrderRequestDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
