/*
 * Converts between a JSON object with seven string properties ("name", "birthDate",
 * "passportNumber", "type", "expiryDate", "nationality" and "country") and a
 * SavePassportDetailsDataForUpdateRequestDto. One String adapter from Moshi reads and writes every
 * property. fromJson walks the object, stores each recognised value in its local and clears that
 * property's bit in a mask. With all seven present it calls the seven-argument constructor.
 * Otherwise it passes the mask to a reflectively found constructor, which is cached in
 * constructorRef.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class SavePassportDetailsDataForUpdateRequestDtoJsonAdapter extends JsonAdapter<SavePassportDetailsDataForUpdateRequestDto> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public volatile Constructor<SavePassportDetailsDataForUpdateRequestDto> constructorRef;

   public SavePassportDetailsDataForUpdateRequestDtoJsonAdapter(Moshi moshi) {
      super();
      // The index of each name here, 0 for name up to 6 for country, selects the case below and
      // the mask bit it clears, so adding or reordering names means changing all three together.
      JsonReader.Options options = JsonReader.Options.of(new String[]{"name", "birthDate", "passportNumber", "type", "expiryDate", "nationality", "country"});
      this.options = options;
      JsonAdapter<String> stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "name");
      this.stringAdapter = stringAdapter;
   }

   @Override
   public SavePassportDetailsDataForUpdateRequestDto fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String name = null;
         String birthDate = null;
         String passportNumber = null;
         String type = null;
         String expiryDate = null;
         String nationality = null;
         String country = null;
         // Bits 0 to 6 track the seven properties in options order; -1 starts with all of them
         // set.
         int mask = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
            case -1:
               reader.skipName();
               // Unknown names, which selectName reports as -1, are skipped with their values so
               // they cannot shift the other fields.
               reader.skipValue();
               break;
            case 0:
               name = this.stringAdapter.fromJson(reader);
               mask &= -2;
               break;
            case 1:
               birthDate = this.stringAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               passportNumber = this.stringAdapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               type = this.stringAdapter.fromJson(reader);
               mask &= -9;
               break;
            case 4:
               expiryDate = this.stringAdapter.fromJson(reader);
               // Each case clears one bit: -17 clears bit 4 for expiryDate, and -33 and -65 clear
               // bits 5 and 6.
               mask &= -17;
               break;
            case 5:
               nationality = this.stringAdapter.fromJson(reader);
               mask &= -33;
               break;
            case 6:
               country = this.stringAdapter.fromJson(reader);
               mask &= -65;
            }
         }

         reader.endObject();
         SavePassportDetailsDataForUpdateRequestDto result;
         // -128 means bits 0 to 6 are all cleared; if only "type" is missing the mask is -128 | 8
         // = -120, and that value goes to the reflective constructor.
         if (mask == -128) {
            result = new SavePassportDetailsDataForUpdateRequestDto(name, birthDate, passportNumber, type, expiryDate, nationality, country);
         } else {
            Constructor<SavePassportDetailsDataForUpdateRequestDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The signature lists seven String parameters, then int for the mask and the marker
               // class.
               localConstructor = SavePassportDetailsDataForUpdateRequestDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // Missing properties are passed as null, and their still-set bits tell the class which
            // ones to fill itself.
            Object instance = localConstructor.newInstance(name, birthDate, passportNumber, type, expiryDate, nationality, country, mask, null);
            result = (SavePassportDetailsDataForUpdateRequestDto)instance;
         }

         return result;
      } catch (Throwable throwable) {
         // Anything thrown inside the try, checked or not, is rethrown as is.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, SavePassportDetailsDataForUpdateRequestDto value) throws IOException {
      if (value == null) {
         // A null DTO is refused with a NullPointerException, not written as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, value.getName());
         writer.name("birthDate");
         this.stringAdapter.toJson(writer, value.getBirthDate());
         writer.name("passportNumber");
         this.stringAdapter.toJson(writer, value.getPassportNumber());
         writer.name("type");
         this.stringAdapter.toJson(writer, value.getType());
         writer.name("expiryDate");
         this.stringAdapter.toJson(writer, value.getExpiryDate());
         writer.name("nationality");
         this.stringAdapter.toJson(writer, value.getNationality());
         writer.name("country");
         this.stringAdapter.toJson(writer, value.getCountry());
         // The object is closed only after all seven properties have been written, in options
         // order.
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SavePassportDetailsDataForUpdateRequestDto)";
   }

   // Rethrows any throwable unchecked, since the reflective calls declare checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
