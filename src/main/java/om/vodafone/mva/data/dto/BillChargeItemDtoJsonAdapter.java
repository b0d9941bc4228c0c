/*
 * Converts between BillChargeItemDto and a JSON object with icon, title, price and items. The
 * items key holds a list of BillChargeItemItemDto, decoded through a list adapter from Moshi.
 * fromJson clears a mask bit for each key it reads. It builds the DTO directly when the mask shows
 * all four, or otherwise through a reflective constructor that is looked up once and then kept.
 * toJson writes the four keys back in option order.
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
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class BillChargeItemDtoJsonAdapter extends JsonAdapter {
   public volatile Constructor<BillChargeItemDto> constructorRef;
   public final JsonReader.Options options;
   /**
    * Shared by icon and title, both String.
    */
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<PriceDto> priceAdapter;
   /**
    * Each list element is decoded by the BillChargeItemItemDto adapter that Moshi supplies for
    * this parameterized type.
    */
   public final JsonAdapter<List<BillChargeItemItemDto>> itemListAdapter;

   public BillChargeItemDtoJsonAdapter(Moshi moshi) {
      super();
      kotlinx.coroutines.g0.k(moshi, "moshi");
      this.options = JsonReader.Options.of("icon", "title", "price", "items");
      Class<String> stringClass = String.class;
      EmptySet emptySet = EmptySet.INSTANCE;
      this.stringAdapter = moshi.adapter(stringClass, emptySet, "icon");
      this.priceAdapter = moshi.adapter(PriceDto.class, emptySet, "price");
      this.itemListAdapter = moshi.adapter(Types.newParameterizedType(List.class, BillChargeItemItemDto.class), emptySet, "items");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         kotlinx.coroutines.g0.k(reader, "reader");
         reader.beginObject();
         // Bit 0 is icon, bit 1 title, bit 2 price and bit 3 items. Each is cleared when its key
         // is read, even if the value is JSON null.
         int mask = -1;
         String icon = null;
         String title = null;
         PriceDto price = null;
         List<BillChargeItemItemDto> items = null;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index == 3) {
                           items = this.itemListAdapter.fromJson(reader);
                           mask &= -9;
                        }
                     } else {
                        price = this.priceAdapter.fromJson(reader);
                        mask &= -5;
                     }
                  } else {
                     title = this.stringAdapter.fromJson(reader);
                     mask &= -3;
                  }
               } else {
                  icon = this.stringAdapter.fromJson(reader);
                  mask &= -2;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // All properties were read, so the primary constructor can be used.
         if (mask == -16) {
            return new BillChargeItemDto(icon, title, price, items);
         } else {
            Constructor<BillChargeItemDto> constructor = this.constructorRef;
            if (constructor == null) {
               // Looked up only while constructorRef is null. Later calls reuse the stored
               // Constructor without another reflective search.
               constructor = BillChargeItemDto.class.getDeclaredConstructor(String.class, String.class, PriceDto.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               kotlinx.coroutines.g0.j(constructor, "BillChargeItemDto::class…his.constructorRef = it }");
            }

            Object instance = constructor.newInstance(icon, title, price, items, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (BillChargeItemDto)instance;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      // A value that is not a BillChargeItemDto throws ClassCastException here, before anything is
      // written.
      BillChargeItemDto dto = (BillChargeItemDto)value;
      kotlinx.coroutines.g0.k(writer, "writer");
      Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("icon");
      this.stringAdapter.toJson(writer, dto.getIcon());
      writer.name("title");
      this.stringAdapter.toJson(writer, dto.getTitle());
      writer.name("price");
      this.priceAdapter.toJson(writer, dto.getPrice());
      writer.name("items");
      // The items list is handed whole to the list adapter, which writes it as a JSON array.
      this.itemListAdapter.toJson(writer, dto.getItems());
      writer.endObject();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(37);
      builder.append("GeneratedJsonAdapter(");
      builder.append("BillChargeItemDto");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows reflective checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
