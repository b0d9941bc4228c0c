/*
 * Converts a passport-details request object to and from a JSON object with eight string fields.
 * One String adapter from the supplied Moshi instance reads and writes all eight fields. fromJson
 * stores each recognised value and clears that field's bit in an int mask. If the mask shows every
 * key arrived, it calls the plain eight-argument constructor; otherwise it calls a reflective
 * constructor that also takes the mask, looked up on first need and kept in constructorRef. toJson
 * writes the eight keys back in a fixed order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

public final class SavePassportDetailsDataRequestDtoJsonAdapter extends JsonAdapter<SavePassportDetailsDataRequestDto> {
   public final JsonAdapter<String> stringAdapter;

   public final JsonReader.Options options;

   /**
    * Holds the reflective constructor once it has been found. It is volatile so that a value
    * stored by one thread is visible to the others. Two threads racing here can both perform the
    * lookup, but they only repeat the same lookup.
    */
   public volatile Constructor<SavePassportDetailsDataRequestDto> constructorRef;

   public SavePassportDetailsDataRequestDtoJsonAdapter(Moshi moshi) {
      // selectName returns a name's index in this array, so switch cases 0 to 7 and mask bits 0 to
      // 7 depend on this order.
      this.options = JsonReader.Options.of(new String[]{"name", "nickName", "country", "nationality", "passportNumber", "expiryDate", "birthDate", "email"});
      // A single adapter instance is reused for all eight fields because every field has the
      // String type.
      this.stringAdapter = moshi.adapter(java.lang.String.class, EmptySet.INSTANCE, "name");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SavePassportDetailsDataRequestDto)";
   }

   @Override
   public SavePassportDetailsDataRequestDto fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Each field read clears its bit; all bits cleared means every field was present
      int mask = -1;
      String name = null;
      String nickName = null;
      String country = null;
      String nationality = null;
      String passportNumber = null;
      String expiryDate = null;
      String birthDate = null;
      String email = null;

      while(reader.hasNext()) {
         // An unmatched name makes selectName return -1 without consuming the name. The -1 case
         // must therefore skip both the name and its value to keep the reader in step.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            name = this.stringAdapter.fromJson(reader);
            // -2 is every bit except bit 0, so this clears bit 0. The cases below clear bits 1 to
            // 7 with -3, -5 and so on down to -129. A repeated key overwrites the earlier value
            // and clears the same bit again.
            mask &= -2;
            break;
         case 1:
            nickName = this.stringAdapter.fromJson(reader);
            mask &= -3;
            break;
         case 2:
            country = this.stringAdapter.fromJson(reader);
            mask &= -5;
            break;
         case 3:
            nationality = this.stringAdapter.fromJson(reader);
            mask &= -9;
            break;
         case 4:
            passportNumber = this.stringAdapter.fromJson(reader);
            mask &= -17;
            break;
         case 5:
            expiryDate = this.stringAdapter.fromJson(reader);
            mask &= -33;
            break;
         case 6:
            birthDate = this.stringAdapter.fromJson(reader);
            mask &= -65;
            break;
         case 7:
            email = this.stringAdapter.fromJson(reader);
            mask &= -129;
         }
      }

      reader.endObject();
      SavePassportDetailsDataRequestDto result;
      // -256 has exactly bits 0 to 7 clear, so this matches only when all eight keys appeared. For
      // example, if email is absent, bit 7 stays set, the mask ends at -128, and the reflective
      // branch runs. A key sent with a null value still counts as present.
      if (mask == -256) {
         result = new SavePassportDetailsDataRequestDto(name, nickName, country, nationality, passportNumber, expiryDate, birthDate, email);
      } else {
         // Missing fields: the synthetic constructor fills in the defaults marked in the mask
         try {
            // Reading the volatile field once into a local keeps the null check and the later use
            // on the same reference.
            Constructor<SavePassportDetailsDataRequestDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = SavePassportDetailsDataRequestDto.class.getDeclaredConstructor(java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // Fields that never appeared are passed as null. The trailing null goes to the
            // marker-typed last parameter.
            result = localConstructor.newInstance(name, nickName, country, nationality, passportNumber, expiryDate, birthDate, email, mask, (Object)null);
         } catch (ReflectiveOperationException e) {
            // Lookup failures and exceptions thrown inside the constructor leave as unchecked
            // throws rather than IOException. Exceptions from inside the constructor arrive
            // wrapped in InvocationTargetException.
            throw sneakyThrow(e);
         }
      }

      return result;
   }

   @Override
   public void toJson(JsonWriter writer, SavePassportDetailsDataRequestDto value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Each name is emitted before its value whether or not the getter returns null. How a
         // null value ends up in the output depends on the writer and the string adapter.
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, value_.getName());
         writer.name("nickName");
         this.stringAdapter.toJson(writer, value_.getNickName());
         writer.name("country");
         this.stringAdapter.toJson(writer, value_.getCountry());
         writer.name("nationality");
         this.stringAdapter.toJson(writer, value_.getNationality());
         writer.name("passportNumber");
         this.stringAdapter.toJson(writer, value_.getPassportNumber());
         writer.name("expiryDate");
         this.stringAdapter.toJson(writer, value_.getExpiryDate());
         writer.name("birthDate");
         this.stringAdapter.toJson(writer, value_.getBirthDate());
         writer.name("email");
         this.stringAdapter.toJson(writer, value_.getEmail());
         writer.endObject();
      }
   }

   // Rethrows a checked exception unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes this cast unchecked, so the original exception is thrown as it is. The
      // RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler sees
      // that branch end.
      throw (T) thrown;
   }
}
