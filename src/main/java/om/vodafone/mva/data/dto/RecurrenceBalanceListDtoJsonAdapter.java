/*
 * Converts between a JSON object holding a "recurrenceBalance" array and a
 * RecurrenceBalanceListDto, delegating the array's elements to a Moshi adapter for List of
 * PriceDto. fromJson tracks in a one-bit mask whether the property appeared. It uses the
 * one-argument constructor when the property appeared, and otherwise a reflective constructor that
 * is handed the mask. toJson writes the single property back. The constructor cache is filled
 * lazily, by the first object that lacks the property.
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

public final class RecurrenceBalanceListDtoJsonAdapter extends JsonAdapter<RecurrenceBalanceListDto> {
   public final JsonReader.Options options;
   public final JsonAdapter<List<PriceDto>> listOfPriceDtoAdapter;
   public volatile Constructor<RecurrenceBalanceListDto> constructorRef;

   public RecurrenceBalanceListDtoJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options options = JsonReader.Options.of(new String[]{"recurrenceBalance"});
      this.options = options;
      // The parameterized List of PriceDto type makes Moshi return an adapter that converts each
      // element, and the empty set asks for no qualifier annotations.
      JsonAdapter<List<PriceDto>> listOfPriceDtoAdapter = moshi.adapter(Types.newParameterizedType(List.class, PriceDto.class), (Set) EmptySet.INSTANCE, "recurrenceBalance");
      this.listOfPriceDtoAdapter = listOfPriceDtoAdapter;
   }

   @Override
   public RecurrenceBalanceListDto fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         List<PriceDto> recurrenceBalance = null;
         // Bit 0 stays set until recurrenceBalance is read, so a final value of -1 means the key
         // was absent.
         int mask = -1;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch(index) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               recurrenceBalance = this.listOfPriceDtoAdapter.fromJson(reader);
               // A duplicate key overwrites the earlier list and clears the same bit again, so the
               // last value wins.
               mask &= -2;
            }
         }

         reader.endObject();
         RecurrenceBalanceListDto result;
         // -1 & -2 is -2, meaning the property was present; an empty object keeps -1 and goes to
         // the reflective constructor.
         if (mask == -2) {
            result = new RecurrenceBalanceListDto(recurrenceBalance);
         } else {
            Constructor<RecurrenceBalanceListDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = RecurrenceBalanceListDto.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // The mask tells the class which parameters were absent, and the trailing null fills
            // the marker parameter that gives this constructor its distinct signature.
            Object instance = localConstructor.newInstance(recurrenceBalance, mask, null);
            result = (RecurrenceBalanceListDto)instance;
         }

         return result;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public void toJson(JsonWriter writer, RecurrenceBalanceListDto value) throws IOException {
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("recurrenceBalance");
         this.listOfPriceDtoAdapter.toJson(writer, value.getRecurrenceBalance());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(RecurrenceBalanceListDto)";
   }

   // Rethrows any throwable unchecked, since the reflective calls declare checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
