/*
 * Converts between a JSON object holding an "errors" array and a ResponseErrorBodyDto, with
 * element conversion delegated to a Moshi adapter for List of ResponseErrorDto. fromJson reads the
 * array if present and notes in a one-bit mask whether it was. When the key appeared, the
 * one-argument constructor is called directly. When it did not, a reflectively found constructor
 * receives the mask, and that constructor is cached for later calls. toJson writes the list back
 * under the same key.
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
import java.util.Set;

import kotlin.collections.EmptySet;

public final class ResponseErrorBodyDtoJsonAdapter extends JsonAdapter<ResponseErrorBodyDto> {
   public final JsonReader.Options options;
   public final JsonAdapter<List<ResponseErrorDto>> listOfResponseErrorDtoAdapter;
   public volatile Constructor<ResponseErrorBodyDto> constructorRef;

   public ResponseErrorBodyDtoJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options options = JsonReader.Options.of(new String[]{"errors"});
      this.options = options;
      // Requesting the parameterized list type gets an adapter that converts every element with
      // the adapter for ResponseErrorDto.
      JsonAdapter<List<ResponseErrorDto>> listOfResponseErrorDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, ResponseErrorDto.class), (Set) EmptySet.INSTANCE, "errors");
      this.listOfResponseErrorDtoAdapter = listOfResponseErrorDtoAdapter;
   }

   @Override
   public ResponseErrorBodyDto fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         List<ResponseErrorDto> errors = null;
         // Bit 0 of the mask stands for "errors" and stays set until that key is read.
         int mask = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               errors = this.listOfResponseErrorDtoAdapter.fromJson(reader);
               // Any value under the key clears the bit, whatever it holds; only an absent key
               // leaves it set.
               mask &= -2;
            }
         }

         reader.endObject();
         ResponseErrorBodyDto result;
         // -2 means the key appeared; an object without "errors" ends with -1 and takes the
         // reflective branch.
         if (mask == -2) {
            result = new ResponseErrorBodyDto(errors);
         } else {
            Constructor<ResponseErrorBodyDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // If the class has no constructor of this shape, getDeclaredConstructor throws
               // NoSuchMethodException, which sneakyThrow rethrows unchecked.
               localConstructor = ResponseErrorBodyDto.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            Object instance = localConstructor.newInstance(errors, mask, null);
            result = (ResponseErrorBodyDto)instance;
         }

         return result;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ResponseErrorBodyDto value) throws IOException {
      if (value == null) {
         // A null value is rejected here rather than written as JSON null.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("errors");
         this.listOfResponseErrorDtoAdapter.toJson(writer, value.getErrors());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ResponseErrorBodyDto)";
   }

   // Rethrows any throwable unchecked, since the reflective calls declare checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
