/*
 * Converts MyOrder to and from a JSON object with eight properties: three strings, a list of
 * MySubOrder, a MyOrderDelivery, a list of strings, a TotalPrice and a list of
 * MyOrderAllowedAction. Each property type gets its own adapter from the Moshi instance, so nested
 * values such as delivery or the sub-orders go through whatever adapters Moshi supplies for those
 * classes. fromJson marks each property it finds by clearing one bit of a mask. A complete read
 * uses the plain constructor. A partial read uses the cached reflective constructor that takes the
 * mask, so absent properties take their defaults. toJson writes all eight names in a fixed order.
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
import kotlin.jvm.internal.Intrinsics;

public final class MyOrderJsonAdapter extends JsonAdapter<MyOrder> {

    /**
     * Filled on the first read that lacks a property and reused afterwards. It is volatile so
     * other threads see it; concurrent first reads at worst each perform the lookup.
     */
    public volatile Constructor<MyOrder> constructorRef;

    public final JsonAdapter<List<String>> listOfStringAdapter;

    public final JsonAdapter<List<MyOrderAllowedAction>> listOfMyOrderAllowedActionAdapter;

    public final JsonAdapter<List<MySubOrder>> listOfMySubOrderAdapter;

    public final JsonReader.Options options;

    public final JsonAdapter<MyOrderDelivery> deliveryAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<TotalPrice> totalPriceAdapter;

    public MyOrderJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index of each name here equals the case label in fromJson and the bit that case
        // clears, from orderId at 0 to allowedActions at 7.
        this.options = JsonReader.Options.of("orderId", "status", "orderDate", "subOrders", "delivery", "paymentMethods", "totalPrice", "allowedActions");
        // Shared by orderId, status and orderDate.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "orderId");
        // Types.newParameterizedType builds List<MySubOrder>, so Moshi returns a list adapter that
        // reads each element as a MySubOrder.
        this.listOfMySubOrderAdapter = moshi.adapter(Types.newParameterizedType(List.class, MySubOrder.class), EmptySet.INSTANCE, "subOrders");
        this.deliveryAdapter = moshi.adapter(MyOrderDelivery.class, EmptySet.INSTANCE, "delivery");
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "paymentMethods");
        this.totalPriceAdapter = moshi.adapter(TotalPrice.class, EmptySet.INSTANCE, "totalPrice");
        this.listOfMyOrderAllowedActionAdapter = moshi.adapter(Types.newParameterizedType(List.class, MyOrderAllowedAction.class), EmptySet.INSTANCE, "allowedActions");
    }

    @Override
    public MyOrder fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A cleared bit marks a property read from the JSON; the others get their default values.
        int mask = -1;
        String orderId = null;
        String status = null;
        String orderDate = null;
        List<MySubOrder> subOrders = null;
        MyOrderDelivery delivery = null;
        List<String> paymentMethods = null;
        TotalPrice totalPrice = null;
        List<MyOrderAllowedAction> allowedActions = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    // Skipping both the name and its value lets parsing continue past fields not
                    // listed in options.
                    reader.skipValue();
                    break;
                case 0:
                    orderId = this.stringAdapter.fromJson(reader);
                    // Each case n clears bit n (for example -2 clears bit 0, -9 bit 3, -129 bit
                    // 7). A repeated name overwrites the earlier value.
                    mask &= -2;
                    break;
                case 1:
                    status = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                    break;
                case 2:
                    orderDate = this.stringAdapter.fromJson(reader);
                    mask &= -5;
                    break;
                case 3:
                    subOrders = this.listOfMySubOrderAdapter.fromJson(reader);
                    mask &= -9;
                    break;
                case 4:
                    delivery = this.deliveryAdapter.fromJson(reader);
                    mask &= -17;
                    break;
                case 5:
                    paymentMethods = this.listOfStringAdapter.fromJson(reader);
                    mask &= -33;
                    break;
                case 6:
                    totalPrice = this.totalPriceAdapter.fromJson(reader);
                    mask &= -65;
                    break;
                case 7:
                    allowedActions = this.listOfMyOrderAllowedActionAdapter.fromJson(reader);
                    mask &= -129;
                    break;
            }
        }
        reader.endObject();
        // -256 has the low eight bits clear, so every property was read. Example: a body lacking
        // only allowedActions leaves bit 7 set, giving a mask of -128, and the reflective
        // constructor fills in the default for allowedActions.
        if (mask == -256) {
            return new MyOrder(orderId, status, orderDate, subOrders, delivery, paymentMethods, totalPrice, allowedActions);
        }
        try {
            Constructor<MyOrder> localConstructor = this.constructorRef;
            if (localConstructor == null) {
                // The parameter types must match the constructor exactly: the eight property types
                // in order, then int for the mask, then the marker class. Otherwise
                // getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = MyOrder.class.getDeclaredConstructor(String.class, String.class, String.class, List.class, MyOrderDelivery.class, List.class, TotalPrice.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = localConstructor;
                Intrinsics.checkNotNullExpressionValue(localConstructor, "MyOrder::class.java.getD\u2026his.constructorRef = it }");
            }
            // The mask is boxed for newInstance; the trailing null fills the marker parameter.
            Object objNewInstance = localConstructor.newInstance(orderId, status, orderDate, subOrders, delivery, paymentMethods, totalPrice, allowedActions, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(objNewInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return (MyOrder) objNewInstance;
        } catch (ReflectiveOperationException e) {
            // Reflective failures such as NoSuchMethodException or InvocationTargetException are
            // rethrown as they are, without wrapping.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MyOrder value) throws IOException {
        MyOrder myOrderValue_ = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value fails here with NullPointerException before the object is opened.
        Objects.requireNonNull(myOrderValue_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("orderId");
        this.stringAdapter.toJson(writer, myOrderValue_.getOrderId());
        writer.name("status");
        this.stringAdapter.toJson(writer, myOrderValue_.getStatus());
        writer.name("orderDate");
        this.stringAdapter.toJson(writer, myOrderValue_.getOrderDate());
        writer.name("subOrders");
        // Lists and nested objects are written by their own adapters, so their JSON shape is
        // decided there.
        this.listOfMySubOrderAdapter.toJson(writer, myOrderValue_.getSubOrders());
        writer.name("delivery");
        this.deliveryAdapter.toJson(writer, myOrderValue_.getDelivery());
        writer.name("paymentMethods");
        this.listOfStringAdapter.toJson(writer, myOrderValue_.getPaymentMethods());
        writer.name("totalPrice");
        this.totalPriceAdapter.toJson(writer, myOrderValue_.getTotalPrice());
        writer.name("allowedActions");
        this.listOfMyOrderAllowedActionAdapter.toJson(writer, myOrderValue_.getAllowedActions());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MyOrder)";
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
