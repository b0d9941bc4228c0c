/*
 * Converts between a JSON object and a PaymentData holding a list of method strings, a Price
 * balance and a list of PaymentCard values. The constructor builds parameterized List adapters, so
 * each entry in "cards" is converted by the adapter Moshi supplies for PaymentCard. fromJson reads
 * the three keys in any order, clears one mask bit per key seen and skips the rest. The mask then
 * decides between the plain constructor and a cached reflective one that fills in defaults. toJson
 * writes availableMethods, balance and cards in that order.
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

public final class PaymentDataJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Built from Types.newParameterizedType so the String element type survives erasure in the
     * lookup.
     */
    public final JsonAdapter<List<String>> listOfStringAdapter;
    public final JsonAdapter<Price> priceAdapter;
    /**
     * Moshi resolves the PaymentCard element adapter when it creates this list adapter.
     */
    public final JsonAdapter<List<PaymentCard>> listOfPaymentCardAdapter;
    public volatile Constructor<PaymentData> cachedConstructor;

    public PaymentDataJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of(new String[]{"availableMethods", "balance", "cards"});
        this.options = options;
        JsonAdapter<List<String>> adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "availableMethods");
        this.listOfStringAdapter = adapter;
        this.priceAdapter = moshi.adapter(Price.class, EmptySet.INSTANCE, "balance");
        this.listOfPaymentCardAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentCard.class), EmptySet.INSTANCE, "cards");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Three bits are used: 0 for availableMethods, 1 for balance and 2 for cards; all
            // three present gives ~7 = -8.
            int mask = -1;
            List<String> availableMethods = null;
            Price balance = null;
            List<PaymentCard> cards = null;
            while (reader.hasNext()) {
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                continue;
                            } else {
                                // Clears bit 2 (~4); an empty JSON array counts as present and
                                // yields an empty list, not the default.
                                cards = this.listOfPaymentCardAdapter.fromJson(reader);
                                mask &= -5;
                                continue;
                            }
                        } else {
                            balance = this.priceAdapter.fromJson(reader);
                            mask &= -3;
                            continue;
                        }
                    } else {
                        availableMethods = this.listOfStringAdapter.fromJson(reader);
                        mask &= -2;
                        continue;
                    }
                } else {
                    // Unknown keys are consumed together with their values.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            PaymentData paymentData;
            // A bit still set in mask marks a property missing from the JSON; the synthetic constructor gives it its default.
            if (mask == -8) {
                // All three keys were present, so no defaults are involved.
                paymentData = new PaymentData(availableMethods, balance, cards);
            } else {
                // Example: {"balance": {...}} alone clears only bit 1, leaving mask -1 & ~2 = -3,
                // so availableMethods and cards take their defaults through this constructor.
                Constructor<PaymentData> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // Both lists appear as raw List.class because the constructor signature is
                    // erased; element types matter only to the adapters.
                    Constructor<PaymentData> constructor = PaymentData.class.getDeclaredConstructor(new Class[]{List.class, Price.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.cachedConstructor = constructor;
                    localConstructor = constructor;
                }
                // The mask and the null marker follow the three properties, matching the parameter
                // list above.
                Object newInstance = localConstructor.newInstance(new Object[]{availableMethods, balance, cards, Integer.valueOf(mask), null});
                paymentData = (PaymentData) newInstance;
            }
            return paymentData;
        } catch (Throwable th) {
            // The thrown object, including a failure inside a nested card adapter, is rethrown
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PaymentData paymentData = (PaymentData) value;
        // A null input fails here before anything is written.
        Objects.requireNonNull(paymentData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("availableMethods");
        this.listOfStringAdapter.toJson(writer, paymentData.getAvailableMethods());
        writer.name("balance");
        this.priceAdapter.toJson(writer, paymentData.getBalance());
        writer.name("cards");
        // The list adapter writes each card through the PaymentCard element adapter.
        this.listOfPaymentCardAdapter.toJson(writer, paymentData.getCards());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PaymentData)";
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
