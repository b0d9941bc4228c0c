/*
 * Converts an Order of thirteen properties to and from a JSON object, with delegate adapters
 * fetched from Moshi once in the constructor. fromJson clears one mask bit per recognised key and
 * skips unknown keys. When all thirteen bits are cleared it calls the plain constructor; otherwise
 * it calls a cached reflected constructor that applies defaults for the missing properties. toJson
 * writes every property under the same names and in the same order.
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

import kotlin.collections.EmptySet;

public final class OrderJsonAdapter
        extends JsonAdapter {
    public volatile Constructor<Order> constructorRef;
    /**
     * A name's index here is its case number in fromJson and also its mask bit: "cards" at 6 owns
     * 0x40. Editing this list means editing the switch and the full-mask constant too.
     */
    public final JsonReader.Options options = JsonReader.Options.of("orderId", "simType", "requiredSteps",
            "nextStep", "autoPayAllowed", "availablePaymentMethods", "cards", "planData", "numberData",
            "deliveryData", "totalPrice", "detailsData", "payment");
    /**
     * Used for the three String properties orderId, simType and nextStep.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Also reads and writes availablePaymentMethods, which has the same List<String> type.
     */
    public final JsonAdapter<List<String>> requiredStepsAdapter;
    /**
     * The adapter is for the boxed Boolean, so autoPayAllowed is handled as a Boolean object, not
     * a primitive boolean.
     */
    public final JsonAdapter<Boolean> autoPayAllowedAdapter;
    public final JsonAdapter<List<PaymentCard>> cardsAdapter;
    public final JsonAdapter<Plan> planDataAdapter;
    public final JsonAdapter<TelNumber> numberDataAdapter;
    public final JsonAdapter<DeliveryData> deliveryDataAdapter;
    public final JsonAdapter<TotalPrice> totalPriceAdapter;
    public final JsonAdapter<DetailsData> detailsDataAdapter;
    public final JsonAdapter<Payment> paymentAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Order)";
    }

    public OrderJsonAdapter(Moshi moshi) {
        super();
        // With no qualifier annotations, lookup is by type alone; the name argument only labels
        // Moshi's lookup errors.
        Set noAnnotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(String.class, noAnnotations, "orderId");
        requiredStepsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations,
                "requiredSteps");
        autoPayAllowedAdapter = moshi.adapter(Boolean.class, noAnnotations, "autoPayAllowed");
        cardsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentCard.class), noAnnotations,
                "cards");
        planDataAdapter = moshi.adapter(Plan.class, noAnnotations, "planData");
        numberDataAdapter = moshi.adapter(TelNumber.class, noAnnotations, "numberData");
        deliveryDataAdapter = moshi.adapter(DeliveryData.class, noAnnotations, "deliveryData");
        totalPriceAdapter = moshi.adapter(TotalPrice.class, noAnnotations, "totalPrice");
        detailsDataAdapter = moshi.adapter(DetailsData.class, noAnnotations, "detailsData");
        paymentAdapter = moshi.adapter(Payment.class, noAnnotations, "payment");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            String orderId = null;
            String simType = null;
            List<String> requiredSteps = null;
            String nextStep = null;
            Boolean autoPayAllowed = null;
            List<String> availablePaymentMethods = null;
            List<PaymentCard> cards = null;
            Plan planData = null;
            TelNumber numberData = null;
            DeliveryData deliveryData = null;
            TotalPrice totalPrice = null;
            DetailsData detailsData = null;
            Payment payment = null;
            while (reader.hasNext()) {
                // Keys may come in any order; a repeated key overwrites the earlier value.
                switch (reader.selectName(options)) {
                    // selectName does not consume an unmatched name, so skipName and skipValue
                    // together drop the whole pair.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        orderId = stringAdapter.fromJson(reader);
                        mask &= ~1;
                        continue;
                    case 1:
                        simType = stringAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    case 2:
                        requiredSteps = requiredStepsAdapter.fromJson(reader);
                        mask &= ~4;
                        continue;
                    case 3:
                        nextStep = stringAdapter.fromJson(reader);
                        mask &= ~8;
                        continue;
                    case 4:
                        autoPayAllowed = autoPayAllowedAdapter.fromJson(reader);
                        mask &= ~0x10;
                        continue;
                    case 5:
                        // Reuses the List<String> adapter that also handles requiredSteps.
                        availablePaymentMethods = requiredStepsAdapter.fromJson(reader);
                        mask &= ~0x20;
                        continue;
                    case 6:
                        cards = cardsAdapter.fromJson(reader);
                        mask &= ~0x40;
                        continue;
                    case 7:
                        planData = planDataAdapter.fromJson(reader);
                        mask &= ~0x80;
                        continue;
                    case 8:
                        numberData = numberDataAdapter.fromJson(reader);
                        mask &= ~0x100;
                        continue;
                    case 9:
                        deliveryData = deliveryDataAdapter.fromJson(reader);
                        mask &= ~0x200;
                        continue;
                    case 10:
                        totalPrice = totalPriceAdapter.fromJson(reader);
                        mask &= ~0x400;
                        continue;
                    case 11:
                        detailsData = detailsDataAdapter.fromJson(reader);
                        mask &= ~0x800;
                        continue;
                    case 12:
                        payment = paymentAdapter.fromJson(reader);
                        mask &= ~0x1000;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            Order order;
            // -8192 is ~0x1FFF, meaning all thirteen bits were cleared. If only "autoPayAllowed"
            // is missing, bit 4 stays set, the mask is -8176, and the defaults constructor is
            // used.
            if (mask == -8192) {
                order = new Order(orderId, simType, requiredSteps, nextStep, autoPayAllowed, availablePaymentMethods,
                        cards, planData, numberData, deliveryData, totalPrice, detailsData, payment);
            } else {
                // Some properties are missing: the defaults constructor takes the mask and a marker.
                Constructor<Order> constructor = this.constructorRef;
                // Stored in the volatile field after the first lookup, so each later call with
                // missing keys skips the reflection lookup.
                if (constructor == null) {
                    // The parameter types must follow the property order exactly, ending with int
                    // and the marker class; otherwise NoSuchMethodException leaves through the
                    // catch.
                    constructor = Order.class
                            .getDeclaredConstructor(String.class, String.class, List.class, String.class, Boolean.class,
                            List.class, List.class, Plan.class, TelNumber.class, DeliveryData.class, TotalPrice.class,
                            DetailsData.class, Payment.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // The mask tells the constructor which properties get defaults; the marker is
                // passed as null.
                order = constructor.newInstance(orderId, simType, requiredSteps, nextStep, autoPayAllowed,
                        availablePaymentMethods, cards, planData, numberData, deliveryData, totalPrice, detailsData,
                        payment, mask, null);
            }
            return order;
        } catch (Throwable thrown) {
            // Reflection and reader failures propagate as thrown, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Order order = (Order) value;
        // Null throws NullPointerException instead of producing JSON null; callers that need null
        // wrap the adapter with nullSafe().
        Objects.requireNonNull(order, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Every property is written on every call, with each value right after its name.
        writer.name("orderId");
        stringAdapter.toJson(writer, order.getOrderId());
        writer.name("simType");
        stringAdapter.toJson(writer, order.getSimType());
        writer.name("requiredSteps");
        requiredStepsAdapter.toJson(writer, order.getRequiredSteps());
        writer.name("nextStep");
        stringAdapter.toJson(writer, order.getNextStep());
        writer.name("autoPayAllowed");
        autoPayAllowedAdapter.toJson(writer, order.getAutoPayAllowed());
        writer.name("availablePaymentMethods");
        requiredStepsAdapter.toJson(writer, order.getAvailablePaymentMethods());
        writer.name("cards");
        cardsAdapter.toJson(writer, order.getCards());
        writer.name("planData");
        planDataAdapter.toJson(writer, order.getPlanData());
        writer.name("numberData");
        numberDataAdapter.toJson(writer, order.getNumberData());
        writer.name("deliveryData");
        deliveryDataAdapter.toJson(writer, order.getDeliveryData());
        writer.name("totalPrice");
        totalPriceAdapter.toJson(writer, order.getTotalPrice());
        writer.name("detailsData");
        detailsDataAdapter.toJson(writer, order.getDetailsData());
        writer.name("payment");
        paymentAdapter.toJson(writer, order.getPayment());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the Throwable is rethrown unchanged; the return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }
}
