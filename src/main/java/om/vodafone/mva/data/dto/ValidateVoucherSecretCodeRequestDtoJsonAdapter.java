/*
 * Converts a ValidateVoucherSecretCodeRequestDto to and from a JSON object with one key,
 * secretCode, whose value goes through a String adapter from Moshi. fromJson skips unknown keys
 * and notes in a mask whether secretCode was found. When secretCode is present, the DTO comes from
 * its plain constructor. When it is absent, the DTO comes from a reflective constructor that is
 * cached after the first lookup and lets the DTO fill in its default. toJson always emits
 * secretCode.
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

public final class ValidateVoucherSecretCodeRequestDtoJsonAdapter extends JsonAdapter {
    /**
     * Holds the constructor that takes the defaults mask; it is looked up lazily on the first body
     * without secretCode. The field is volatile, so a value one thread sets is seen by the others.
     */
    public volatile Constructor<ValidateVoucherSecretCodeRequestDto> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> secretCodeAdapter;

    public ValidateVoucherSecretCodeRequestDtoJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // secretCode is index 0; the single fromJson branch tests for that index.
        this.options = JsonReader.Options.of("secretCode");
        this.secretCodeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "secretCode");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(jsonReader, "reader");
            jsonReader.beginObject();
            // All bits set at the start. Reading secretCode clears bit 0, which turns -1 into -2.
            int i = -1;
            String str = null;
            while (jsonReader.hasNext()) {
                // Any name other than secretCode yields -1 and is skipped together with its value.
                int i2 = jsonReader.selectName(this.options);
                if (i2 != -1) {
                    if (i2 == 0) {
                        str = this.secretCodeAdapter.fromJson(jsonReader);
                        i &= -2;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -2 means secretCode was present, even if it held JSON null, so the plain constructor
            // gets the value read. Otherwise i is still -1.
            if (i == -2) {
                return new ValidateVoucherSecretCodeRequestDto(str);
            }
            Constructor<ValidateVoucherSecretCodeRequestDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The int and marker parameters follow the signature Kotlin uses for a constructor
                // with default arguments; a missing constructor fails with NoSuchMethodException.
                constructor = ValidateVoucherSecretCodeRequestDto.class.getDeclaredConstructor(String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "ValidateVoucherSecretCod\u2026his.constructorRef = it }");
            }
            // With bit 0 still set in i, the constructor uses its own default for secretCode
            // rather than the null in str.
            Object objNewInstance = constructor.newInstance(str, i, null);
            kotlinx.coroutines.g0.j(objNewInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (ValidateVoucherSecretCodeRequestDto) objNewInstance;
        } catch (Throwable throwable) {
            // Checked reflective exceptions propagate as they are, even though the method declares
            // only IOException.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ValidateVoucherSecretCodeRequestDto validateVoucherSecretCodeRequestDto = (ValidateVoucherSecretCodeRequestDto) value;
        kotlinx.coroutines.g0.k(jsonWriter, "writer");
        // A null DTO throws NullPointerException here, so a partial object is never written.
        Objects.requireNonNull(validateVoucherSecretCodeRequestDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("secretCode");
        this.secretCodeAdapter.toJson(jsonWriter, validateVoucherSecretCodeRequestDto.getSecretCode());
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(ValidateVoucherSecretCodeRequestDto)";
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
