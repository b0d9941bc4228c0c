package om.vodafone.mva.data.dto;

import com.squareup.moshi.d0;
import com.squareup.moshi.g0;
import com.squareup.moshi.u;
import com.squareup.moshi.z;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.r;

/**
 * Reads and writes CreateOnceOffTopUpResponseDto, which has the single key balance.
 */
public final class CreateOnceOffTopUpResponseDtoJsonAdapter extends u {
    public final z.a options;
    public final u<PriceDto> balanceAdapter;
    public volatile Constructor<CreateOnceOffTopUpResponseDto> cachedConstructor;

    public CreateOnceOffTopUpResponseDtoJsonAdapter(g0 moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = z.a.a("balance");
        this.balanceAdapter = moshi.d(PriceDto.class, r.m, "balance");
    }

    @Override
    public Object a(z reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.d();
            PriceDto balance = null;
            // Reading balance clears bit 0 and gives -2. An object without balance keeps -1 and
            // goes through the reflective constructor.
            int mask = -1;
            while (reader.r()) {
                switch (reader.B0(this.options)) {
                    case 0:
                        // A repeated balance key keeps the last value read.
                        balance = this.balanceAdapter.a(reader);
                        mask &= -2;
                        break;
                    case -1:
                        reader.G0();
                        reader.I0();
                        break;
                }
            }
            reader.i();

            // All fields read: primary constructor; otherwise the synthetic one fills defaults per the mask.
            if (mask == -2) {
                return new CreateOnceOffTopUpResponseDto(balance);
            } else {
                Constructor<CreateOnceOffTopUpResponseDto> constructor = this.cachedConstructor;
                if (constructor == null) {
                    constructor = CreateOnceOffTopUpResponseDto.class.getDeclaredConstructor(PriceDto.class, int.class, com.squareup.moshi.internal.b.c);
                    this.cachedConstructor = constructor;
                    kotlinx.coroutines.g0.j(constructor, "CreateOnceOffTopUpRespon…his.constructorRef = it }");
                }
                // The mask tells the constructor which parameters to default. The final argument
                // is always null.
                Object instance = constructor.newInstance(balance, mask, null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return (CreateOnceOffTopUpResponseDto) instance;
            }
        } catch (Throwable thrown) {
            // Reflection failures and I/O errors both leave here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void f(d0 writer, Object value) throws IOException {
        CreateOnceOffTopUpResponseDto dto = (CreateOnceOffTopUpResponseDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null DTO is rejected with an exception here instead of being written as JSON null.
        Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        writer.I("balance");
        this.balanceAdapter.f(writer, dto.balance);
        writer.k();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(CreateOnceOffTopUpResponseDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
