/*
 * Converts a ValidateNumberRequestDto to and from a JSON object with the single key phoneNumber,
 * whose value goes through a String adapter obtained from Moshi. fromJson uses a one-bit mask to
 * track whether phoneNumber appeared. If it did, fromJson calls the plain constructor; if not, it
 * builds the DTO through a cached reflective constructor that receives the mask. toJson always
 * writes the phoneNumber key.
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

public final class ValidateNumberRequestDtoJsonAdapter extends JsonAdapter {
    /**
     * Holds the constructor that takes the defaults mask. It is set the first time a body lacks
     * phoneNumber, and it is volatile so other threads see it once it is set.
     */
    public volatile Constructor<ValidateNumberRequestDto> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> phoneNumberAdapter;

    public ValidateNumberRequestDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // Index 0 is the only valid match; the fromJson branch for phoneNumber depends on that.
        this.options = JsonReader.Options.of("phoneNumber");
        this.phoneNumberAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phoneNumber");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(jsonReader, "reader");
            jsonReader.beginObject();
            // Every bit set means phoneNumber has not been seen yet; reading it clears bit 0 and
            // makes i equal -2.
            int i = -1;
            String str = null;
            while (jsonReader.hasNext()) {
                // Gives 0 for phoneNumber and -1 for any other key; the else branch then skips
                // that key along with its value.
                int i2 = jsonReader.selectName(this.options);
                if (i2 != -1) {
                    if (i2 == 0) {
                        str = this.phoneNumberAdapter.fromJson(jsonReader);
                        i &= -2;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -2 means phoneNumber was present, even if its value was JSON null. A body such as
            // {}, or one with only unknown keys, leaves i at -1 and falls through to the
            // reflective path.
            if (i == -2) {
                return new ValidateNumberRequestDto(str);
            }
            Constructor<ValidateNumberRequestDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The int and marker parameters follow Kotlin's signature for a constructor with
                // default arguments; a missing constructor raises NoSuchMethodException.
                constructor = ValidateNumberRequestDto.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "ValidateNumberRequestDto\u2026his.constructorRef = it }");
            }
            // With i at -1, bit 0 is set, so the constructor uses its default for phoneNumber.
            // null fills the marker slot.
            Object objNewInstance = constructor.newInstance(str, i, null);
            kotlinx.coroutines.g0.j(objNewInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (ValidateNumberRequestDto) objNewInstance;
        } catch (Throwable throwable) {
            // Reflection failures propagate unchanged instead of being wrapped in an IOException.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ValidateNumberRequestDto validateNumberRequestDto = (ValidateNumberRequestDto) value;
        kotlinx.coroutines.g0.k(jsonWriter, "writer");
        // A null DTO fails here with NullPointerException before the object is opened on the
        // writer.
        Objects.requireNonNull(validateNumberRequestDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("phoneNumber");
        this.phoneNumberAdapter.toJson(jsonWriter, validateNumberRequestDto.getPhoneNumber());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ValidateNumberRequestDto)";
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
