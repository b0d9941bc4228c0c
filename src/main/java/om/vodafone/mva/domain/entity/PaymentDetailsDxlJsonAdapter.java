/*
 * Converts between a JSON object and a PaymentDetailsDxl with nine properties. Besides plain
 * strings, a Boolean and a list of strings, these include nested values of other converted types:
 * a list of PaymentDataDxl, a PaymentGWurl, a list of PaymentCard and a Price. The constructor
 * obtains one adapter per distinct type from Moshi, and nested values are handed to the adapters
 * for those classes. fromJson consumes keys in any order, clears one mask bit per known key and
 * skips unknown ones. Afterwards the mask chooses the plain constructor or a cached reflective
 * constructor that supplies defaults for absent keys. toJson writes all nine names in table order.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class PaymentDetailsDxlJsonAdapter extends JsonAdapter {
    /**
     * Nine names; index k from selectName is handled by case k and clears mask bit k.
     */
    public final JsonReader.Options options;
    /**
     * Serves id, status and creditControlMethod alike.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * A list adapter whose elements are read and written by the PaymentDataDxl adapter.
     */
    public final JsonAdapter<List<PaymentDataDxl>> listOfPaymentDataDxlAdapter;
    /**
     * Converts the nested paymentInfo object through the PaymentGWurl adapter.
     */
    public final JsonAdapter<PaymentGWurl> paymentGWurlAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<String>> listOfStringAdapter;
    public final JsonAdapter<List<PaymentCard>> listOfPaymentCardAdapter;
    public final JsonAdapter<Price> priceAdapter;
    /**
     * Filled lazily on the first read that lacks a key; volatile, so the stored reference is
     * visible to other threads.
     */
    public volatile Constructor<PaymentDetailsDxl> cachedConstructor;

    public PaymentDetailsDxlJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "status", "creditControlMethod", "paymentData", "paymentInfo", "autoPayAllowed", "availablePaymentMethods", "cards", "balance"});
        this.options = options;
        Class<String> cls = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(cls, noAnnotations, "id");
        this.listOfPaymentDataDxlAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentDataDxl.class), noAnnotations, "paymentData");
        this.paymentGWurlAdapter = moshi.adapter(PaymentGWurl.class, noAnnotations, "paymentInfo");
        this.booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "autoPayAllowed");
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "availablePaymentMethods");
        this.listOfPaymentCardAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentCard.class), noAnnotations, "cards");
        this.priceAdapter = moshi.adapter(Price.class, noAnnotations, "balance");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Bits 0 to 8 track the nine keys; -512 (~511) means all of them were present.
            int mask = -1;
            String id = null;
            String status = null;
            String creditControlMethod = null;
            List<PaymentDataDxl> paymentData = null;
            PaymentGWurl paymentInfo = null;
            Boolean autoPayAllowed = null;
            List<String> availablePaymentMethods = null;
            List<PaymentCard> cards = null;
            Price balance = null;
            while (reader.hasNext()) {
                // Each case reads exactly one value, so the next hasNext sees the following key.
                switch (reader.selectName(options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        status = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        creditControlMethod = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        // Clears bit 3 (~8). The whole array of payment entries is parsed here,
                        // each element under the PaymentDataDxl adapter's own masking rules.
                        paymentData = this.listOfPaymentDataDxlAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        // Clears bit 4 (~16); a JSON null here passes null on instead of the
                        // default.
                        paymentInfo = this.paymentGWurlAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        // Clears bit 5 (~32); the value stays a boxed Boolean, so null is kept.
                        autoPayAllowed = this.booleanAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        availablePaymentMethods = this.listOfStringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        cards = this.listOfPaymentCardAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        balance = this.priceAdapter.fromJson(reader);
                        // Clears bit 8 (~256), the highest bit in use, which is why the check
                        // below compares against ~511.
                        mask &= -257;
                        break;
                }
            }
            reader.endObject();
            PaymentDetailsDxl paymentDetailsDxl;
            // A bit still set in mask marks a property missing from the JSON; the synthetic constructor gives it its default.
            if (mask == -512) {
                // Chosen only when every one of the nine keys appeared.
                paymentDetailsDxl = new PaymentDetailsDxl(id, status, creditControlMethod, paymentData, paymentInfo, autoPayAllowed, availablePaymentMethods, cards, balance);
            } else {
                // Example: a response with only id, status and paymentInfo clears bits 0, 1 and 4,
                // so mask = -1 & ~1 & ~2 & ~16 = -20; the other six properties are passed as null
                // with their bits set and replaced by defaults.
                Constructor<PaymentDetailsDxl> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // The parameter types mirror the nine properties in order, with generic List
                    // types erased, followed by int and the marker class.
                    Constructor<PaymentDetailsDxl> constructor = PaymentDetailsDxl.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, List.class, PaymentGWurl.class, Boolean.class, List.class, List.class, Price.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.cachedConstructor = constructor;
                    localConstructor = constructor;
                }
                // Argument order must match the signature above; the trailing null is the marker.
                Object newInstance = localConstructor.newInstance(new Object[]{id, status, creditControlMethod, paymentData, paymentInfo, autoPayAllowed, availablePaymentMethods, cards, balance, Integer.valueOf(mask), null});
                paymentDetailsDxl = (PaymentDetailsDxl) newInstance;
            }
            return paymentDetailsDxl;
        } catch (Throwable th) {
            // Failures in nested adapters and reflective exceptions reach the caller unwrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PaymentDetailsDxl paymentDetailsDxl = (PaymentDetailsDxl) value;
        // Rejects a null value before writing anything.
        Objects.requireNonNull(paymentDetailsDxl, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, paymentDetailsDxl.getId());
        writer.name("status");
        this.stringAdapter.toJson(writer, paymentDetailsDxl.getStatus());
        writer.name("creditControlMethod");
        this.stringAdapter.toJson(writer, paymentDetailsDxl.getCreditControlMethod());
        writer.name("paymentData");
        // The nested list is written element by element through the PaymentDataDxl adapter.
        this.listOfPaymentDataDxlAdapter.toJson(writer, paymentDetailsDxl.getPaymentData());
        writer.name("paymentInfo");
        // Hands the whole nested object, null included, to the PaymentGWurl adapter.
        this.paymentGWurlAdapter.toJson(writer, paymentDetailsDxl.getPaymentInfo());
        writer.name("autoPayAllowed");
        this.booleanAdapter.toJson(writer, paymentDetailsDxl.getAutoPayAllowed());
        writer.name("availablePaymentMethods");
        this.listOfStringAdapter.toJson(writer, paymentDetailsDxl.getAvailablePaymentMethods());
        writer.name("cards");
        this.listOfPaymentCardAdapter.toJson(writer, paymentDetailsDxl.getCards());
        writer.name("balance");
        this.priceAdapter.toJson(writer, paymentDetailsDxl.getBalance());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PaymentDetailsDxl)";
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
