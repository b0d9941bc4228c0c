/*
 * Converts JSON objects with the keys "id" and "status" to PaymentDto and back. fromJson notes
 * which keys appeared in a two-bit mask, then calls the plain constructor or a cached reflective
 * one that fills in defaults for absent keys. toJson writes both keys, in order, through one
 * shared String adapter.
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

public final class PaymentDtoJsonAdapter extends JsonAdapter<PaymentDto> {
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Index 0 ("id") clears bit 0, and index 1 ("status") clears bit 1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "status");
    public volatile Constructor<PaymentDto> constructorRef;

    public PaymentDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // Both properties are strings, so this one adapter reads and writes id and status.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public PaymentDto fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // Each cleared bit marks a property read from the JSON; the others get their defaults.
            int mask = -1;
            String id = null;
            String status = null;
            // Unknown keys are skipped together with their values. A key that appears twice keeps
            // its last value.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        id = this.nullableStringAdapter.fromJson(reader);
                        mask &= -2;
                    } else if (index == 1) {
                        status = this.nullableStringAdapter.fromJson(reader);
                        mask &= -3;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -4 means both bits are clear. An empty object {} leaves mask at -1, so both
            // properties take defaults. JSON with only "status" gives -3, so only id defaults.
            if (mask == -4) {
                return new PaymentDto(id, status);
            }
            Constructor<PaymentDto> constructor = this.constructorRef;
            if (constructor == null) {
                // Looked up only while constructorRef is null. The int parameter receives the
                // mask, and the marker class matches the constructor's last parameter.
                constructor = PaymentDto.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "PaymentDto::class.java.g…his.constructorRef = it }");
            }
            PaymentDto newInstance = constructor.newInstance(id, status, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, PaymentDto value) throws IOException {
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null PaymentDto is rejected before anything is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.nullableStringAdapter.toJson(writer, value.getId());
        writer.name("status");
        this.nullableStringAdapter.toJson(writer, value.getStatus());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PaymentDto)";
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is not performed at runtime, so the original Throwable is
        // thrown with its own type.
        throw (T) thrown;
    }
}
