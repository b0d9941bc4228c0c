/*
 * Converts between JSON objects and PaymentRequestItem values with Moshi, covering seven keys:
 * method, id, cardIssuer, cardNumber, saveCard, voucherId and phoneNumber. The constructor takes
 * one String delegate and one Boolean delegate from the Moshi instance, and both fromJson and
 * toJson pass every property through those two. fromJson records in an int bitmask which keys
 * appeared. When all seven were seen it calls the plain constructor; otherwise it uses a
 * reflective constructor that is looked up once and cached in constructorRef. toJson writes all
 * seven names in a fixed order.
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

public final class PaymentRequestItemJsonAdapter extends JsonAdapter {

    /**
     * A key's position here is the index selectName returns for it; index i is handled by the
     * matching case, which clears bit i of the mask, so reordering these names means reordering
     * the cases and masks too.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Null until the first decode that misses a key, then reused. It is volatile so a reference
     * stored by one thread is seen by others; if two threads race, each does the lookup and either
     * result works.
     */
    public volatile Constructor<PaymentRequestItem> constructorRef;

    public PaymentRequestItemJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("method", "id", "cardIssuer", "cardNumber", "saveCard", "voucherId", "phoneNumber");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "method");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "saveCard");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // All 32 bits start set and each recognised key clears its own bit: method clears bit
            // 0 with & -2 (that is ~1), and phoneNumber clears bit 6 with & -65 (that is ~64).
            int mask = -1;
            String method = null;
            String id = null;
            String cardIssuer = null;
            String cardNumber = null;
            Boolean saveCard = null;
            String voucherId = null;
            String phoneNumber = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Keys not in options are consumed with their values and ignored, so extra
                    // fields in the input do not fail the parse.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A repeated key overwrites the earlier value; its bit is already clear,
                        // so the mask does not change.
                        method = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        break;
                    case 1:
                        id = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        cardIssuer = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        cardNumber = this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        saveCard = this.booleanAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        voucherId = this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        phoneNumber = this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                }
            }
            reader.endObject();
            // -128 has the seven low bits clear, meaning every key was present. If only
            // phoneNumber was absent, the mask is -128 | 64 = -64 and control falls through to the
            // reflective path.
            if (mask == -128) {
                return new PaymentRequestItem(method, id, cardIssuer, cardNumber, saveCard, voucherId, phoneNumber);
            }
            // Bits still set in the mask mark absent properties; the synthetic constructor applies their defaults.
            Constructor<PaymentRequestItem> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = PaymentRequestItem.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Boolean.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The mask is passed unchanged so the constructor can tell which arguments to replace;
            // the trailing null fills the marker parameter.
            Object newInstance = constructor.newInstance(method, id, cardIssuer, cardNumber, saveCard, voucherId, phoneNumber, Integer.valueOf(mask), null);
            return (PaymentRequestItem) newInstance;
        } catch (Throwable throwable) {
            // Reflection failures are rethrown as they are, not wrapped in IOException. An
            // exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        PaymentRequestItem paymentRequestItem = (PaymentRequestItem) obj;
        // A null value fails here with NullPointerException before anything is written.
        Objects.requireNonNull(paymentRequestItem, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Every name from options is written, so the output read back through fromJson can take
        // the all-present constructor path.
        writer.name("method");
        this.stringAdapter.toJson(writer, paymentRequestItem.getMethod());
        writer.name("id");
        this.stringAdapter.toJson(writer, paymentRequestItem.getId());
        writer.name("cardIssuer");
        this.stringAdapter.toJson(writer, paymentRequestItem.getCardIssuer());
        writer.name("cardNumber");
        this.stringAdapter.toJson(writer, paymentRequestItem.getCardNumber());
        writer.name("saveCard");
        this.booleanAdapter.toJson(writer, paymentRequestItem.getSaveCard());
        writer.name("voucherId");
        this.stringAdapter.toJson(writer, paymentRequestItem.getVoucherId());
        writer.name("phoneNumber");
        this.stringAdapter.toJson(writer, paymentRequestItem.getPhoneNumber());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Label shown when the adapter is printed; it names the target type.
        return "GeneratedJsonAdapter(PaymentRequestItem)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
