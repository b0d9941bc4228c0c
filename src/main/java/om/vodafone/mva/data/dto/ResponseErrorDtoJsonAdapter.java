/*
 * Converts between a JSON object with the string properties "errCode", "message" and "action" and
 * a ResponseErrorDto. One String adapter from Moshi reads and writes all three. fromJson clears
 * one mask bit per property it meets and skips unknown names. It calls the three-argument
 * constructor only when all three were present, and otherwise passes the mask to a reflectively
 * found constructor cached in constructorRef. toJson emits the three properties in the declared
 * order.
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

public final class ResponseErrorDtoJsonAdapter extends JsonAdapter<ResponseErrorDto> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public volatile Constructor<ResponseErrorDto> constructorRef;

   public ResponseErrorDtoJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options options = JsonReader.Options.of(new String[]{"errCode", "message", "action"});
      this.options = options;
      // One String adapter serves all three properties; the name passed is only that of the first.
      JsonAdapter<String> stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "errCode");
      this.stringAdapter = stringAdapter;
   }

   @Override
   public ResponseErrorDto fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String errCode = null;
         String message = null;
         String action = null;
         // Bits 0, 1 and 2 stand for errCode, message and action; all start set in -1.
         int mask = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               errCode = this.stringAdapter.fromJson(reader);
               mask &= -2;
               break;
            case 1:
               message = this.stringAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               action = this.stringAdapter.fromJson(reader);
               // -5 clears bit 2; each case clears exactly the bit matching its index in options.
               mask &= -5;
            }
         }

         reader.endObject();
         ResponseErrorDto result;
         // All three read gives -1 & -2 & -3 & -5 = -8; if action is missing the mask is -4, bit 2
         // is still set, and that value goes to the reflective constructor.
         if (mask == -8) {
            result = new ResponseErrorDto(errCode, message, action);
         } else {
            Constructor<ResponseErrorDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = ResponseErrorDto.class.getDeclaredConstructor(String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // Arguments follow the declared parameter order, with the mask fourth and null for the
            // marker last.
            Object instance = localConstructor.newInstance(errCode, message, action, mask, null);
            result = (ResponseErrorDto)instance;
         }

         return result;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ResponseErrorDto value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Properties are written in the same order as options, each through the shared String
         // adapter.
         writer.beginObject();
         writer.name("errCode");
         this.stringAdapter.toJson(writer, value.getErrCode());
         writer.name("message");
         this.stringAdapter.toJson(writer, value.getMessage());
         writer.name("action");
         this.stringAdapter.toJson(writer, value.getAction());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ResponseErrorDto)";
   }

   // Rethrows any throwable unchecked, since the reflective calls declare checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
