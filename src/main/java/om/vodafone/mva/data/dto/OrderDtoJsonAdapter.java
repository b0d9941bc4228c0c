/*
 * Converts between JSON objects and OrderDto, which holds order state: identifiers, steps, payment
 * options, cards, plan, number, delivery, price, details and payment. fromJson routes each of
 * thirteen known keys to a field adapter. Each key read clears one bit in a mask, and unknown keys
 * are skipped. When all thirteen keys were read it calls the plain constructor; otherwise it calls
 * a reflectively found constructor that takes the mask, found once and cached. toJson writes the
 * thirteen keys in the same fixed order. The options order, the switch indices, the mask bits and
 * the two constructor argument lists must stay aligned.
 */
package om.vodafone.mva.data.dto;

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

public final class OrderDtoJsonAdapter extends JsonAdapter<OrderDto> {
    /**
     * Thirteen keys; position i maps to case i and to mask bit 1<<i, so payment at index 12 uses
     * bit 4096.
     */
    public final JsonReader.Options options;
    /**
     * Used for orderId, simType and nextStep.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Shared by requiredSteps and availablePaymentMethods, both of which are lists of strings.
     */
    public final JsonAdapter<List<String>> stringListAdapter;
    /**
     * autoPayAllowed is read as a boxed Boolean, so it is null when the key is absent rather than
     * false.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * The parameterized List type gives an adapter that reads each card as a PaymentCardDto.
     */
    public final JsonAdapter<List<PaymentCardDto>> paymentCardListAdapter;
    /**
     * The remaining single-object adapters each come from Moshi for their own type and are
     * requested once here.
     */
    public final JsonAdapter<PlanInOrderDto> planDataAdapter;
    public final JsonAdapter<TelNumberDto> telNumberAdapter;
    public final JsonAdapter<DeliveryDataDto> deliveryDataAdapter;
    public final JsonAdapter<TotalPriceDto> totalPriceAdapter;
    public final JsonAdapter<DetailsDataDto> detailsDataAdapter;
    public final JsonAdapter<PaymentDto> paymentAdapter;
    /**
     * Cached reflective constructor, null until an order with a missing key is first read;
     * volatile so other threads see the stored value.
     */
    public volatile Constructor<OrderDto> constructorRef;

    public OrderDtoJsonAdapter(Moshi moshi) {
        super();
        options = JsonReader.Options.of("orderId", "simType", "requiredSteps", "nextStep", "autoPayAllowed", "availablePaymentMethods", "cards", "planData", "numberData", "deliveryData", "totalPrice", "detailsData", "payment");
        Class<String> stringType = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(stringType, annotations, "orderId");
        stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "requiredSteps");
        booleanAdapter = moshi.adapter(Boolean.class, annotations, "autoPayAllowed");
        paymentCardListAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentCardDto.class), annotations, "cards");
        planDataAdapter = moshi.adapter(PlanInOrderDto.class, annotations, "planData");
        telNumberAdapter = moshi.adapter(TelNumberDto.class, annotations, "numberData");
        deliveryDataAdapter = moshi.adapter(DeliveryDataDto.class, annotations, "deliveryData");
        totalPriceAdapter = moshi.adapter(TotalPriceDto.class, annotations, "totalPrice");
        detailsDataAdapter = moshi.adapter(DetailsDataDto.class, annotations, "detailsData");
        paymentAdapter = moshi.adapter(PaymentDto.class, annotations, "payment");
    }

    @Override
    public OrderDto fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // All bits start set; each case below clears its own bit, so any of the low thirteen
            // still set after the loop marks an absent key.
            int mask = -1;
            String orderId = null;
            String simType = null;
            List<String> requiredSteps = null;
            String nextStep = null;
            Boolean autoPayAllowed = null;
            List<String> availablePaymentMethods = null;
            List<PaymentCardDto> cards = null;
            PlanInOrderDto planData = null;
            TelNumberDto numberData = null;
            DeliveryDataDto deliveryData = null;
            TotalPriceDto totalPrice = null;
            DetailsDataDto detailsData = null;
            PaymentDto payment = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                // Keys outside the thirteen, together with their values, are skipped so the loop
                // can continue with the next key.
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
                    requiredSteps = stringListAdapter.fromJson(reader);
                    mask &= ~4;
                    continue;
                case 3:
                    nextStep = stringAdapter.fromJson(reader);
                    mask &= ~8;
                    continue;
                case 4:
                    // A JSON null here still clears bit 4, so the object is built with null for
                    // this property and the constructor's default for it is not applied.
                    autoPayAllowed = booleanAdapter.fromJson(reader);
                    mask &= ~16;
                    continue;
                case 5:
                    availablePaymentMethods = stringListAdapter.fromJson(reader);
                    mask &= ~32;
                    continue;
                case 6:
                    // A repeated key overwrites the earlier value; its bit is already clear, so
                    // the mask is unaffected.
                    cards = paymentCardListAdapter.fromJson(reader);
                    mask &= ~64;
                    continue;
                case 7:
                    planData = planDataAdapter.fromJson(reader);
                    mask &= ~128;
                    continue;
                case 8:
                    numberData = telNumberAdapter.fromJson(reader);
                    mask &= ~256;
                    continue;
                case 9:
                    deliveryData = deliveryDataAdapter.fromJson(reader);
                    mask &= ~512;
                    continue;
                case 10:
                    totalPrice = totalPriceAdapter.fromJson(reader);
                    mask &= ~1024;
                    continue;
                case 11:
                    detailsData = detailsDataAdapter.fromJson(reader);
                    mask &= ~2048;
                    continue;
                case 12:
                    payment = paymentAdapter.fromJson(reader);
                    mask &= ~4096;
                    continue;
                default:
                    continue;
                }
            }
            reader.endObject();
            OrderDto result;
            // Every field was read: use the primary constructor, otherwise the synthetic one that fills defaults by mask.
            if (mask == -8192) {
                result = new OrderDto(orderId, simType, requiredSteps, nextStep, autoPayAllowed, availablePaymentMethods, cards, planData, numberData, deliveryData, totalPrice, detailsData, payment);
            } else {
                Constructor<OrderDto> constructor = this.constructorRef;
                if (constructor == null) {
                    // The three List parameters appear as List.class because their element types
                    // are erased; the order must match OrderDto's constructor, or
                    // NoSuchMethodException is thrown on the first partial order.
                    constructor = OrderDto.class.getDeclaredConstructor(String.class, String.class, List.class, String.class, Boolean.class, List.class, List.class, PlanInOrderDto.class, TelNumberDto.class, DeliveryDataDto.class, TotalPriceDto.class, DetailsDataDto.class, PaymentDto.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // Arguments follow the same order as the lookup, with the mask as is and a null
                // for the marker slot.
                Object instance = constructor.newInstance(orderId, simType, requiredSteps, nextStep, autoPayAllowed, availablePaymentMethods, cards, planData, numberData, deliveryData, totalPrice, detailsData, payment, mask, null);
                result = (OrderDto) instance;
            }
            return result;
        } catch (Throwable t) {
            // Checked and unchecked failures alike leave with their original type; an exception
            // thrown inside the constructor arrives wrapped in InvocationTargetException.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void toJson(JsonWriter writer, OrderDto value) throws IOException {
        // A null order fails here with this message before any output is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("orderId");
        stringAdapter.toJson(writer, value.getOrderId());
        writer.name("simType");
        stringAdapter.toJson(writer, value.getSimType());
        writer.name("requiredSteps");
        stringListAdapter.toJson(writer, value.getRequiredSteps());
        writer.name("nextStep");
        stringAdapter.toJson(writer, value.getNextStep());
        writer.name("autoPayAllowed");
        // The Boolean goes to the boolean adapter still boxed, so a null value reaches that
        // adapter as is.
        booleanAdapter.toJson(writer, value.getAutoPayAllowed());
        writer.name("availablePaymentMethods");
        stringListAdapter.toJson(writer, value.getAvailablePaymentMethods());
        writer.name("cards");
        paymentCardListAdapter.toJson(writer, value.getCards());
        writer.name("planData");
        planDataAdapter.toJson(writer, value.getPlanData());
        writer.name("numberData");
        telNumberAdapter.toJson(writer, value.getNumberData());
        writer.name("deliveryData");
        deliveryDataAdapter.toJson(writer, value.getDeliveryData());
        writer.name("totalPrice");
        totalPriceAdapter.toJson(writer, value.getTotalPrice());
        writer.name("detailsData");
        detailsDataAdapter.toJson(writer, value.getDetailsData());
        writer.name("payment");
        paymentAdapter.toJson(writer, value.getPayment());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OrderDto)";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the throwable propagates unchanged;
        // declaring RuntimeException as the return type lets callers write throw.
        throw (T) thrown;
    }
}
