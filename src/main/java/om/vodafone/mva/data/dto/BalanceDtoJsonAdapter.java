/*
 * Converts between BalanceDto and a JSON object of seven keys: five strings (date, category,
 * direction, title, time), a PriceDto price and a UsedQuantityDto usedQuantity. The constructor
 * sets up three Moshi adapters and the name table. fromJson dispatches each name by its index,
 * clears a mask bit per key read, and picks the direct or the reflective mask-taking constructor.
 * toJson writes all seven keys in a fixed order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class BalanceDtoJsonAdapter extends JsonAdapter {
   public volatile Constructor<BalanceDto> constructorRef;
   public final JsonReader.Options options;
   /**
    * One String adapter serves all five string keys.
    */
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<PriceDto> priceAdapter;
   public final JsonAdapter<UsedQuantityDto> usedQuantityAdapter;

   public BalanceDtoJsonAdapter(Moshi moshi) {
      super();
      kotlinx.coroutines.g0.k(moshi, "moshi");
      // Indices 0 to 6 from selectName map to these names in this order. The same indices are the
      // mask bits cleared in fromJson.
      this.options = JsonReader.Options.of("date", "category", "price", "direction", "title", "time", "usedQuantity");
      Class<String> stringClass = String.class;
      EmptySet emptySet = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(stringClass, emptySet, "date");
      this.priceAdapter = moshi.adapter(PriceDto.class, emptySet, "price");
      this.usedQuantityAdapter = moshi.adapter(UsedQuantityDto.class, emptySet, "usedQuantity");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         kotlinx.coroutines.g0.k(reader, "reader");
         reader.beginObject();
         // Bits 0 to 6 start set. Each case clears bit i for option i (-2, -3, -5, -9, -17, -33,
         // -65), so any remaining set bit names a key absent from the JSON.
         int mask = -1;
         String date = null;
         String category = null;
         PriceDto price = null;
         String direction = null;
         String title = null;
         String time = null;
         UsedQuantityDto usedQuantity = null;

         while(reader.hasNext()) {
            // Every index from 0 to 6 has a case, and -1 covers unknown names, so each name in the
            // object is either read or skipped.
            switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               date = this.stringAdapter.fromJson(reader);
               mask &= -2;
               break;
            case 1:
               category = this.stringAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               price = this.priceAdapter.fromJson(reader);
               mask &= -5;
               break;
            case 3:
               direction = this.stringAdapter.fromJson(reader);
               mask &= -9;
               break;
            case 4:
               title = this.stringAdapter.fromJson(reader);
               mask &= -17;
               break;
            case 5:
               time = this.stringAdapter.fromJson(reader);
               mask &= -33;
               break;
            case 6:
               usedQuantity = this.usedQuantityAdapter.fromJson(reader);
               // Case 6 is the last, so control leaves the switch without a break.
               mask &= -65;
            }
         }

         reader.endObject();
         // All properties were read, so the primary constructor can be used.
         if (mask == -128) {
            return new BalanceDto(date, category, price, direction, title, time, usedQuantity);
         } else {
            Constructor<BalanceDto> constructor = this.constructorRef;
            if (constructor == null) {
               // The types follow the constructor's property order exactly, with String at
               // positions 0, 1, 3, 4 and 5, then the int mask and the marker type.
               constructor = BalanceDto.class.getDeclaredConstructor(String.class, String.class, PriceDto.class, String.class, String.class, String.class, UsedQuantityDto.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               kotlinx.coroutines.g0.j(constructor, "BalanceDto::class.java.g…his.constructorRef = it }");
            }

            // Values are passed in the same order as the types above. The mask tells the
            // constructor which of them to replace with defaults.
            Object instance = constructor.newInstance(date, category, price, direction, title, time, usedQuantity, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (BalanceDto)instance;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      BalanceDto dto = (BalanceDto)value;
      kotlinx.coroutines.g0.k(writer, "writer");
      // Rejects a null DTO before beginObject, so nothing is written on failure.
      Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("date");
      this.stringAdapter.toJson(writer, dto.getDate());
      writer.name("category");
      this.stringAdapter.toJson(writer, dto.getCategory());
      writer.name("price");
      this.priceAdapter.toJson(writer, dto.getPrice());
      writer.name("direction");
      this.stringAdapter.toJson(writer, dto.getDirection());
      writer.name("title");
      this.stringAdapter.toJson(writer, dto.getTitle());
      writer.name("time");
      this.stringAdapter.toJson(writer, dto.getTime());
      writer.name("usedQuantity");
      this.usedQuantityAdapter.toJson(writer, dto.getUsedQuantity());
      writer.endObject();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(30);
      builder.append("GeneratedJsonAdapter(");
      builder.append("BalanceDto");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows reflective checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
