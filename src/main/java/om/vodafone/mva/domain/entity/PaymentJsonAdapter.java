/*
 * Converts between a JSON object and a Payment with two string properties, id and status, using
 * one shared string adapter. fromJson reads the object's keys, records in a bit mask which of the
 * two appeared and skips any other key. If both appeared the plain constructor runs; otherwise a
 * reflective constructor that takes the mask, found once and cached in constructorRef, applies
 * defaults. toJson writes id, then status.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class PaymentJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<Payment> constructorRef;

    public PaymentJsonAdapter(final Moshi moshi) {
        super();
        // Index 0 is id and index 1 is status; these positions are also the mask bits.
        this.options = JsonReader.Options.of(new String[] { "id", "status" });
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(final JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String id = null;
            // Bit 0 marks id as missing and bit 1 marks status as missing; both cleared gives ~3 =
            // -4.
            int mask = -1;

            String status = null;
            // The outer loop runs only once: the inner loop drains all keys and the break then
            // exits.
            while (true) {
                while (reader.hasNext()) {
                    final int index = reader.selectName(this.options);
                    if (index == -1) {
                        // For an unknown key, both the name and the value are skipped.
                        reader.skipName();
                        reader.skipValue();
                    }
                    else if (index != 0) {
                        if (index != 1) {
                            continue;
                        }
                        status = this.stringAdapter.fromJson(reader);
                        // 0xFFFFFFFD is -3, which clears bit 1 for status.
                        mask &= 0xFFFFFFFD;
                    }
                    else {
                        id = this.stringAdapter.fromJson(reader);
                        // 0xFFFFFFFE is -2, which clears bit 0 for id.
                        mask &= 0xFFFFFFFE;
                    }
                }
                break;
            }
            reader.endObject();
            Object instance;
            // A bit still set in mask marks a property missing from the JSON; the synthetic constructor gives it its default.
            if (mask == -4) {
                instance = new Payment(id, status);
            }
            else {
                // Example: {"id":"x"} alone leaves mask -1 & ~1 = -2, so status comes from its
                // default in this branch.
                Constructor<Payment> constructorRef;
                if ((constructorRef = this.constructorRef) == null) {
                    constructorRef = Payment.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructorRef;
                }
                // Varargs call: the mask is autoboxed to Integer and null fills the marker slot.
                instance = constructorRef.newInstance(id, status, mask, null);
            }
            return instance;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final Object o) throws IOException {
        final Payment payment = (Payment)o;
        // Rejects null before anything is written.
        Objects.requireNonNull(payment, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, payment.getId());
        writer.name("status");
        this.stringAdapter.toJson(writer, payment.getStatus());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(Payment)";
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
