/*
 * Converts PayNow objects to and from JSON objects keyed totalPrice, availablePaymentMethods,
 * cards and number. A separate delegate adapter, obtained from Moshi, handles each of the four
 * value types: a Price, a list of strings, a list of PaymentCard and a string. fromJson clears one
 * bit of a mask per key read. It calls the plain constructor only when all four keys appeared;
 * otherwise it calls a reflective constructor that takes the mask. toJson writes all four keys in
 * the order of the options list.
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
import java.util.Set;

import kotlin.collections.SetsKt;

public final class PayNowJsonAdapter extends JsonAdapter<PayNow> {
    public final JsonReader.Options options;

    /**
     * Built from the parameterized type List<String>, so each array element is read as a string.
     */
    public final JsonAdapter<List<String>> stringListAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Price> priceAdapter;

    /**
     * Requested as List<PaymentCard>, so every element of the cards array goes through the
     * PaymentCard adapter that Moshi resolves.
     */
    public final JsonAdapter<List<PaymentCard>> paymentCardListAdapter;

    public volatile Constructor<PayNow> constructorRef;

    public PayNowJsonAdapter(Moshi moshi) {
        // Positions 0 to 3 in this list are the indexes fromJson branches on, and they are also
        // the mask bits it clears.
        this.options = JsonReader.Options.of("totalPrice", "availablePaymentMethods", "cards", "number");
        Set emptySet = SetsKt.emptySet();
        this.priceAdapter = moshi.adapter(Price.class, emptySet, "totalPrice");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "availablePaymentMethods");
        this.paymentCardListAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentCard.class), emptySet, "cards");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "number");
    }

    @Override
    public PayNow fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Price totalPrice = null;
        List<String> availablePaymentMethods = null;
        List<PaymentCard> cards = null;
        String number = null;
        // Bit 0 is totalPrice, 1 availablePaymentMethods, 2 cards and 3 number. A key present with
        // a JSON null still clears its bit, so null is passed rather than marked absent.
        int mask = -1;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                // Unknown keys are skipped with their whole value, including nested arrays or
                // objects.
                reader.skipValue();
            } else if (index == 0) {
                totalPrice = this.priceAdapter.fromJson(reader);
                mask &= -2;
            } else if (index == 1) {
                availablePaymentMethods = this.stringListAdapter.fromJson(reader);
                mask &= -3;
            } else if (index == 2) {
                cards = this.paymentCardListAdapter.fromJson(reader);
                mask &= -5;
            } else if (index == 3) {
                number = this.stringAdapter.fromJson(reader);
                // -9 clears bit 3, the last one used here.
                mask &= -9;
            }
        }
        reader.endObject();
        Object result;
        // Every property was read: the primary constructor suffices, otherwise the defaults constructor takes the mask
        if (mask == -16) {
            // Taken when mask is -16: all four low bits cleared and the higher bits still set.
            result = new PayNow(totalPrice, availablePaymentMethods, cards, number);
        } else {
            try {
                Constructor<PayNow> constructor = this.constructorRef;
                if (constructor == null) {
                    // The property types come in constructor order, followed by the int mask and
                    // the marker type. The constructor is found once and cached in constructorRef.
                    constructor = PayNow.class.getDeclaredConstructor(Price.class, List.class, List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                Object[] args = new Object[6];
                args[0] = totalPrice;
                args[1] = availablePaymentMethods;
                args[2] = cards;
                args[3] = number;
                // Example: an object holding totalPrice and cards only leaves mask -6, whose set
                // bits 1 and 3 mark availablePaymentMethods and number as absent.
                args[4] = Integer.valueOf(mask);
                args[5] = null;
                result = constructor.newInstance(args);
            } catch (ReflectiveOperationException e) {
                // Any ReflectiveOperationException, including one wrapping a constructor failure,
                // is rethrown with its original type.
                throw sneakyThrow(e);
            }
        }
        return (PayNow) result;
    }

    @Override
    public void toJson(JsonWriter writer, PayNow payNow) throws IOException {
        // Null input throws NullPointerException instead of producing JSON null.
        Objects.requireNonNull(payNow, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("totalPrice");
        this.priceAdapter.toJson(writer, payNow.getTotalPrice());
        writer.name("availablePaymentMethods");
        this.stringListAdapter.toJson(writer, payNow.getAvailablePaymentMethods());
        writer.name("cards");
        this.paymentCardListAdapter.toJson(writer, payNow.getCards());
        writer.name("number");
        this.stringAdapter.toJson(writer, payNow.getNumber());
        writer.endObject();
    }

    public String toString() {
        // 25 is only the starting capacity, and the builder grows as text is appended.
        StringBuilder builder = new StringBuilder(25);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("PayNow");
        builder.append(')');
        return builder.toString();
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
