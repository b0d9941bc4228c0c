/*
 * Converts MyPlans objects to and from JSON objects holding an integer "id" and a "plans" list of
 * Plan. The list adapter is built from a List<Plan> parameterized type so that each element goes
 * through Moshi's Plan adapter. fromJson accepts keys in any order, ignores unknown ones, and
 * fails on a null or absent id. A mask records whether "plans" was present, which selects either
 * the direct constructor or a cached reflective constructor that fills in MyPlans' default. toJson
 * emits the id and then the plans, and rejects a null value.
 */
package om.vodafone.mva.domain.entity.myproducts;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import om.vodafone.mva.data.dto.JsonIntWriter;
import om.vodafone.mva.domain.entity.Plan;

public final class MyPlansJsonAdapter extends JsonAdapter {
   /**
    * Looked up lazily on the first parse without "plans", then reused by later parses through this
    * volatile field. A race only repeats the lookup.
    */
   public volatile Constructor<MyPlans> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<List<Plan>> listOfNullablePlanAdapter;
   public final JsonAdapter<Integer> intAdapter;

   public MyPlansJsonAdapter(Moshi moshi) {
      this.options = JsonReader.Options.of("id", "plans");
      Class intType = Integer.TYPE;
      Set noAnnotations = EmptySet.INSTANCE;
      this.intAdapter = moshi.adapter(intType, noAnnotations, "id");
      // Types.newParameterizedType keeps the Plan element type, so the adapter handles List<Plan>
      // rather than a raw List.
      this.listOfNullablePlanAdapter = moshi.adapter(Types.newParameterizedType(List.class, Plan.class), noAnnotations, "plans");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Bit 1 of the mask stands for "plans". It stays set (mask -1) unless that key is read,
         // which leaves the mask at -3.
         int mask = -1;
         Integer id = null;
         List<Plan> plans = null;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Names outside the options return -1 and fall through to skipName and skipValue.
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     continue;
                  }

                  plans = this.listOfNullablePlanAdapter.fromJson(reader);
                  mask = -3;
                  continue;
               }

               id = this.intAdapter.fromJson(reader);
               if(id == null) {
                  // The field is a primitive int, so a JSON null for "id" is rejected here rather
                  // than stored.
                  throw Util.unexpectedNull("id", "id", reader);
               }
               continue;
            }

            reader.skipName();
            reader.skipValue();
         }

         MyPlans result;
         create: {
            reader.endObject();
            // When "plans" was seen, the two-argument constructor is enough. A missing id still
            // fails, after endObject, with missingProperty.
            if(mask == -3) {
               if(id != null) {
                  result = new MyPlans(id.intValue(), plans);
                  break create;
               }

               throw Util.missingProperty("id", "id", reader);
            }

            Constructor constructor = this.constructorRef;
            if(constructor == null) {
               constructor = MyPlans.class.getDeclaredConstructor(new Class[]{Integer.TYPE, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
            }

            if(id != null) {
               // The mask here is -1, which requests the constructor's default for the plans
               // parameter. The final null stands in for the marker argument.
               Object instance = constructor.newInstance(new Object[]{id, plans, mask, null});
               result = (MyPlans)instance;
               break create;
            }

            throw Util.missingProperty("id", "id", reader);
         }

         return result;
      } catch (Throwable thrown) {
         // Reflection's checked exceptions leave this method undeclared, and IO and data errors
         // are rethrown as they are.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      MyPlans myPlans = (MyPlans)value;
      if(myPlans != null) {
         writer.beginObject();
         writer.name("id");
         // The "plans" name is passed to writeIntAndText instead of through writer.name, and the
         // plans list is written immediately afterwards.
         JsonIntWriter.writeIntAndText(myPlans.getId(), this.intAdapter, writer, "plans");
         this.listOfNullablePlanAdapter.toJson(writer, myPlans.getPlans());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GeneratedJsonAdapter(");
      builder.append("MyPlans");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows checked reflection exceptions unchanged without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
