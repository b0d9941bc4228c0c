/*
 * Reads and writes the one-field auto-payment request as JSON through Moshi. fromJson looks only
 * for "autoPayment", reads it with a boxed Boolean adapter, and clears bit 0 of a mask when the
 * key is found. If the key was present, the one-argument constructor is used. Otherwise a
 * reflectively obtained constructor receives the mask so the field takes its default, and that
 * constructor is cached for later reads. toJson writes the single key.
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

public final class AutoPaymentRequestDtoJsonAdapter extends JsonAdapter<AutoPaymentRequestDto> {
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Populated only on the first read without "autoPayment", then reused.
     */
    public volatile Constructor<AutoPaymentRequestDto> constructorRef;
    public final JsonReader.Options options;

    public AutoPaymentRequestDtoJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("autoPayment");
        this.options = options;
        // Uses the Boolean class rather than the primitive, so a JSON null can reach the
        // constructor as null.
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "autoPayment");
        this.booleanAdapter = booleanAdapter;
    }

    @Override
    public AutoPaymentRequestDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // each property read clears its bit
            int mask = -1;
            Boolean bool = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    // Other keys are skipped, so a payload with extra fields still parses.
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    bool = this.booleanAdapter.fromJson(reader);
                    mask &= -2;
                }
            }
            reader.endObject();
            // Equal to -2 only when the key was read at least once. Repeated keys keep the last
            // value.
            if (mask == -2) {
                return new AutoPaymentRequestDto(bool);
            }
            Constructor<AutoPaymentRequestDto> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = AutoPaymentRequestDto.class.getDeclaredConstructor(Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // When the key was absent the mask is -1, so the constructor applies the default for
            // the flag instead of the null local.
            AutoPaymentRequestDto newInstance = constructor.newInstance(bool, Integer.valueOf(mask), null);
            return newInstance;
        } catch (Throwable throwable) {
            // Rethrows the original throwable, whether it is a JSON syntax IOException or a
            // reflection failure.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, AutoPaymentRequestDto autoPaymentRequestDto) throws IOException {
        // A null request throws NullPointerException rather than producing JSON null.
        Objects.requireNonNull(autoPaymentRequestDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("autoPayment");
        this.booleanAdapter.toJson(writer, autoPaymentRequestDto.getAutoPayment());
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(49);
        builder.append("GeneratedJsonAdapter(");
        builder.append("AutoPaymentRequestDto");
        builder.append(')');
        String result = builder.toString();
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
