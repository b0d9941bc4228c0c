/*
 * Converts AutoPayments to and from a JSON object holding four lists. "plans" and "addons" are
 * both lists of AutoPaymentDetail and share one list adapter; "autoTopups" holds AutoTopUp and
 * "cards" holds PaymentCard. Each list adapter is built once from Moshi with
 * Types.newParameterizedType, so its element type is known despite erasure. fromJson clears one
 * mask bit per key found. It uses the plain constructor when all four keys appear, and otherwise
 * the cached reflective Kotlin defaults constructor with the mask. toJson writes the four lists in
 * options order.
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

public final class AutoPaymentsJsonAdapter extends JsonAdapter<AutoPayments> {
    /**
     * Serves both "plans" and "addons" because both are List<AutoPaymentDetail>. Changing the
     * element type of either one would need a separate adapter.
     */
    public final JsonAdapter<List<AutoPaymentDetail>> plansAdapter;
    public final JsonAdapter<List<PaymentCard>> cardsAdapter;

    /**
     * The defaults constructor is looked up on the first incomplete object and kept here. It is
     * volatile, so other threads see the stored value.
     */
    public volatile Constructor<AutoPayments> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<List<AutoTopUp>> autoTopUpsAdapter;

    public AutoPaymentsJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // Index order sets the bits: plans 0 (0x1), addons 1 (0x2), autoTopups 2 (0x4), cards 3
        // (0x8). The JSON key is spelled "autoTopups" with a lowercase p.
        this.options = JsonReader.Options.of("plans", "addons", "autoTopups", "cards");
        this.plansAdapter = moshi.adapter(Types.newParameterizedType(List.class, AutoPaymentDetail.class), EmptySet.INSTANCE, "plans");
        this.autoTopUpsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AutoTopUp.class), EmptySet.INSTANCE, "autoTopups");
        this.cardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentCard.class), EmptySet.INSTANCE, "cards");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public AutoPayments fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            int mask = -1;
            List<AutoPaymentDetail> plans = null;
            List<AutoPaymentDetail> addons = null;
            List<AutoTopUp> autoTopUps = null;
            List<PaymentCard> cards = null;
            while (reader.hasNext()) {
                // selectName returns -1 for names outside options; those are skipped below with
                // their values.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    cards = this.cardsAdapter.fromJson(reader);
                                    mask &= -9;
                                }
                            } else {
                                autoTopUps = this.autoTopUpsAdapter.fromJson(reader);
                                mask &= -5;
                            }
                        } else {
                            // "addons" reuses plansAdapter and clears bit 0x2.
                            addons = this.plansAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    } else {
                        plans = this.plansAdapter.fromJson(reader);
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -16 is -1 with bits 0 to 3 cleared. A body with only "plans" and "cards" leaves 0x2
            // and 0x4 set, giving -10, so addons and autoTopups take their defaults.
            if (mask == -16) {
                return new AutoPayments(plans, addons, autoTopUps, cards);
            }
            Constructor<AutoPayments> constructor = this.constructorRef;
            if (constructor == null) {
                // Four List parameters, whose element types play no part in the lookup because of
                // erasure, then the int mask and the marker.
                constructor = AutoPayments.class.getDeclaredConstructor(List.class, List.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "AutoPayments::class.java…his.constructorRef = it }");
            }
            // Set bits pick the parameters that receive defaults, and the trailing null fills the
            // marker slot.
            AutoPayments newInstance = constructor.newInstance(plans, addons, autoTopUps, cards, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, AutoPayments autoPayments) throws IOException {
        AutoPayments payments = autoPayments;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value is rejected with NullPointerException before anything is written.
        Objects.requireNonNull(payments, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("plans");
        this.plansAdapter.toJson(writer, payments.getPlans());
        writer.name("addons");
        // addons is written with the same list adapter as plans.
        this.plansAdapter.toJson(writer, payments.getAddons());
        writer.name("autoTopups");
        this.autoTopUpsAdapter.toJson(writer, payments.getAutoTopups());
        writer.name("cards");
        this.cardsAdapter.toJson(writer, payments.getCards());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AutoPayments)";
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
