/*
 * Converts a pair of telephone-number lists to and from a JSON object with the keys standard and
 * premium. Both lists are read and written by one List<TelNumberWithMsisdnDto> adapter. fromJson
 * clears one mask bit per key found. It then builds the result directly when both keys appeared,
 * or otherwise through a reflective constructor cached in constructorRef.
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

import kotlin.collections.EmptySet;

public final class TelNumberListDtoJsonAdapter extends JsonAdapter<TelNumberListDto> {
   public final JsonAdapter<List<TelNumberWithMsisdnDto>> listAdapter;

   public final JsonReader.Options options;

   /**
    * Populated once, on the first payload that lacks a key, and reused afterwards. It is volatile
    * so the stored reference is visible across threads.
    */
   public volatile Constructor<TelNumberListDto> constructorRef;

   public TelNumberListDtoJsonAdapter(Moshi moshi) {
      // The JSON keys standard and premium map to the getters getStandardNumberList and
      // getPremiumNumberList in toJson.
      this.options = JsonReader.Options.of(new String[]{"standard", "premium"});
      // A single adapter serves both lists because they have the same element type.
      this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, TelNumberWithMsisdnDto.class), EmptySet.INSTANCE, "standardNumberList");
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(TelNumberListDto)";
   }

   @Override
   public TelNumberListDto fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      // Each field read clears its bit; all bits cleared means every field was present
      int mask = -1;
      List<TelNumberWithMsisdnDto> standard = null;
      List<TelNumberWithMsisdnDto> premium = null;

      while(reader.hasNext()) {
         // Any key other than standard or premium gives -1. That case consumes the key and its
         // value.
         switch(reader.selectName(this.options)) {
         case -1:
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            standard = this.listAdapter.fromJson(reader);
            // Bit 0 marks standard and bit 1, cleared with -3 below, marks premium.
            mask &= -2;
            break;
         case 1:
            premium = this.listAdapter.fromJson(reader);
            mask &= -3;
         }
      }

      reader.endObject();
      TelNumberListDto result;
      // -4 means bits 0 and 1 are both clear. If only premium is missing, bit 1 stays set, the
      // mask is -2, and the else branch runs.
      if (mask == -4) {
         result = new TelNumberListDto(standard, premium);
      } else {
         // Missing fields: the synthetic constructor fills in the defaults marked in the mask
         try {
            Constructor<TelNumberListDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The list parameters are given as the raw List class because the type argument is
               // erased.
               localConstructor = TelNumberListDto.class.getDeclaredConstructor(List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // A missing list is passed as null, with the mask indicating which one it was.
            result = localConstructor.newInstance(standard, premium, mask, (Object)null);
         } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
         }
      }

      return result;
   }

   @Override
   public void toJson(JsonWriter writer, TelNumberListDto value_) throws IOException {
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("standard");
         // The getter for standardNumberList is written under the JSON key standard, so a round
         // trip keeps the names that fromJson expects.
         this.listAdapter.toJson(writer, value_.getStandardNumberList());
         writer.name("premium");
         this.listAdapter.toJson(writer, value_.getPremiumNumberList());
         writer.endObject();
      }
   }

   // Rethrows a checked exception unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast a no-op, so the caught ReflectiveOperationException propagates as
      // it is.
      throw (T) thrown;
   }
}
