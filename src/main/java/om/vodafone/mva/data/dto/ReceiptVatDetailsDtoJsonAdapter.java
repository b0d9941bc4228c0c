/*
 * Converts between a JSON object with the string properties "vatNumber" and "vatInfo" and a
 * ReceiptVatDetailsDto, using one String adapter from the supplied Moshi instance for both.
 * fromJson walks the object's names and records in a bit mask which properties appeared. It then
 * builds the result through the two-argument constructor when both were present, or through a
 * reflectively found constructor that also takes the mask. toJson writes both properties back in a
 * fixed order. The cached constructor is the only field written after construction.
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

public final class ReceiptVatDetailsDtoJsonAdapter extends JsonAdapter<ReceiptVatDetailsDto> {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public volatile Constructor<ReceiptVatDetailsDto> constructorRef;

   public ReceiptVatDetailsDtoJsonAdapter(Moshi moshi) {
      super();
      // Each name's position here is the index selectName returns, so this order must match the
      // case numbers below and the mask bit each case clears.
      JsonReader.Options options = JsonReader.Options.of(new String[]{"vatNumber", "vatInfo"});
      this.options = options;
      JsonAdapter<String> stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "vatNumber");
      this.stringAdapter = stringAdapter;
   }

   @Override
   public ReceiptVatDetailsDto fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         String vatNumber = null;
         String vatInfo = null;
         // A set bit means a property not yet seen: bit 0 is vatNumber and bit 1 is vatInfo, and
         // -1 starts with every bit set.
         int mask = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
            case -1:
               // Names not in options yield -1 and are dropped together with their value, so extra
               // properties are ignored.
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               vatNumber = this.stringAdapter.fromJson(reader);
               mask &= -2;
               break;
            case 1:
               vatInfo = this.stringAdapter.fromJson(reader);
               mask &= -3;
            }
         }

         reader.endObject();
         ReceiptVatDetailsDto result;
         // With both read, -1 & -2 & -3 is -4; if vatInfo is missing the mask is -2, bit 1 is
         // still set, and the reflective branch runs.
         if (mask == -4) {
            result = new ReceiptVatDetailsDto(vatNumber, vatInfo);
         } else {
            // Two threads racing here may each look the constructor up, which only stores an
            // equivalent one twice.
            Constructor<ReceiptVatDetailsDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = ReceiptVatDetailsDto.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            Object instance = localConstructor.newInstance(vatNumber, vatInfo, mask, null);
            result = (ReceiptVatDetailsDto)instance;
         }

         return result;
      } catch (Throwable throwable) {
         // IOException and reflective failures, including the wrapper newInstance throws when the
         // constructor itself fails, are rethrown unchanged and unchecked.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ReceiptVatDetailsDto value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("vatNumber");
         this.stringAdapter.toJson(writer, value.getVatNumber());
         writer.name("vatInfo");
         this.stringAdapter.toJson(writer, value.getVatInfo());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(ReceiptVatDetailsDto)";
   }

   // Rethrows any throwable unchecked, since the reflective calls declare checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
