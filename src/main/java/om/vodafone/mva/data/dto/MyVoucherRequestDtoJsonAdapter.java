/*
 * Converts between JSON objects and MyVoucherRequestDto, whose only property is phoneNumber. The
 * object is built directly when that key was read and through a cached mask-taking constructor
 * when it was not. toJson always writes the phoneNumber key.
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

public final class MyVoucherRequestDtoJsonAdapter extends JsonAdapter<MyVoucherRequestDto> {
    /**
     * One key, so selectName only returns 0 or -1 for it.
     */
    public final JsonReader.Options options = JsonReader.Options.of("phoneNumber");
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<MyVoucherRequestDto> constructorRef;

    public MyVoucherRequestDtoJsonAdapter(Moshi moshi) {
        super();
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phoneNumber");
    }

    @Override
    public MyVoucherRequestDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Bit 0 is cleared when phoneNumber is read, including when its JSON value is null.
            int mask = -1;
            String phoneNumber = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    phoneNumber = stringAdapter.fromJson(reader);
                    mask &= ~1;
                    continue;
                default:
                    continue;
                }
            }
            reader.endObject();
            MyVoucherRequestDto result;
            // Every field was read: use the primary constructor, otherwise the synthetic one that fills defaults by mask.
            if (mask == -2) {
                result = new MyVoucherRequestDto(phoneNumber);
            } else {
                Constructor<MyVoucherRequestDto> constructor = this.constructorRef;
                if (constructor == null) {
                    // Parameters are the String property, the int mask and the marker type, in
                    // that order.
                    constructor = MyVoucherRequestDto.class.getDeclaredConstructor(String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                Object instance = constructor.newInstance(phoneNumber, mask, null);
                result = (MyVoucherRequestDto) instance;
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MyVoucherRequestDto value) throws IOException {
        // A null request fails here with this message instead of writing an empty object.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("phoneNumber");
        stringAdapter.toJson(writer, value.getPhoneNumber());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MyVoucherRequestDto)";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
