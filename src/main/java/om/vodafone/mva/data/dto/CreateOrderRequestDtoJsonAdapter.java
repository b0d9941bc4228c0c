/*
 * Converts CreateOrderRequestDto to and from a JSON object with four keys: three strings sharing
 * one adapter and the boolean isPortNumber. fromJson() reads keys in any order, skips unknown ones
 * and clears one mask bit per known key. The result decides between the plain four-argument
 * constructor and a reflective one that also takes the mask. The reflective constructor is looked
 * up once and stored in a volatile field. toJson() writes all four keys in options order.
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

public final class CreateOrderRequestDtoJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> isPortNumberAdapter;
    /**
     * Stays null until an object with at least one missing key is decoded.
     */
    public volatile Constructor<CreateOrderRequestDto> cachedConstructor;

    public CreateOrderRequestDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // The four key positions are the case numbers 0 to 3 and bit indexes 0 to 3 in fromJson().
        this.options = JsonReader.Options.of("phoneNumber", "simType", "isPortNumber", "customerCategory");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "phoneNumber"); // Shared by all string fields
        // Boxed Boolean, so a JSON null or an absent key leaves isPortNumber as null rather than
        // false.
        this.isPortNumberAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "isPortNumber");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            String phoneNumber = null;
            String simType = null;
            Boolean isPortNumber = null;
            String customerCategory = null;
            // Bits 0 to 3 track phoneNumber, simType, isPortNumber and customerCategory. Each
            // starts set and is cleared on read.
            int mask = -1;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        phoneNumber = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        simType = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        // Only this case uses isPortNumberAdapter; every other key goes through
                        // stringAdapter.
                        isPortNumber = this.isPortNumberAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        customerCategory = this.stringAdapter.fromJson(reader);
                        // -9 clears bit 3, customerCategory. With all four keys read, the mask is
                        // -1 & -2 & -3 & -5 & -9 = -16.
                        mask &= -9;
                        break;
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();

            // All fields read: primary constructor; otherwise the synthetic one fills defaults per the mask.
            if (mask == -16) {
                return new CreateOrderRequestDto(phoneNumber, simType, isPortNumber, customerCategory);
            } else {
                // Example: without customerCategory the mask ends at -8. Bit 3 is still set, so
                // this path runs with a null customerCategory.
                Constructor<CreateOrderRequestDto> constructor = this.cachedConstructor;
                if (constructor == null) {
                    // Parameter order must follow the key order: String, String, Boolean, String,
                    // then the mask and the marker type.
                    constructor = CreateOrderRequestDto.class.getDeclaredConstructor(String.class, String.class, Boolean.class, String.class, int.class, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.cachedConstructor = constructor;
                    kotlinx.coroutines.g0.j(constructor, "CreateOrderRequestDto::c…his.constructorRef = it }");
                }
                // The trailing null fills the marker parameter; the mask tells the constructor
                // which arguments are absent.
                Object instance = constructor.newInstance(phoneNumber, simType, isPortNumber, customerCategory, mask, null);
                kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
                return (CreateOrderRequestDto) instance;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        CreateOrderRequestDto dto = (CreateOrderRequestDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phoneNumber");
        this.stringAdapter.toJson(writer, dto.getPhoneNumber());
        writer.name("simType");
        this.stringAdapter.toJson(writer, dto.getSimType());
        writer.name("isPortNumber");
        // The Boolean getter is isPortNumber(), not a get-prefixed name; its result goes to the
        // Boolean adapter.
        this.isPortNumberAdapter.toJson(writer, dto.isPortNumber());
        writer.name("customerCategory");
        this.stringAdapter.toJson(writer, dto.getCustomerCategory());
        writer.endObject();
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
