/*
 * Converts EditTelNumberNicknameRequestDto to and from a JSON object with the string keys
 * phoneNumber and nickname, both handled by one shared String adapter. fromJson records in a bit
 * mask which of the two keys appeared. It calls the two-argument constructor when both did, and
 * otherwise passes the mask to a constructor found by reflection and cached in a volatile field.
 * toJson writes the same two keys in the same order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

/**
 * JsonAdapter for {@link EditTelNumberNicknameRequestDto}.
 */
public final class EditTelNumberNicknameRequestDtoJsonAdapter extends JsonAdapter<EditTelNumberNicknameRequestDto> {
    /**
     * phoneNumber is index 0 and nickname is index 1. The switch in fromJson and the bit each case
     * clears follow this order.
     */
    public final JsonReader.Options options;

    /**
     * One adapter serves both string fields. Its creation name is just the first field.
     */
    public final JsonAdapter<String> stringAdapter;

    /**
     * Cache filled the first time a request object lacks a key. A race between threads only
     * repeats the reflective lookup.
     */
    public volatile Constructor<EditTelNumberNicknameRequestDto> constructorRef;

    public EditTelNumberNicknameRequestDtoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("phoneNumber", "nickname");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phoneNumber");
    }

    @Override
    public EditTelNumberNicknameRequestDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        // Starts as 0xFFFFFFFF. Bit 0 is cleared when phoneNumber is read and bit 1 when nickname
        // is read.
        int mask0 = -1;
        String phoneNumber = null;
        String nickname = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unrecognised keys and their values are consumed and dropped, so extra fields do
                // not fail the parse.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    phoneNumber = stringAdapter.fromJson(reader);
                    mask0 = (int) (mask0 & 0xfffffffeL);
                    break;
                case 1:
                    nickname = stringAdapter.fromJson(reader);
                    // A repeated nickname key overwrites the earlier value. Its bit is already
                    // clear, so the mask is unchanged.
                    mask0 = (int) (mask0 & 0xfffffffdL);
                    break;
            }
        }

        reader.endObject();
        // Both keys read gives 0xFFFFFFFC. An object with only nickname leaves bit 0 set, giving
        // 0xFFFFFFFD, so the reflective branch runs.
        if (mask0 == (int) 0xfffffffcL) {
            return new EditTelNumberNicknameRequestDto(phoneNumber, nickname);
        } else {
            try {
                Constructor<EditTelNumberNicknameRequestDto> localConstructor = constructorRef;
                if (localConstructor == null) {
                    // Two String parameters, the int mask and the marker class. This must stay in
                    // step with the fields of EditTelNumberNicknameRequestDto.
                    localConstructor = EditTelNumberNicknameRequestDto.class.getDeclaredConstructor(
                            String.class,
                            String.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    constructorRef = localConstructor;
                }

                // The null argument fills the marker slot. The mask tells the constructor which
                // arguments were never read.
                EditTelNumberNicknameRequestDto instance = localConstructor.newInstance(
                        phoneNumber,
                        nickname,
                        mask0,
                        null
                );
                return instance;
            } catch (Throwable throwable) {
                // A failure inside the constructor surfaces wrapped in InvocationTargetException,
                // since the throwable is rethrown without unwrapping.
                throw sneakyThrow(throwable);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, EditTelNumberNicknameRequestDto value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Keys go out in the same order and spelling as options, so a value written here reads
        // back through fromJson.
        writer.beginObject();
        writer.name("phoneNumber");
        stringAdapter.toJson(writer, value_.getPhoneNumber());
        writer.name("nickname");
        stringAdapter.toJson(writer, value_.getNickname());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EditTelNumberNicknameRequestDto)";
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
