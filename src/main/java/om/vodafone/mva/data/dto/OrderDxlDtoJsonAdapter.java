/*
 * Converts an order object to and from JSON with Moshi, reading seventeen known keys and handing
 * each value to a child adapter fetched once in the constructor. fromJson records which keys
 * appeared in a bitmask. When all seventeen were read it calls the plain constructor; otherwise it
 * calls the Kotlin default-arguments constructor through reflection, so absent keys receive their
 * declared defaults. toJson writes every key in a fixed order from the object's getters, and the
 * reflected constructor is cached in a field shared by all calls on this instance.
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
import kotlin.jvm.internal.Intrinsics;

public final class OrderDxlDtoJsonAdapter extends JsonAdapter<OrderDxlDto> {
    /**
     * Null until the first decode that misses a key, then holds the reflected defaults constructor
     * so later decodes skip the lookup. Volatile so a store by one thread is seen by others; two
     * threads starting together may both look it up, and either result is kept.
     */
    public volatile Constructor<OrderDxlDto> constructorRef;
    public final JsonAdapter<List<MyOrderAllowedActionDto>> allowedActionAdapter;
    public final JsonAdapter<AddressDto> billingAddressAdapter;
    public final JsonAdapter<List<DeliveryDataDto>> deliveryAdapter;
    public final JsonAdapter<OrderStepBaseDxlDto> nextStepAdapter;
    /**
     * Each name's position here is the index selectName returns, which is both its switch case in
     * fromJson and the mask bit it clears; reordering or inserting a name without updating both
     * would put values into the wrong constructor parameters.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<PaymentDetailsDxlDto> paymentDetailsAdapter;
    public final JsonAdapter<List<OrderItemDxlDto>> itemsAdapter;
    public final JsonAdapter<List<OrderStepDxlDto>> requiredStepsAdapter;
    public final JsonAdapter<List<SubOrderDxlDto>> subOrdersAdapter;
    /**
     * Shared by all five string keys, not just id.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Shared by totalPrice, reversiblePrice, upfrontPrice and recurringPrice, which all decode to
     * the same type.
     */
    public final JsonAdapter<TotalPriceDto> totalPriceAdapter;

    public OrderDxlDtoJsonAdapter(Moshi moshi) {
        // Every child adapter is requested from Moshi once here and reused for each read and
        // write.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("id", "created", "type", "status", "simType", "subOrders", "requiredSteps", "nextStep", "billingAddress", "items", "delivery", "paymentDetails", "totalPrice", "reversiblePrice", "upfrontPrice", "recurringPrice", "allowedAction");
        this.options = of;
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.subOrdersAdapter = moshi.adapter(Types.newParameterizedType(List.class, SubOrderDxlDto.class), EmptySet.INSTANCE, "subOrders");
        this.requiredStepsAdapter = moshi.adapter(Types.newParameterizedType(List.class, OrderStepDxlDto.class), EmptySet.INSTANCE, "requiredSteps");
        this.nextStepAdapter = moshi.adapter(OrderStepBaseDxlDto.class, EmptySet.INSTANCE, "nextStep");
        this.billingAddressAdapter = moshi.adapter(AddressDto.class, EmptySet.INSTANCE, "billingAddress");
        this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, OrderItemDxlDto.class), EmptySet.INSTANCE, "items");
        this.deliveryAdapter = moshi.adapter(Types.newParameterizedType(List.class, DeliveryDataDto.class), EmptySet.INSTANCE, "delivery");
        this.paymentDetailsAdapter = moshi.adapter(PaymentDetailsDxlDto.class, EmptySet.INSTANCE, "paymentDetails");
        this.totalPriceAdapter = moshi.adapter(TotalPriceDto.class, EmptySet.INSTANCE, "totalPrice");
        this.allowedActionAdapter = moshi.adapter(Types.newParameterizedType(List.class, MyOrderAllowedActionDto.class), EmptySet.INSTANCE, "allowedAction");
    }

    @Override
    public OrderDxlDto fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Every value starts as null, so an absent key stays null here; whether that null or a
            // declared default is used depends on the mask below.
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            List<SubOrderDxlDto> list = null;
            List<OrderStepDxlDto> list2 = null;
            OrderStepBaseDxlDto orderStepBaseDxlDto = null;
            AddressDto addressDto = null;
            List<OrderItemDxlDto> list3 = null;
            List<DeliveryDataDto> list4 = null;
            PaymentDetailsDxlDto paymentDetailsDxlDto = null;
            TotalPriceDto totalPriceDto = null;
            TotalPriceDto totalPriceDto2 = null;
            TotalPriceDto totalPriceDto3 = null;
            TotalPriceDto totalPriceDto4 = null;
            List<MyOrderAllowedActionDto> list5 = null;
            // Bit n stays set while the key at options index n has not been read; -1 sets all 32
            // bits, and each case clears its own bit with a mask such as -2 for bit 0 or -65537
            // for bit 16.
            int i = -1;
            while (true) {
                if (!reader.hasNext()) {
                    break;
                }
                switch (reader.selectName(this.options)) {
                    // Unknown names are consumed with their values, so extra keys in the input are
                    // ignored rather than rejected and leave the mask untouched.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    // A key that appears twice overwrites the earlier value with its bit already
                    // clear; whatever the child adapter returns, null included, is stored and
                    // clears the bit, so no default replaces it.
                    case 0:
                        str = this.stringAdapter.fromJson(reader);
                        i &= -2;
                        break;
                    case 1:
                        str2 = this.stringAdapter.fromJson(reader);
                        i &= -3;
                        break;
                    case 2:
                        str3 = this.stringAdapter.fromJson(reader);
                        i &= -5;
                        break;
                    case 3:
                        str4 = this.stringAdapter.fromJson(reader);
                        i &= -9;
                        break;
                    case 4:
                        str5 = this.stringAdapter.fromJson(reader);
                        i &= -17;
                        break;
                    case 5:
                        list = this.subOrdersAdapter.fromJson(reader);
                        i &= -33;
                        break;
                    case 6:
                        list2 = this.requiredStepsAdapter.fromJson(reader);
                        i &= -65;
                        break;
                    case 7:
                        orderStepBaseDxlDto = this.nextStepAdapter.fromJson(reader);
                        i &= -129;
                        break;
                    case 8:
                        addressDto = this.billingAddressAdapter.fromJson(reader);
                        i &= -257;
                        break;
                    case 9:
                        list3 = this.itemsAdapter.fromJson(reader);
                        i &= -513;
                        break;
                    case 10:
                        list4 = this.deliveryAdapter.fromJson(reader);
                        i &= -1025;
                        break;
                    case 11:
                        paymentDetailsDxlDto = this.paymentDetailsAdapter.fromJson(reader);
                        i &= -2049;
                        break;
                    case 12:
                        totalPriceDto = this.totalPriceAdapter.fromJson(reader);
                        i &= -4097;
                        break;
                    case 13:
                        totalPriceDto2 = this.totalPriceAdapter.fromJson(reader);
                        i &= -8193;
                        break;
                    case 14:
                        totalPriceDto3 = this.totalPriceAdapter.fromJson(reader);
                        i &= -16385;
                        break;
                    case 15:
                        totalPriceDto4 = this.totalPriceAdapter.fromJson(reader);
                        i &= -32769;
                        break;
                    case 16:
                        list5 = this.allowedActionAdapter.fromJson(reader);
                        i &= -65537;
                        break;
                }
            }
            // Consumes the closing brace so an enclosing reader, such as a list adapter decoding
            // many orders, resumes at the next token.
            reader.endObject();
            // -131072 is ~0x1FFFF, meaning bits 0 to 16 are all clear and every key was read. With
            // only id and created read, i is -1 & -2 & -3 = -4, which fails this test.
            if (i == -131072) {
                return new OrderDxlDto(str, str2, str3, str4, str5, list, list2, orderStepBaseDxlDto, addressDto, list3, list4, paymentDetailsDxlDto, totalPriceDto, totalPriceDto2, totalPriceDto3, totalPriceDto4, list5);
            }
            // Otherwise the set bits in i tell the synthetic constructor which parameters to
            // replace with their declared defaults.
            Constructor<OrderDxlDto> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list must match the target's constructor exactly, seventeen
                // property types in order followed by the int mask and the marker type; if the
                // target's properties change, this lookup throws NoSuchMethodException.
                Constructor<OrderDxlDto> declaredConstructor = OrderDxlDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, List.class, List.class, OrderStepBaseDxlDto.class, AddressDto.class, List.class, List.class, PaymentDetailsDxlDto.class, TotalPriceDto.class, TotalPriceDto.class, TotalPriceDto.class, TotalPriceDto.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "OrderDxlDto::class.java.…his.constructorRef = it }");
                constructor = declaredConstructor;
            }
            // For input with only id and created, mask -4 leaves bits 2 to 16 set, so those
            // fifteen parameters take defaults. The trailing null fills the marker parameter,
            // whose type only distinguishes this constructor's signature.
            Object newInstance = constructor.newInstance(str, str2, str3, str4, str5, list, list2, orderStepBaseDxlDto, addressDto, list3, list4, paymentDetailsDxlDto, totalPriceDto, totalPriceDto2, totalPriceDto3, totalPriceDto4, list5, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return (OrderDxlDto) newInstance;
        } catch (Throwable thrown) {
            // Any failure, whether from the reader, a child adapter or reflection, is rethrown
            // unchanged; an exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException from newInstance.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, OrderDxlDto value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object fails here with NullPointerException before anything is written to the
        // writer.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All seventeen keys are always written in this order, whatever order they had on input,
        // using the same child adapters that read them.
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value_.getId());
        writer.name("created");
        this.stringAdapter.toJson(writer, value_.getCreated());
        writer.name("type");
        this.stringAdapter.toJson(writer, value_.getType());
        writer.name("status");
        this.stringAdapter.toJson(writer, value_.getStatus());
        writer.name("simType");
        this.stringAdapter.toJson(writer, value_.getSimType());
        writer.name("subOrders");
        this.subOrdersAdapter.toJson(writer, value_.getSubOrders());
        writer.name("requiredSteps");
        this.requiredStepsAdapter.toJson(writer, value_.getRequiredSteps());
        writer.name("nextStep");
        this.nextStepAdapter.toJson(writer, value_.getNextStep());
        writer.name("billingAddress");
        this.billingAddressAdapter.toJson(writer, value_.getBillingAddress());
        writer.name("items");
        this.itemsAdapter.toJson(writer, value_.getItems());
        writer.name("delivery");
        this.deliveryAdapter.toJson(writer, value_.getDelivery());
        writer.name("paymentDetails");
        this.paymentDetailsAdapter.toJson(writer, value_.getPaymentDetails());
        writer.name("totalPrice");
        this.totalPriceAdapter.toJson(writer, value_.getTotalPrice());
        writer.name("reversiblePrice");
        this.totalPriceAdapter.toJson(writer, value_.getReversiblePrice());
        writer.name("upfrontPrice");
        this.totalPriceAdapter.toJson(writer, value_.getUpfrontPrice());
        writer.name("recurringPrice");
        this.totalPriceAdapter.toJson(writer, value_.getRecurringPrice());
        writer.name("allowedAction");
        this.allowedActionAdapter.toJson(writer, value_.getAllowedAction());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(OrderDxlDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
