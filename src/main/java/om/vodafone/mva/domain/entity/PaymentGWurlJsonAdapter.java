/*
 * Converts between a JSON object and a PaymentGWurl made of seven string properties, all read and
 * written through one shared string adapter. fromJson loops over the object's keys, maps each
 * known name to its position in the name table, stores the value and clears the matching mask bit;
 * unrecognised keys are skipped with their values. After endObject, the mask shows whether all
 * seven were present. If so the plain constructor runs; otherwise a reflective constructor, looked
 * up once and cached, fills the rest with defaults. toJson writes the seven names in table order.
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

public final class PaymentGWurlJsonAdapter extends JsonAdapter {
    /**
     * Index order 0 to 6 fixes both the switch cases and the mask bits, so changing one requires
     * changing the other.
     */
    public final JsonReader.Options options;
    /**
     * One adapter covers all seven properties, since each is a String.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Stays null until a read with a missing key needs it.
     */
    public volatile Constructor<PaymentGWurl> cachedConstructor;

    public PaymentGWurlJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of(new String[]{"paymentPortalUrl", "successUrl", "failedUrl", "accessCode", "encryptedPaymentData", "method", "paymentId"});
        this.options = options;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "paymentPortalUrl");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Seven bits, 0 to 6, are used; with all present the mask is ~127 = -128.
            int mask = -1;
            String paymentPortalUrl = null;
            String successUrl = null;
            String failedUrl = null;
            String accessCode = null;
            String encryptedPaymentData = null;
            String method = null;
            String paymentId = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        // Consumes the unknown name and its entire value. Continue and break have
                        // the same effect here because the switch is the last statement in the
                        // loop.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        paymentPortalUrl = this.stringAdapter.fromJson(reader);
                        // Clears bit 0 (~1). Any value the adapter returns, null included, is kept
                        // and counts as present.
                        mask &= -2;
                        break;
                    case 1:
                        successUrl = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        failedUrl = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        accessCode = this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        // Clears bit 4 (~16); the string is stored exactly as received.
                        encryptedPaymentData = this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        method = this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        paymentId = this.stringAdapter.fromJson(reader);
                        // Clears bit 6 (~64), the highest bit in use.
                        mask &= -65;
                        break;
                }
            }
            reader.endObject();
            PaymentGWurl paymentGWurl;
            // A bit still set in mask marks a property missing from the JSON; the synthetic constructor gives it its default.
            if (mask == -128) {
                // All seven keys were present.
                paymentGWurl = new PaymentGWurl(paymentPortalUrl, successUrl, failedUrl, accessCode, encryptedPaymentData, method, paymentId);
            } else {
                // Example: a body with only paymentPortalUrl and paymentId clears bits 0 and 6, so
                // mask = -1 & ~1 & ~64 = -66, and the five other properties take their defaults.
                Constructor<PaymentGWurl> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // Seven String parameters, then int for the mask and the marker class.
                    Constructor<PaymentGWurl> constructor = PaymentGWurl.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.cachedConstructor = constructor;
                    localConstructor = constructor;
                }
                // The last element, null, fills the marker parameter.
                Object newInstance = localConstructor.newInstance(new Object[]{paymentPortalUrl, successUrl, failedUrl, accessCode, encryptedPaymentData, method, paymentId, Integer.valueOf(mask), null});
                paymentGWurl = (PaymentGWurl) newInstance;
            }
            return paymentGWurl;
        } catch (Throwable th) {
            // Checked exceptions from the reader and from reflection propagate unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PaymentGWurl paymentGWurl = (PaymentGWurl) value;
        // A null value throws NullPointerException before the object is started.
        Objects.requireNonNull(paymentGWurl, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("paymentPortalUrl");
        // Each property is written even if null; null handling is left to the string adapter and
        // the writer.
        this.stringAdapter.toJson(writer, paymentGWurl.getPaymentPortalUrl());
        writer.name("successUrl");
        this.stringAdapter.toJson(writer, paymentGWurl.getSuccessUrl());
        writer.name("failedUrl");
        this.stringAdapter.toJson(writer, paymentGWurl.getFailedUrl());
        writer.name("accessCode");
        this.stringAdapter.toJson(writer, paymentGWurl.getAccessCode());
        writer.name("encryptedPaymentData");
        this.stringAdapter.toJson(writer, paymentGWurl.getEncryptedPaymentData());
        writer.name("method");
        this.stringAdapter.toJson(writer, paymentGWurl.getMethod());
        writer.name("paymentId");
        this.stringAdapter.toJson(writer, paymentGWurl.getPaymentId());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PaymentGWurl)";
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
