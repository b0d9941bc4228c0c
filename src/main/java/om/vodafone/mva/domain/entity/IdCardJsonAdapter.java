/*
 * Converts IdCard values to and from JSON objects with the string keys "idNumber", "type" and
 * "expiryDate", all handled by a single Moshi String adapter. fromJson records the keys it finds
 * in a three-bit mask. When every key is present, it builds the value through the public
 * constructor. Otherwise it reflects, caches and calls the Kotlin default-argument constructor so
 * that absent keys take their defaults. toJson writes the three keys in a fixed order.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class IdCardJsonAdapter extends JsonAdapter<IdCard> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public volatile Constructor<IdCard> constructorRef;

   public IdCardJsonAdapter(Moshi moshi) {
      super();
      kotlinx.coroutines.g0.k(moshi, "moshi");
      this.options = JsonReader.Options.of("idNumber", "type", "expiryDate");
      // One String adapter is reused for all three properties; "idNumber" only names it in lookup
      // errors.
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "idNumber");
   }

   @Override
   public IdCard fromJson(JsonReader reader) throws IOException {
      try {
         kotlinx.coroutines.g0.k(reader, "reader");
         reader.beginObject();
         // Bits 0 to 2 stay set until their key is read.
         int mask = -1;
         String idNumber = null;
         String type = null;
         String expiryDate = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // Unknown keys are skipped name and value together, since selectName does not
               // consume a name it fails to match.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  idNumber = this.stringAdapter.fromJson(reader);
                  // -2, -3 and -5 clear bits 0, 1 and 2. Reading an explicit null still clears the
                  // bit, so null is passed rather than the default.
                  mask &= -2;
                  break;
               case 1:
                  type = this.stringAdapter.fromJson(reader);
                  mask &= -3;
                  break;
               case 2:
                  expiryDate = this.stringAdapter.fromJson(reader);
                  mask &= -5;
            }
         }

         reader.endObject();
         Constructor localConstructor;
         Object result;
         // -8 is ~7: all three bits cleared. For example, if only "idNumber" and "type" arrive,
         // mask is -1 & ~1 & ~2 = -4, and expiryDate gets its default.
         if (mask == -8) {
            result = new IdCard(idNumber, type, expiryDate);
         } else {
            localConstructor = this.constructorRef;
            // The constructor is looked up once and stored in the volatile field; a race only
            // repeats the lookup.
            if (localConstructor == null) {
               localConstructor = IdCard.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               kotlinx.coroutines.g0.j(localConstructor, "IdCard::class.java.getDe\u2026his.constructorRef = it }");
            }

            // The null fills the marker parameter that distinguishes this synthetic constructor.
            Object instance = localConstructor.newInstance(idNumber, type, expiryDate, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            result = instance;
         }

         return (IdCard)result;
      } catch (Throwable undeclared) {
         // I/O and reflection failures are rethrown without wrapping; an InvocationTargetException
         // from the constructor is not unwrapped.
         throw rethrow(undeclared);
      }
   }

   @Override
   public void toJson(JsonWriter writer, IdCard value_) throws IOException {
      kotlinx.coroutines.g0.k(writer, "writer");
      // A null IdCard fails here; use nullSafe() to allow writing null.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("idNumber");
      this.stringAdapter.toJson(writer, value_.getIdNumber());
      writer.name("type");
      this.stringAdapter.toJson(writer, value_.getType());
      writer.name("expiryDate");
      this.stringAdapter.toJson(writer, value_.getExpiryDate());
      writer.endObject();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(29);
      builder.append("GeneratedJsonAdapter(");
      builder.append("IdCard");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows checked reflection exceptions without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased, so the caught throwable propagates as is.
      throw (T) thrown;
   }
}
