/*
 * Converts between a JSON object and a PaymentDataDxl with nine properties: seven strings, the
 * Boolean saveCard, and the two Price values amountPaid and balance. Three adapters obtained once
 * in the constructor do all value conversion; the string adapter is shared by every string
 * property and the Price adapter by both prices. fromJson walks the object, routes each known name
 * to its adapter, clears that property's mask bit and skips unknown names. When the object closes,
 * a fully cleared mask calls the plain constructor; otherwise a cached reflective constructor
 * receives the mask so missing properties get their defaults. toJson writes the nine names in
 * table order.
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

public final class PaymentDataDxlJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 8 double as the selectName results in the switch and as the mask bit numbers,
     * so the two must stay aligned.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * This one adapter converts the nested objects for both amountPaid and balance, so their shape
     * is defined by Price's own adapter.
     */
    public final JsonAdapter<Price> priceAdapter;
    /**
     * Resolved on the first read where some property is missing, then reused.
     */
    public volatile Constructor<PaymentDataDxl> cachedConstructor;

    public PaymentDataDxlJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of(new String[]{"method", "voucherId", "id", "cardIssuer", "cardNumber", "saveCard", "phoneNumber", "amountPaid", "balance"});
        this.options = options;
        Class<String> cls = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(cls, noAnnotations, "method");
        this.booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "saveCard");
        this.priceAdapter = moshi.adapter(Price.class, noAnnotations, "amountPaid");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Nine properties use bits 0 to 8; with all present the mask is ~511 = -512, the value
            // tested after the loop.
            int mask = -1;
            String method = null;
            String voucherId = null;
            String id = null;
            String cardIssuer = null;
            String cardNumber = null;
            Boolean saveCard = null;
            String phoneNumber = null;
            Price amountPaid = null;
            Price balance = null;
            while (reader.hasNext()) {
                // Names absent from the table give -1 and any other result is a table index 0 to
                // 8, so the switch needs no default.
                switch (reader.selectName(options)) {
                    case -1:
                        // Skipping both the name and the value keeps the reader at the next key,
                        // even if the unknown value is a nested object or array.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        method = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        voucherId = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        id = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        cardIssuer = this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        cardNumber = this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        saveCard = this.booleanAdapter.fromJson(reader);
                        // Clears bit 5 (~32). A JSON null here still clears the bit, so saveCard
                        // becomes null instead of its default.
                        mask &= -33;
                        break;
                    case 6:
                        phoneNumber = this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        amountPaid = this.priceAdapter.fromJson(reader);
                        // Clears bit 7 (~128); a duplicate key simply overwrites amountPaid with
                        // the later value.
                        mask &= -129;
                        break;
                    case 8:
                        balance = this.priceAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                }
            }
            reader.endObject();
            PaymentDataDxl paymentDataDxl;
            // A bit still set in mask marks a property missing from the JSON; the synthetic constructor gives it its default.
            if (mask == -512) {
                // All nine keys were seen, so every argument comes straight from the JSON.
                paymentDataDxl = new PaymentDataDxl(method, voucherId, id, cardIssuer, cardNumber, saveCard, phoneNumber, amountPaid, balance);
            } else {
                // Example: a body with only method and amountPaid clears bits 0 and 7, giving mask
                // -1 & ~1 & ~128 = -130; bits 1 to 6 and 8 stay set, so the other seven properties
                // take their defaults.
                Constructor<PaymentDataDxl> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // Nine property types in declaration order, then int for the mask and the
                    // marker class; this order must match the arguments passed below.
                    Constructor<PaymentDataDxl> constructor = PaymentDataDxl.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, String.class, String.class, Boolean.class, String.class, Price.class, Price.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.cachedConstructor = constructor;
                    localConstructor = constructor;
                }
                // The last element is null for the marker parameter.
                Object newInstance = localConstructor.newInstance(new Object[]{method, voucherId, id, cardIssuer, cardNumber, saveCard, phoneNumber, amountPaid, balance, Integer.valueOf(mask), null});
                paymentDataDxl = (PaymentDataDxl) newInstance;
            }
            return paymentDataDxl;
        } catch (Throwable th) {
            // All exceptions, checked or not, propagate as thrown, without wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PaymentDataDxl paymentDataDxl = (PaymentDataDxl) value;
        // A null input throws NullPointerException before the object is opened.
        Objects.requireNonNull(paymentDataDxl, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("method");
        this.stringAdapter.toJson(writer, paymentDataDxl.getMethod());
        writer.name("voucherId");
        this.stringAdapter.toJson(writer, paymentDataDxl.getVoucherId());
        writer.name("id");
        this.stringAdapter.toJson(writer, paymentDataDxl.getId());
        writer.name("cardIssuer");
        this.stringAdapter.toJson(writer, paymentDataDxl.getCardIssuer());
        writer.name("cardNumber");
        this.stringAdapter.toJson(writer, paymentDataDxl.getCardNumber());
        writer.name("saveCard");
        this.booleanAdapter.toJson(writer, paymentDataDxl.getSaveCard());
        writer.name("phoneNumber");
        this.stringAdapter.toJson(writer, paymentDataDxl.getPhoneNumber());
        writer.name("amountPaid");
        // Both prices are handed whole, null included, to the Price adapter.
        this.priceAdapter.toJson(writer, paymentDataDxl.getAmountPaid());
        writer.name("balance");
        this.priceAdapter.toJson(writer, paymentDataDxl.getBalance());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PaymentDataDxl)";
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
