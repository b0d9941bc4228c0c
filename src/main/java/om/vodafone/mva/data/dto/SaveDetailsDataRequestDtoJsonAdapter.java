/*
 * Converts between a JSON object with the string properties "name", "nickname", "alternativePhone"
 * and "email" and a SaveDetailsDataRequestDto. One String adapter from Moshi handles all four.
 * fromJson marks each property it reads by clearing a bit in a mask and ignores names it does not
 * know. With all four present it calls the four-argument constructor. With any missing it hands
 * the mask to a reflectively found constructor, which it caches. toJson writes all four properties
 * in a fixed order.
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

public final class SaveDetailsDataRequestDtoJsonAdapter extends JsonAdapter<SaveDetailsDataRequestDto> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public volatile Constructor<SaveDetailsDataRequestDto> constructorRef;

   public SaveDetailsDataRequestDtoJsonAdapter(Moshi moshi) {
      super();
      // Indices 0 to 3 follow this array, and each case below clears bit 0 to 3 to match.
      JsonReader.Options options = JsonReader.Options.of(new String[]{"name", "nickname", "alternativePhone", "email"});
      this.options = options;
      JsonAdapter<String> stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "name");
      this.stringAdapter = stringAdapter;
   }

   @Override
   public SaveDetailsDataRequestDto fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String name = null;
         String nickname = null;
         String alternativePhone = null;
         String email = null;
         // Bits 0 to 3 stand for name, nickname, alternativePhone and email; -1 has them all set.
         int mask = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
            case -1:
               reader.skipName();
               // skipValue passes over a whole nested value, so an unknown key holding an object
               // or array is dropped entirely.
               reader.skipValue();
               break;
            case 0:
               name = this.stringAdapter.fromJson(reader);
               mask &= -2;
               break;
            case 1:
               nickname = this.stringAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               alternativePhone = this.stringAdapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               email = this.stringAdapter.fromJson(reader);
               // -9 clears bit 3, the email bit.
               mask &= -9;
            }
         }

         reader.endObject();
         SaveDetailsDataRequestDto result;
         // All four read gives -16; with only name and email read, -1 & -2 & -9 is -10, bits 1 and
         // 2 stay set, and the reflective branch runs.
         if (mask == -16) {
            result = new SaveDetailsDataRequestDto(name, nickname, alternativePhone, email);
         } else {
            Constructor<SaveDetailsDataRequestDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The lookup needs the four String parameters in order, then int for the mask and
               // the marker class.
               localConstructor = SaveDetailsDataRequestDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // Absent properties are passed as null, and the mask's set bits tell the constructor
            // which ones they are.
            Object instance = localConstructor.newInstance(name, nickname, alternativePhone, email, mask, null);
            result = (SaveDetailsDataRequestDto)instance;
         }

         return result;
      } catch (Throwable throwable) {
         // Exceptions from reading or from reflection leave this method unchanged and unchecked.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, SaveDetailsDataRequestDto value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // The order of written properties matches options, though readers of this JSON find them
         // by name, not position.
         writer.beginObject();
         writer.name("name");
         this.stringAdapter.toJson(writer, value.getName());
         writer.name("nickname");
         this.stringAdapter.toJson(writer, value.getNickname());
         writer.name("alternativePhone");
         this.stringAdapter.toJson(writer, value.getAlternativePhone());
         writer.name("email");
         this.stringAdapter.toJson(writer, value.getEmail());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(SaveDetailsDataRequestDto)";
   }

   // Rethrows any throwable unchecked, since the reflective calls declare checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
