/*
 * Converts a telephone number entry to and from a JSON object with three string fields and a
 * nested price. One String adapter is shared by id, number and category, and a separate adapter
 * handles price. fromJson clears a mask bit for each key found and uses the plain constructor only
 * when all four were present. Otherwise it calls a reflective constructor, looked up once and kept
 * in constructorRef, that takes the mask.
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

public final class TelNumberWithMsisdnDtoJsonAdapter extends JsonAdapter<TelNumberWithMsisdnDto> {
   public final JsonAdapter<String> stringAdapter;

   public final JsonAdapter<PriceDto> priceAdapter;

   public final JsonReader.Options options;

   /**
    * Cached constructor for payloads missing a key. Volatile publication means a thread that finds
    * it set can use it without locking.
    */
   public volatile Constructor<TelNumberWithMsisdnDto> constructorRef;

   public TelNumberWithMsisdnDtoJsonAdapter(Moshi moshi) {
      // The order here ties id, number, category and price to switch cases 0 to 3 and to mask bits
      // 0 to 3.
      this.options = JsonReader.Options.of(new String[]{"id", "number", "category", "price"});
      // Reused for id, number and category because all three are strings.
      this.stringAdapter = moshi.adapter(java.lang.String.class, EmptySet.INSTANCE, "id");
      this.priceAdapter = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "price");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(TelNumberWithMsisdnDto)";
   }

   @Override
   public TelNumberWithMsisdnDto fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      String id = null;
      // Each field read clears its bit; all bits cleared means every field was present
      int mask = -1;
      String number = null;
      String category = null;
      PriceDto price = null;

      while(reader.hasNext()) {
         // selectName gives -1 for an unlisted key, and both the key and its value are then
         // discarded.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            id = this.stringAdapter.fromJson(reader);
            // Clears bit 0 for id. number, category and price clear bits 1, 2 and 3 with -3, -5
            // and -9.
            mask &= -2;
            break;
         case 1:
            number = this.stringAdapter.fromJson(reader);
            mask &= -3;
            break;
         case 2:
            category = this.stringAdapter.fromJson(reader);
            mask &= -5;
            break;
         case 3:
            price = this.priceAdapter.fromJson(reader);
            mask &= -9;
         }
      }

      reader.endObject();
      TelNumberWithMsisdnDto result;
      // -16 leaves bits 0 to 3 clear only when all four keys were read. For example, without
      // category, bit 2 stays set, the mask is -12, and construction goes through reflection.
      if (mask == -16) {
         result = new TelNumberWithMsisdnDto(id, number, category, price);
      } else {
         // Missing fields: the synthetic constructor fills in the defaults marked in the mask
         try {
            Constructor<TelNumberWithMsisdnDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The signature lists the three String types and PriceDto, then the int mask and
               // the marker type. It must line up with the target class or the lookup throws.
               localConstructor = TelNumberWithMsisdnDto.class.getDeclaredConstructor(java.lang.String.class, java.lang.String.class, java.lang.String.class, PriceDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // Missing fields are passed as null, and the final null fills the marker-typed
            // parameter.
            result = localConstructor.newInstance(id, number, category, price, mask, (Object)null);
         } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
         }
      }

      return result;
   }

   @Override
   public void toJson(JsonWriter writer, TelNumberWithMsisdnDto value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // All four keys are written in the same order that fromJson's options list them.
         writer.beginObject();
         writer.name("id");
         this.stringAdapter.toJson(writer, value_.getId());
         writer.name("number");
         this.stringAdapter.toJson(writer, value_.getNumber());
         writer.name("category");
         this.stringAdapter.toJson(writer, value_.getCategory());
         writer.name("price");
         this.priceAdapter.toJson(writer, value_.getPrice());
         writer.endObject();
      }
   }

   // Rethrows a checked exception unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception leave a method that does not declare it.
      throw (T) thrown;
   }
}
