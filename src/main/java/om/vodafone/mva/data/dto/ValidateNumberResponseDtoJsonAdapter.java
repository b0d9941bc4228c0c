/*
 * Converts a ValidateNumberResponseDto to and from a JSON object whose single key, status, is read
 * and written by a String adapter from Moshi. While reading, fromJson sets a mask that records
 * whether status was seen. The plain constructor is used when it was. When it was not, a
 * reflective constructor, looked up once and cached, receives the mask so the DTO can apply its
 * default. toJson writes status unconditionally.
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

public final class ValidateNumberResponseDtoJsonAdapter extends JsonAdapter {
    /**
     * Holds the constructor that takes the defaults mask. It is filled in on the first body that
     * lacks status and is volatile, so the cached value is visible across threads.
     */
    public volatile Constructor<ValidateNumberResponseDto> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> statusAdapter;

    public ValidateNumberResponseDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // status sits at index 0, and the fromJson branch relies on that index.
        this.options = JsonReader.Options.of("status");
        this.statusAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(jsonReader, "reader");
            jsonReader.beginObject();
            // Starts as -1, with all bits set; reading status clears bit 0, leaving -2.
            int i = -1;
            String str = null;
            while (jsonReader.hasNext()) {
                // Returns 0 for status and -1 for any other name, which is then skipped along with
                // its value.
                int i2 = jsonReader.selectName(this.options);
                if (i2 != -1) {
                    if (i2 == 0) {
                        str = this.statusAdapter.fromJson(jsonReader);
                        i &= -2;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -2 means status appeared, even with a null value. An empty object leaves i at -1, so
            // the default-applying constructor below is used instead.
            if (i == -2) {
                return new ValidateNumberResponseDto(str);
            }
            Constructor<ValidateNumberResponseDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The int and marker parameters follow Kotlin's signature for a constructor with
                // default arguments; if the DTO has no such constructor, this throws
                // NoSuchMethodException.
                constructor = ValidateNumberResponseDto.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "ValidateNumberResponseDt\u2026his.constructorRef = it }");
            }
            // Bit 0 is still set here, so the constructor substitutes its default for status. The
            // trailing null fills the marker parameter.
            Object objNewInstance = constructor.newInstance(str, i, null);
            kotlinx.coroutines.g0.j(objNewInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (ValidateNumberResponseDto) objNewInstance;
        } catch (Throwable throwable) {
            // Reflective exceptions reach the caller unchanged, not wrapped as IOException.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ValidateNumberResponseDto validateNumberResponseDto = (ValidateNumberResponseDto) value;
        kotlinx.coroutines.g0.k(jsonWriter, "writer");
        // Passing a null DTO raises NullPointerException before the writer is touched.
        Objects.requireNonNull(validateNumberResponseDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("status");
        this.statusAdapter.toJson(jsonWriter, validateNumberResponseDto.getStatus());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ValidateNumberResponseDto)";
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
