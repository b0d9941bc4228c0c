/*
 * Converts an order record to and from a JSON object with seventeen properties, handing each
 * property's value to a Moshi adapter for its declared type. The constructor gets those delegate
 * adapters once from the given Moshi instance, and fromJson and toJson both reuse them. fromJson
 * walks the object's keys, keeps each recognised value in a local and clears that property's bit
 * in an int mask. If every bit ends up cleared it calls the full constructor; otherwise it calls a
 * cached reflected constructor that supplies defaults for the properties still marked. toJson
 * writes all seventeen names in one fixed order.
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

public final class OrderDxlJsonAdapter
        extends JsonAdapter {
    /**
     * Holds the defaults constructor, filled in by the first fromJson call that meets a missing
     * property. Because the field is volatile, a handle stored by one thread is visible to others.
     * Two threads racing on the first lookup simply both look it up and store the same
     * constructor.
     */
    public volatile Constructor<OrderDxl> constructorRef;
    /**
     * selectName returns a key's position in this list, so this order fixes both the case numbers
     * in fromJson and each property's mask bit: position n owns bit 1 << n, so "nextStep" at 7
     * owns 0x80. Adding or reordering names means changing the switch cases and the expected full
     * mask together.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "created", "type", "status", "simType",
            "subOrders", "requiredSteps", "nextStep", "billingAddress", "items", "delivery", "paymentDetails",
            "totalPrice", "reversiblePrice", "upfrontPrice", "recurringPrice", "allowedAction");
    /**
     * Shared by all five String properties: id, created, type, status and simType.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<SubOrderDxl>> subOrdersAdapter;
    public final JsonAdapter<List<OrderStepDxl>> requiredStepsAdapter;
    public final JsonAdapter<OrderStepBaseDxl> nextStepAdapter;
    public final JsonAdapter<Address> billingAddressAdapter;
    public final JsonAdapter<List<OrderItemDxl>> itemsAdapter;
    public final JsonAdapter<List<DeliveryData>> deliveryAdapter;
    public final JsonAdapter<PaymentDetailsDxl> paymentDetailsAdapter;
    /**
     * Reused for totalPrice, reversiblePrice, upfrontPrice and recurringPrice, which are all of
     * type TotalPrice.
     */
    public final JsonAdapter<TotalPrice> totalPriceAdapter;
    public final JsonAdapter<List<MyOrderAllowedAction>> allowedActionAdapter;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OrderDxl)";
    }

    public OrderDxlJsonAdapter(Moshi moshi) {
        super();
        // With no qualifier annotations, Moshi finds each delegate by type alone; the last
        // argument names the property in Moshi's lookup error messages.
        Set noAnnotations = EmptySet.INSTANCE;
        stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        subOrdersAdapter = moshi.adapter(Types.newParameterizedType(List.class, SubOrderDxl.class), noAnnotations,
                "subOrders");
        requiredStepsAdapter = moshi.adapter(Types.newParameterizedType(List.class, OrderStepDxl.class),
                noAnnotations, "requiredSteps");
        nextStepAdapter = moshi.adapter(OrderStepBaseDxl.class, noAnnotations, "nextStep");
        billingAddressAdapter = moshi.adapter(Address.class, noAnnotations, "billingAddress");
        itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, OrderItemDxl.class), noAnnotations,
                "items");
        deliveryAdapter = moshi.adapter(Types.newParameterizedType(List.class, DeliveryData.class), noAnnotations,
                "delivery");
        paymentDetailsAdapter = moshi.adapter(PaymentDetailsDxl.class, noAnnotations, "paymentDetails");
        totalPriceAdapter = moshi.adapter(TotalPrice.class, noAnnotations, "totalPrice");
        allowedActionAdapter = moshi.adapter(Types.newParameterizedType(List.class, MyOrderAllowedAction.class),
                noAnnotations, "allowedAction");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            String id = null;
            String created = null;
            String type = null;
            String status = null;
            String simType = null;
            List<SubOrderDxl> subOrders = null;
            List<OrderStepDxl> requiredSteps = null;
            OrderStepBaseDxl nextStep = null;
            Address billingAddress = null;
            List<OrderItemDxl> items = null;
            List<DeliveryData> delivery = null;
            PaymentDetailsDxl paymentDetails = null;
            TotalPrice totalPrice = null;
            TotalPrice reversiblePrice = null;
            TotalPrice upfrontPrice = null;
            TotalPrice recurringPrice = null;
            List<MyOrderAllowedAction> allowedAction = null;
            // Each pass consumes one name/value pair until the object ends. A key repeated in the
            // JSON overwrites the earlier value and clears the same bit again.
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // -1 means the name matched nothing in options and is still unread, so
                    // skipName consumes it and skipValue then drops its value, however deeply
                    // nested.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // The bit records that the key was present, not what its value was:
                        // whatever the delegate returns is passed on, and that property's default
                        // is not used.
                        id = stringAdapter.fromJson(reader);
                        mask &= ~1;
                        continue;
                    case 1:
                        created = stringAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    case 2:
                        type = stringAdapter.fromJson(reader);
                        mask &= ~4;
                        continue;
                    case 3:
                        status = stringAdapter.fromJson(reader);
                        mask &= ~8;
                        continue;
                    case 4:
                        simType = stringAdapter.fromJson(reader);
                        mask &= ~0x10;
                        continue;
                    case 5:
                        subOrders = subOrdersAdapter.fromJson(reader);
                        mask &= ~0x20;
                        continue;
                    case 6:
                        requiredSteps = requiredStepsAdapter.fromJson(reader);
                        mask &= ~0x40;
                        continue;
                    case 7:
                        nextStep = nextStepAdapter.fromJson(reader);
                        mask &= ~0x80;
                        continue;
                    case 8:
                        billingAddress = billingAddressAdapter.fromJson(reader);
                        mask &= ~0x100;
                        continue;
                    case 9:
                        items = itemsAdapter.fromJson(reader);
                        mask &= ~0x200;
                        continue;
                    case 10:
                        delivery = deliveryAdapter.fromJson(reader);
                        mask &= ~0x400;
                        continue;
                    case 11:
                        paymentDetails = paymentDetailsAdapter.fromJson(reader);
                        mask &= ~0x800;
                        continue;
                    case 12:
                        totalPrice = totalPriceAdapter.fromJson(reader);
                        mask &= ~0x1000;
                        continue;
                    case 13:
                        reversiblePrice = totalPriceAdapter.fromJson(reader);
                        mask &= ~0x2000;
                        continue;
                    case 14:
                        upfrontPrice = totalPriceAdapter.fromJson(reader);
                        mask &= ~0x4000;
                        continue;
                    case 15:
                        recurringPrice = totalPriceAdapter.fromJson(reader);
                        mask &= ~0x8000;
                        continue;
                    case 16:
                        allowedAction = allowedActionAdapter.fromJson(reader);
                        mask &= ~0x10000;
                        continue;
                    default:
                        continue;
                }
            }
            // Consumes the closing brace so the reader ends up positioned after this object for
            // the caller.
            reader.endObject();
            OrderDxl orderDxl;
            // -131072 is ~0x1FFFF, the mask once bits 0 to 16 are all cleared, meaning every key
            // was present. If only "status" was absent, bit 3 stays set, the mask is -131064, and
            // the defaults path runs.
            if (mask == -131072) {
                orderDxl = new OrderDxl(id, created, type, status, simType, subOrders, requiredSteps, nextStep,
                        billingAddress, items, delivery, paymentDetails, totalPrice, reversiblePrice, upfrontPrice,
                        recurringPrice, allowedAction);
            } else {
                // Some properties are missing: the defaults constructor takes the mask and a marker.
                Constructor<OrderDxl> constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter types must match the seventeen properties in constructor
                    // order, followed by the int mask and the marker class. A mismatch throws
                    // NoSuchMethodException, which leaves through the catch below.
                    constructor = OrderDxl.class
                            .getDeclaredConstructor(String.class, String.class, String.class, String.class,
                            String.class, List.class, List.class, OrderStepBaseDxl.class, Address.class, List.class,
                            List.class, PaymentDetailsDxl.class, TotalPrice.class, TotalPrice.class, TotalPrice.class,
                            TotalPrice.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // The constructor uses the default for each property whose bit is still set; the
                // marker argument is null.
                orderDxl = constructor.newInstance(id, created, type, status, simType, subOrders, requiredSteps,
                        nextStep, billingAddress, items, delivery, paymentDetails, totalPrice, reversiblePrice,
                        upfrontPrice, recurringPrice, allowedAction, mask, null);
            }
            return orderDxl;
        } catch (Throwable thrown) {
            // Every failure leaves here unwrapped and as thrown, including IOException from the
            // reader and any reflection exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Any value that is not an OrderDxl fails here with ClassCastException.
        OrderDxl orderDxl = (OrderDxl) value;
        Objects.requireNonNull(orderDxl, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Every property is written on every call, whatever its value, in the same order as
        // options.
        writer.name("id");
        stringAdapter.toJson(writer, orderDxl.getId());
        writer.name("created");
        stringAdapter.toJson(writer, orderDxl.getCreated());
        writer.name("type");
        stringAdapter.toJson(writer, orderDxl.getType());
        writer.name("status");
        stringAdapter.toJson(writer, orderDxl.getStatus());
        writer.name("simType");
        stringAdapter.toJson(writer, orderDxl.getSimType());
        writer.name("subOrders");
        subOrdersAdapter.toJson(writer, orderDxl.getSubOrders());
        writer.name("requiredSteps");
        requiredStepsAdapter.toJson(writer, orderDxl.getRequiredSteps());
        writer.name("nextStep");
        nextStepAdapter.toJson(writer, orderDxl.getNextStep());
        writer.name("billingAddress");
        billingAddressAdapter.toJson(writer, orderDxl.getBillingAddress());
        writer.name("items");
        itemsAdapter.toJson(writer, orderDxl.getItems());
        writer.name("delivery");
        deliveryAdapter.toJson(writer, orderDxl.getDelivery());
        writer.name("paymentDetails");
        paymentDetailsAdapter.toJson(writer, orderDxl.getPaymentDetails());
        writer.name("totalPrice");
        totalPriceAdapter.toJson(writer, orderDxl.getTotalPrice());
        writer.name("reversiblePrice");
        totalPriceAdapter.toJson(writer, orderDxl.getReversiblePrice());
        writer.name("upfrontPrice");
        totalPriceAdapter.toJson(writer, orderDxl.getUpfrontPrice());
        writer.name("recurringPrice");
        totalPriceAdapter.toJson(writer, orderDxl.getRecurringPrice());
        writer.name("allowedAction");
        allowedActionAdapter.toJson(writer, orderDxl.getAllowedAction());
        writer.endObject();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
