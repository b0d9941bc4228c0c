/*
 * Converts CreateOnceOffTopUpResponseDto to and from a JSON object with a single balance key,
 * whose value goes through a PriceDto adapter from the Moshi instance. fromJson() notes in one
 * mask bit whether balance appeared. If it did, the plain constructor is used; if not, a
 * reflective constructor that takes the mask, looked up once and kept in a shared field. toJson()
 * always writes the balance key.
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

public final class CreateOnceOffTopUpResponseDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<PriceDto> balanceAdapter;
    /**
     * Filled on the first decode that lacks balance; volatile so the reference is visible across
     * threads.
     */
    public volatile Constructor<CreateOnceOffTopUpResponseDto> cachedConstructor;

    public CreateOnceOffTopUpResponseDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("balance");
        this.balanceAdapter = moshi.adapter(PriceDto.class, SetsKt.emptySet(), "balance");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            PriceDto balance = null;
            // Only bit 0 is used. Reading balance turns -1 into -1 & -2 = -2, the value tested
            // below. A JSON null for balance still counts as read.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        balance = this.balanceAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    // Keys other than balance are skipped together with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            // All fields read: primary constructor; otherwise the synthetic one fills defaults per the mask.
            if (mask == -2) {
                return new CreateOnceOffTopUpResponseDto(balance);
            } else {
                // An object without a balance key leaves the mask at -1, so this path passes a
                // null balance with mask -1.
                Constructor<CreateOnceOffTopUpResponseDto> constructor = this.cachedConstructor;
                if (constructor == null) {
                    constructor = CreateOnceOffTopUpResponseDto.class.getDeclaredConstructor(PriceDto.class, int.class, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                    kotlinx.coroutines.g0.j(constructor, "CreateOnceOffTopUpRespon…his.constructorRef = it }");
                }
                Object instance = constructor.newInstance(balance, mask, null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return (CreateOnceOffTopUpResponseDto) instance;
            }
        } catch (Throwable thrown) {
            // Rethrows reader and reflection failures unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        CreateOnceOffTopUpResponseDto dto = (CreateOnceOffTopUpResponseDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("balance");
        // Whatever getBalance() returns is handed to the PriceDto adapter as is.
        this.balanceAdapter.toJson(writer, dto.getBalance());
        writer.endObject();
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
