/*
 * Converts between a JSON object and a PaymentCard with five properties: id, cardIssuer,
 * cardNumber and method as strings, and default as a Boolean. The constructor resolves the name
 * table and the per-type adapters once. fromJson matches each incoming name against that table,
 * hands the value to the matching adapter and clears one mask bit per property seen. After the
 * object closes, the mask picks either the plain constructor or a defaults constructor found by
 * reflection and cached in a volatile field. toJson writes the same five names back in table
 * order.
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

public final class PaymentCardJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 4 in this table are both the indexes selectName returns and the mask bit
     * numbers cleared in fromJson, so reordering it means renumbering both.
     */
    public final JsonReader.Options options;
    /**
     * One adapter serves all four string properties, not only id.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Stays null until the first read that lacks a property, then is filled lazily in fromJson.
     */
    public volatile Constructor<PaymentCard> cachedConstructor;

    public PaymentCardJsonAdapter(Moshi moshi) {
        super();
        JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "cardIssuer", "cardNumber", "default", "method"});
        this.options = options;
        Class<String> cls = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(cls, noAnnotations, "id");
        this.booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "default");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // All 32 bits start set and property i clears bit i when its name is read, so with all
            // five present the mask ends at ~31 = -32.
            int mask = -1;
            String id = null;
            String cardIssuer = null;
            String cardNumber = null;
            Boolean def = null;
            String method = null;
            while (reader.hasNext()) {
                // Gives the table position of the next name, or -1 when the name is not in the
                // table.
                int index = reader.selectName(options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        continue;
                                    } else {
                                        method = this.stringAdapter.fromJson(reader);
                                        // Clears bit 4 (-17 is ~16). The bit is cleared whatever
                                        // the adapter returns, so an explicit JSON null reaches
                                        // the constructor as null rather than as the default.
                                        mask &= -17;
                                        continue;
                                    }
                                } else {
                                    def = this.booleanAdapter.fromJson(reader);
                                    // Clears bit 3 (~8); def is a boxed Boolean, so null stays
                                    // possible.
                                    mask &= -9;
                                    continue;
                                }
                            } else {
                                cardNumber = this.stringAdapter.fromJson(reader);
                                mask &= -5;
                                continue;
                            }
                        } else {
                            cardIssuer = this.stringAdapter.fromJson(reader);
                            mask &= -3;
                            continue;
                        }
                    } else {
                        id = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        continue;
                    }
                } else {
                    // Unknown keys are dropped: the name and its whole value, nested or not, are
                    // consumed so the loop resumes at the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            PaymentCard paymentCard;
            // A bit still set in mask marks a property missing from the JSON; the synthetic constructor gives it its default.
            if (mask == -32) {
                // Reached only when all five keys appeared, so no default is needed.
                paymentCard = new PaymentCard(id, cardIssuer, cardNumber, def, method);
            } else {
                // Example: JSON without "default" leaves bit 3 set, so mask = -32 | 8 = -24; this
                // path runs with def null and mask -24, and the defaults constructor substitutes
                // that property's default.
                Constructor<PaymentCard> localConstructor = this.cachedConstructor;
                if (localConstructor == null) {
                    // The signature is the five properties, then the int mask, then the marker
                    // type; if PaymentCard has no such constructor the lookup throws
                    // NoSuchMethodException, which sneakyThrow passes on unchanged.
                    Constructor<PaymentCard> constructor = PaymentCard.class.getDeclaredConstructor(new Class[]{String.class, String.class, String.class, Boolean.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.cachedConstructor = constructor;
                    localConstructor = constructor;
                }
                // The mask is boxed to fill the int parameter, and the trailing null fills the
                // marker slot.
                Object newInstance = localConstructor.newInstance(new Object[]{id, cardIssuer, cardNumber, def, method, Integer.valueOf(mask), null});
                paymentCard = (PaymentCard) newInstance;
            }
            return paymentCard;
        } catch (Throwable th) {
            // Every throwable, including IOException from the reader and reflective exceptions
            // such as InvocationTargetException, leaves unwrapped; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PaymentCard paymentCard = (PaymentCard) value;
        // A null value fails here with NullPointerException before anything is written, so the
        // writer is left untouched.
        Objects.requireNonNull(paymentCard, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // Each property is written even when null; how a null is emitted is left to the field
        // adapter and the writer's settings.
        this.stringAdapter.toJson(writer, paymentCard.getId());
        writer.name("cardIssuer");
        this.stringAdapter.toJson(writer, paymentCard.getCardIssuer());
        writer.name("cardNumber");
        this.stringAdapter.toJson(writer, paymentCard.getCardNumber());
        writer.name("default");
        this.booleanAdapter.toJson(writer, paymentCard.getDefault());
        writer.name("method");
        this.stringAdapter.toJson(writer, paymentCard.getMethod());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PaymentCard)";
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
