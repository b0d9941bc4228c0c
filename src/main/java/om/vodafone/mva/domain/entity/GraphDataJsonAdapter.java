/*
 * Converts GraphData values to and from a JSON object with eight keys, reusing one Moshi adapter
 * per value type. The string adapter serves "type" and "dueDate", the Boolean adapter serves
 * "unlimited" and "isDisabled", and the BigDecimal adapter serves both amounts. While reading,
 * fromJson clears one mask bit for each key it finds. If all eight were present, it calls the
 * public constructor; otherwise it calls a cached, reflected default-argument constructor that
 * fills in the absent properties. toJson writes all eight keys in the same order as the options
 * list.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class GraphDataJsonAdapter extends JsonAdapter<GraphData> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   public final JsonAdapter<BigDecimal> bigDecimalAdapter;
   public final JsonAdapter<BreakdownItems> breakdownItemsAdapter;
   public final JsonAdapter<Price> priceAdapter;
   public volatile Constructor<GraphData> constructorRef;

   public GraphDataJsonAdapter(Moshi moshi) {
      super();
      kotlinx.coroutines.g0.k(moshi, "moshi");
      // Indices 0 to 7 here map to the cases in fromJson and to bits 0 to 7 of the mask.
      this.options = JsonReader.Options.of("type", "unlimited", "firstAmount", "secondAmount", "breakdown", "price", "dueDate", "isDisabled");
      Set emptySet = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(String.class, emptySet, "type");
      // Boxed Boolean, so a JSON null can be read into the field without failing.
      this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "unlimited");
      // BigDecimal keeps the amounts' decimal digits exactly rather than rounding them to a
      // double.
      this.bigDecimalAdapter = moshi.adapter(BigDecimal.class, emptySet, "firstAmount");
      this.breakdownItemsAdapter = moshi.adapter(BreakdownItems.class, emptySet, "breakdown");
      this.priceAdapter = moshi.adapter(Price.class, emptySet, "price");
   }

   @Override
   public GraphData fromJson(JsonReader reader) throws IOException {
      try {
         kotlinx.coroutines.g0.k(reader, "reader");
         reader.beginObject();
         // Starts with all bits set; every key read clears its own bit.
         int mask = -1;
         String type = null;
         Boolean unlimited = null;
         BigDecimal firstAmount = null;
         BigDecimal secondAmount = null;
         BreakdownItems breakdown = null;
         Price price = null;
         String dueDate = null;
         Boolean isDisabled = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // Unmatched names are not consumed by selectName, so both skipName and skipValue
               // are needed to move past the pair.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  type = this.stringAdapter.fromJson(reader);
                  // Each case clears bit n by ANDing with ~(1 << n): -2 for 0, -3 for 1, -5 for 2,
                  // and so on up to -129 for 7. An explicit null still clears the bit, and a
                  // repeated key keeps its last value.
                  mask &= -2;
                  break;
               case 1:
                  unlimited = this.booleanAdapter.fromJson(reader);
                  mask &= -3;
                  break;
               case 2:
                  firstAmount = this.bigDecimalAdapter.fromJson(reader);
                  mask &= -5;
                  break;
               case 3:
                  secondAmount = this.bigDecimalAdapter.fromJson(reader);
                  mask &= -9;
                  break;
               case 4:
                  breakdown = this.breakdownItemsAdapter.fromJson(reader);
                  mask &= -17;
                  break;
               case 5:
                  price = this.priceAdapter.fromJson(reader);
                  mask &= -33;
                  break;
               case 6:
                  dueDate = this.stringAdapter.fromJson(reader);
                  mask &= -65;
                  break;
               case 7:
                  isDisabled = this.booleanAdapter.fromJson(reader);
                  mask &= -129;
            }
         }

         reader.endObject();
         Constructor localConstructor;
         Object result;
         // -256 is ~255, meaning all eight low bits are cleared. For example, JSON with only
         // "type" and "price" leaves -1 & ~1 & ~32 = -34, so the reflective path runs.
         if (mask == -256) {
            result = new GraphData(type, unlimited, firstAmount, secondAmount, breakdown, price, dueDate, isDisabled);
         } else {
            localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The parameter types must match the declared properties in order, followed by the
               // int mask and the marker type.
               localConstructor = GraphData.class.getDeclaredConstructor(String.class, Boolean.class, BigDecimal.class, BigDecimal.class, BreakdownItems.class, Price.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               kotlinx.coroutines.g0.j(localConstructor, "GraphData::class.java.ge\u2026his.constructorRef = it }");
            }

            // mask tells the constructor which of the eight arguments to replace with their
            // defaults; the null fills the marker slot.
            Object instance = localConstructor.newInstance(type, unlimited, firstAmount, secondAmount, breakdown, price, dueDate, isDisabled, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            result = instance;
         }

         return (GraphData)result;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public void toJson(JsonWriter writer, GraphData value_) throws IOException {
      kotlinx.coroutines.g0.k(writer, "writer");
      // Non-null is required at the top level; wrap the adapter in nullSafe() to write null.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("type");
      this.stringAdapter.toJson(writer, value_.getType());
      writer.name("unlimited");
      this.booleanAdapter.toJson(writer, value_.getUnlimited());
      writer.name("firstAmount");
      this.bigDecimalAdapter.toJson(writer, value_.getFirstAmount());
      writer.name("secondAmount");
      this.bigDecimalAdapter.toJson(writer, value_.getSecondAmount());
      writer.name("breakdown");
      this.breakdownItemsAdapter.toJson(writer, value_.getBreakdown());
      writer.name("price");
      this.priceAdapter.toJson(writer, value_.getPrice());
      writer.name("dueDate");
      this.stringAdapter.toJson(writer, value_.getDueDate());
      writer.name("isDisabled");
      // The getter for this property is isDisabled(), not getIsDisabled().
      this.booleanAdapter.toJson(writer, value_.isDisabled());
      writer.endObject();
   }

   public String toString() {
      // The capacity is only an initial size; the builder grows to fit
      // "GeneratedJsonAdapter(GraphData)".
      StringBuilder builder = new StringBuilder(28);
      builder.append("GeneratedJsonAdapter(");
      builder.append("GraphData");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows checked reflection exceptions without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast does nothing at runtime, so the caught throwable leaves the method
      // unchanged.
      throw (T) thrown;
   }
}
