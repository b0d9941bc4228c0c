/*
 * Converts MyBalances objects to and from JSON objects holding an integer "id" and a "balances"
 * value, using one Moshi adapter per field, each obtained once in the constructor. fromJson reads
 * the fields in any order, skips unknown names, rejects a null or absent id, and keeps a bit mask
 * of whether "balances" appeared. That mask decides between the plain constructor and a reflective
 * one that lets MyBalances supply its own default. toJson writes the id and then the balances, and
 * refuses a null value.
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

import om.vodafone.mva.data.dto.JsonIntWriter;

public final class MyBalancesJsonAdapter extends JsonAdapter {
   /**
    * Synthetic constructor taking both fields, a default mask and a marker. It stays null until a
    * parse lacks "balances". Concurrent first parses may each look it up, and each stores an equal
    * value.
    */
   public volatile Constructor<MyBalances> constructorRef;
   public final JsonAdapter<BalanceList> nullableBalanceListAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> intAdapter;

   public MyBalancesJsonAdapter(Moshi moshi) {
      // The option order fixes the indexes that selectName returns: 0 for "id" and 1 for
      // "balances".
      this.options = JsonReader.Options.of("id", "balances");
      Class intType = Integer.TYPE;
      Set noAnnotations = EmptySet.INSTANCE;
      // Adapter for primitive int. A JSON null comes back as null, which fromJson turns into an
      // unexpectedNull error.
      this.intAdapter = moshi.adapter(intType, noAnnotations, "id");
      this.nullableBalanceListAdapter = moshi.adapter(BalanceList.class, noAnnotations, "balances");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Starting at -1, every bit is set, so every parameter would take its default. Reading
         // "balances" leaves the mask at -3, which has bit 1 (value 2) cleared.
         int mask = -1;
         Integer id = null;
         BalanceList balances = null;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An index of -1 means the name is not in options. The name and its value are skipped
            // below, so unknown keys are ignored.
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     continue;
                  }

                  balances = this.nullableBalanceListAdapter.fromJson(reader);
                  mask = -3;
                  continue;
               }

               id = this.intAdapter.fromJson(reader);
               if(id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               continue;
            }

            reader.skipName();
            reader.skipValue();
         }

         MyBalances result;
         create: {
            reader.endObject();
            // When "balances" was read, no default is needed. The id check runs only after the
            // object closes, so an absent key raises missingProperty instead of failing on
            // unboxing.
            if(mask == -3) {
               if(id != null) {
                  result = new MyBalances(id.intValue(), balances);
                  break create;
               }

               throw Util.missingProperty("id", "id", reader);
            }

            Constructor constructor = this.constructorRef;
            if(constructor == null) {
               constructor = MyBalances.class.getDeclaredConstructor(new Class[]{Integer.TYPE, BalanceList.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
            }

            if(id != null) {
               // A mask of -1 asks the synthetic constructor to use the default for "balances".
               // The trailing null fills the marker parameter.
               Object instance = constructor.newInstance(new Object[]{id, balances, mask, null});
               result = (MyBalances)instance;
               break create;
            }

            throw Util.missingProperty("id", "id", reader);
         }

         return result;
      } catch (Throwable thrown) {
         // IOException and Moshi data errors pass through this path unchanged, just like the
         // reflection exceptions.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      MyBalances balances = (MyBalances)value;
      if(balances != null) {
         writer.beginObject();
         writer.name("id");
         // Only the "id" name is written through writer.name here. The "balances" name string is
         // handed to writeIntAndText, and the balances value is written straight after.
         JsonIntWriter.writeIntAndText(balances.getId(), this.intAdapter, writer, "balances");
         this.nullableBalanceListAdapter.toJson(writer, balances.getBalances());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("MyBalances");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows checked reflection exceptions unchanged without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
