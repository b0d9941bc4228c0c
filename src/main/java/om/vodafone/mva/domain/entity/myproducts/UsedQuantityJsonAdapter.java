/*
 * Converts UsedQuantity objects to and from JSON objects with an optional numeric "amount" and an
 * optional string "unit". Neither field is required, and a JSON null for either is kept as null.
 * Each field read clears its own bit in a mask. When both are present, the plain constructor is
 * used. Otherwise a cached reflective constructor receives the mask, so UsedQuantity can apply its
 * defaults for the missing fields. toJson always writes both names and rejects a null value.
 */
package om.vodafone.mva.domain.entity.myproducts;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class UsedQuantityJsonAdapter extends JsonAdapter {
   /**
    * Synthetic constructor found on the first parse that misses a field and kept for later calls.
    * Concurrent first uses may each look it up.
    */
   public volatile Constructor<UsedQuantity> constructorRef;
   public final JsonAdapter<Double> nullableDoubleAdapter;
   public final JsonAdapter<String> nullableStringAdapter;
   public final JsonReader.Options options;

   public UsedQuantityJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("amount", "unit");
      // Boxed Double rather than the primitive type, so the adapter can yield null for a JSON
      // null.
      Class doubleType = Double.class;
      Set noAnnotations = EmptySet.INSTANCE;
      this.nullableDoubleAdapter = moshi.adapter(doubleType, noAnnotations, "amount");
      this.nullableStringAdapter = moshi.adapter(String.class, noAnnotations, "unit");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Bit 0 (value 1) tracks "amount" and bit 1 (value 2) tracks "unit". For example, -1 & -2
         // & -3 gives -4 when both keys are read.
         int mask = -1;
         Double amount = null;
         String unit = null;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     continue;
                  }

                  unit = this.nullableStringAdapter.fromJson(reader);
                  // Unlike the int id adapters, a null result is accepted and still clears the
                  // bit, because an explicit null counts as present.
                  mask &= -3;
                  continue;
               }

               amount = this.nullableDoubleAdapter.fromJson(reader);
               mask &= -2;
               continue;
            }

            reader.skipName();
            reader.skipValue();
         }

         reader.endObject();
         UsedQuantity quantity;
         // Only -4 means both keys arrived. Reading only "amount" leaves the mask at -2, so the
         // constructor below uses the default for "unit" alone.
         if(mask == -4) {
            quantity = new UsedQuantity(amount, unit);
         } else {
            Constructor<UsedQuantity> constructor = this.constructorRef;
            if(constructor == null) {
               constructor = UsedQuantity.class.getDeclaredConstructor(Double.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
            }
            // The mask travels unchanged: each set bit selects that parameter's default, and the
            // trailing null fills the marker.
            quantity = constructor.newInstance(amount, unit, mask, null);
         }
         return quantity;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      UsedQuantity quantity = (UsedQuantity)value;
      if(quantity != null) {
         writer.beginObject();
         writer.name("amount");
         // A null amount or unit is written through the nullable adapters rather than omitted, so
         // both names always appear.
         this.nullableDoubleAdapter.toJson(writer, quantity.getAmount());
         writer.name("unit");
         this.nullableStringAdapter.toJson(writer, quantity.getUnit());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("UsedQuantity");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows checked reflection exceptions unchanged without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
