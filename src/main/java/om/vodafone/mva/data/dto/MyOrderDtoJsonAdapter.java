/*
 * Converts between JSON objects and MyOrderDto values with Moshi, using per-property adapters that
 * the constructor obtains once from the given Moshi instance. fromJson reads names in any order,
 * skips unknown ones, and clears one bit of an int mask for each of the eight known properties it
 * meets. When all eight were seen it calls the eight-argument constructor directly; otherwise it
 * calls a constructor that also takes the mask and a marker, found by reflection on first need and
 * cached in constructorRef. toJson writes every property in the order of the name table.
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
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class MyOrderDtoJsonAdapter extends JsonAdapter {
   /**
    * Names matched by selectName; a name's position is both its case number in fromJson and the
    * mask bit it clears, from orderId at bit 0 to allowedActions at bit 7.
    */
   public final JsonReader.Options options;
   /**
    * One String adapter reads and writes orderId, status and orderDate, since all three share that
    * type and none carries annotations.
    */
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<MySubOrderDto>> subOrdersAdapter;
   public final JsonAdapter<MyOrderDeliveryDto> deliveryAdapter;
   public final JsonAdapter<List<String>> paymentMethodsAdapter;
   public final JsonAdapter<TotalPriceDto> totalPriceAdapter;
   public final JsonAdapter<List<MyOrderAllowedActionDto>> allowedActionsAdapter;
   /**
    * Set on the first parse that lacks a property and reused afterwards; volatile so a constructor
    * stored by one thread is seen by others, though concurrent first parses may each look it up.
    */
   public volatile Constructor<MyOrderDto> constructorRef;

   public MyOrderDtoJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("orderId", "status", "orderDate", "subOrders", "delivery", "paymentMethods", "totalPrice", "allowedActions");
      EmptySet noAnnotations = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "orderId");
      ParameterizedType subOrdersType = Types.newParameterizedType(List.class, MySubOrderDto.class);
      this.subOrdersAdapter = moshi.adapter(subOrdersType, noAnnotations, "subOrders");
      this.deliveryAdapter = moshi.adapter(MyOrderDeliveryDto.class, noAnnotations, "delivery");
      ParameterizedType paymentMethodsType = Types.newParameterizedType(List.class, String.class);
      this.paymentMethodsAdapter = moshi.adapter(paymentMethodsType, noAnnotations, "paymentMethods");
      this.totalPriceAdapter = moshi.adapter(TotalPriceDto.class, noAnnotations, "totalPrice");
      ParameterizedType allowedActionsType = Types.newParameterizedType(List.class, MyOrderAllowedActionDto.class);
      this.allowedActionsAdapter = moshi.adapter(allowedActionsType, noAnnotations, "allowedActions");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Starts with all bits set; -2 clears bit 0, -3 bit 1, and so on up to -129 for bit 7.
         int mask = -1;
         String orderId = null;
         String status = null;
         String orderDate = null;
         List<MySubOrderDto> subOrders = null;
         MyOrderDeliveryDto delivery = null;
         List<String> paymentMethods = null;
         TotalPriceDto totalPrice = null;
         List<MyOrderAllowedActionDto> allowedActions = null;

         while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // An unknown name and its whole value, nested objects included, are consumed so
                  // the reader stands at the next name.
                  reader.skipName();
                  reader.skipValue();
                  continue;
               case 0:
                  // A JSON null still clears the bit, so null rather than the property's default
                  // reaches the constructor; a repeated name overwrites the earlier value.
                  orderId = this.stringAdapter.fromJson(reader);
                  mask &= -2;
                  continue;
               case 1:
                  status = this.stringAdapter.fromJson(reader);
                  mask &= -3;
                  continue;
               case 2:
                  orderDate = this.stringAdapter.fromJson(reader);
                  mask &= -5;
                  continue;
               case 3:
                  subOrders = this.subOrdersAdapter.fromJson(reader);
                  mask &= -9;
                  continue;
               case 4:
                  delivery = this.deliveryAdapter.fromJson(reader);
                  mask &= -17;
                  continue;
               case 5:
                  paymentMethods = this.paymentMethodsAdapter.fromJson(reader);
                  mask &= -33;
                  continue;
               case 6:
                  totalPrice = this.totalPriceAdapter.fromJson(reader);
                  mask &= -65;
                  continue;
               case 7:
                  allowedActions = this.allowedActionsAdapter.fromJson(reader);
                  // No continue here: control falls into the empty default, leaving the switch
                  // just as continue would.
                  mask &= -129;
               default:
            }
         }

         reader.endObject();
         // Bits still set in the mask mark properties missing from the JSON; the synthetic constructor fills in their defaults.
         if (mask == -256) {
            return new MyOrderDto(orderId, status, orderDate, subOrders, delivery, paymentMethods, totalPrice, allowedActions);
         } else {
            Constructor<MyOrderDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The parameter list is the eight property types followed by int for the mask and
               // the marker class.
               localConstructor = MyOrderDto.class.getDeclaredConstructor(String.class, String.class, String.class, java.util.List.class, MyOrderDeliveryDto.class, java.util.List.class, TotalPriceDto.class, java.util.List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // The trailing null fills the marker parameter; exceptions from newInstance reach the
            // catch below unchanged.
            MyOrderDto result = localConstructor.newInstance(orderId, status, orderDate, subOrders, delivery, paymentMethods, totalPrice, allowedActions, mask, (Object)null);
            return result;
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so this throw is never reached; it only lets the compiler
         // see that the method ends here.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      MyOrderDto value_ = (MyOrderDto) value;
      // A null value fails with NullPointerException before beginObject, so nothing is written.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      // Names are written in table order, each value through the same adapter fromJson uses for
      // that property.
      writer.name("orderId");
      this.stringAdapter.toJson(writer, value_.getOrderId());
      writer.name("status");
      this.stringAdapter.toJson(writer, value_.getStatus());
      writer.name("orderDate");
      this.stringAdapter.toJson(writer, value_.getOrderDate());
      writer.name("subOrders");
      this.subOrdersAdapter.toJson(writer, value_.getSubOrders());
      writer.name("delivery");
      this.deliveryAdapter.toJson(writer, value_.getDelivery());
      writer.name("paymentMethods");
      this.paymentMethodsAdapter.toJson(writer, value_.getPaymentMethods());
      writer.name("totalPrice");
      this.totalPriceAdapter.toJson(writer, value_.getTotalPrice());
      writer.name("allowedActions");
      this.allowedActionsAdapter.toJson(writer, value_.getAllowedActions());
      writer.endObject();
   }

   @Override
   public String toString() {
      // Initial capacity 32 equals the length of the 32-character result.
      String description = (new StringBuilder(32)).append("GeneratedJsonAdapter(").append("MyOrderDto").append(')').toString();
      return description;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
