/*
 * Converts EditTelNumberNicknameResponseDto to and from a JSON object whose only key,
 * phoneNumbers, holds an array of PhoneNumberDto. A List adapter built by Moshi parses that array.
 * fromJson clears one mask bit if the key is present and then calls the one-argument constructor.
 * If the key is missing, the mask still has that bit set, so fromJson uses a constructor found by
 * reflection, takes the mask, and caches it in a volatile field. toJson writes the list under the
 * same key.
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

import kotlin.collections.EmptySet;

/**
 * JsonAdapter for {@link EditTelNumberNicknameResponseDto}.
 */
public final class EditTelNumberNicknameResponseDtoJsonAdapter extends JsonAdapter<EditTelNumberNicknameResponseDto> {
    public final JsonReader.Options options;

    /**
     * Adapter for the whole array: Moshi builds it from the parameterized List type and reads each
     * element with the PhoneNumberDto adapter.
     */
    public final JsonAdapter<List<PhoneNumberDto>> listOfPhoneNumberDtoAdapter;

    /**
     * Cached only after the first object without phoneNumbers. Volatile so other threads see the
     * stored value, and a race only repeats the lookup.
     */
    public volatile Constructor<EditTelNumberNicknameResponseDto> constructorRef;

    public EditTelNumberNicknameResponseDtoJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("phoneNumbers");
        this.listOfPhoneNumberDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, PhoneNumberDto.class), EmptySet.INSTANCE, "phoneNumbers");
    }

    @Override
    public EditTelNumberNicknameResponseDto fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        // Only bit 0 is used. If phoneNumbers never appears, the mask stays -1, which is
        // 0xFFFFFFFF.
        int mask0 = -1;
        List<PhoneNumberDto> phoneNumbers = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Any other key is skipped along with its value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    phoneNumbers = listOfPhoneNumberDtoAdapter.fromJson(reader);
                    // Cleared even when the JSON value is null, so a null list is passed as null
                    // rather than treated as missing.
                    mask0 = (int) (mask0 & 0xfffffffeL);
                    break;
            }
        }

        reader.endObject();
        // Key present gives 0xFFFFFFFE and the direct constructor. Key absent keeps 0xFFFFFFFF and
        // takes the reflective branch.
        if (mask0 == (int) 0xfffffffeL) {
            return new EditTelNumberNicknameResponseDto(phoneNumbers);
        } else {
            try {
                Constructor<EditTelNumberNicknameResponseDto> localConstructor = constructorRef;
                if (localConstructor == null) {
                    // Erasure makes the List parameter plain List.class, followed by the int mask
                    // and the marker class.
                    localConstructor = EditTelNumberNicknameResponseDto.class.getDeclaredConstructor(
                            List.class,
                            int.class,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    constructorRef = localConstructor;
                }

                EditTelNumberNicknameResponseDto instance = localConstructor.newInstance(
                        phoneNumbers,
                        mask0,
                        null
                );
                return instance;
            } catch (Throwable throwable) {
                // Reflection and constructor failures propagate unchanged. The latter arrive
                // wrapped in InvocationTargetException.
                throw sneakyThrow(throwable);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, EditTelNumberNicknameResponseDto value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("phoneNumbers");
        // The whole list is delegated to the list adapter, which writes the array and each
        // element.
        listOfPhoneNumberDtoAdapter.toJson(writer, value_.getPhoneNumbers());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EditTelNumberNicknameResponseDto)";
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
