/*
 * Converts between BalanceListDto and a paged JSON object: four Integer fields (pageNumber,
 * pageSize, totalPages, totalElements) and a content list of BalanceDto. Each list element is
 * handed to the BalanceDto adapter that Moshi supplies. fromJson records present keys in a
 * bitmask. It uses the five-argument constructor when all appear and a cached reflective
 * constructor with the mask otherwise. toJson writes the five keys in the same order.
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

public final class BalanceListDtoJsonAdapter extends JsonAdapter {
   public volatile Constructor<BalanceListDto> constructorRef;
   public final JsonReader.Options options;
   /**
    * A single boxed Integer adapter serves all four paging keys, so each can hold null.
    */
   public final JsonAdapter<Integer> integerAdapter;
   public final JsonAdapter<List<BalanceDto>> balanceListAdapter;

   public BalanceListDtoJsonAdapter(Moshi moshi) {
      super();
      kotlinx.coroutines.g0.k(moshi, "moshi");
      // The order sets the selectName index: 0 pageNumber through 4 content.
      this.options = JsonReader.Options.of("pageNumber", "pageSize", "totalPages", "totalElements", "content");
      Class<Integer> integerClass = Integer.class;
      EmptySet emptySet = EmptySet.INSTANCE;
      this.integerAdapter = moshi.adapter(integerClass, emptySet, "pageNumber");
      this.balanceListAdapter = moshi.adapter(Types.newParameterizedType(List.class, BalanceDto.class), emptySet, "content");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         kotlinx.coroutines.g0.k(reader, "reader");
         reader.beginObject();
         // Bits 0 to 4 stand for the five keys in option order. Each read clears its bit.
         int mask = -1;
         Integer pageNumber = null;
         Integer pageSize = null;
         Integer totalPages = null;
         Integer totalElements = null;
         List<BalanceDto> content = null;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index == 4) {
                              content = this.balanceListAdapter.fromJson(reader);
                              mask &= -17;
                           }
                        } else {
                           totalElements = this.integerAdapter.fromJson(reader);
                           mask &= -9;
                        }
                     } else {
                        totalPages = this.integerAdapter.fromJson(reader);
                        mask &= -5;
                     }
                  } else {
                     pageSize = this.integerAdapter.fromJson(reader);
                     mask &= -3;
                  }
               } else {
                  pageNumber = this.integerAdapter.fromJson(reader);
                  mask &= -2;
               }
            } else {
               reader.skipName();
               // Values under unknown names are skipped whole, so extra fields in the response do
               // not break parsing.
               reader.skipValue();
            }
         }

         reader.endObject();
         // All properties were read, so the primary constructor can be used.
         if (mask == -32) {
            return new BalanceListDto(pageNumber, pageSize, totalPages, totalElements, content);
         } else {
            Constructor<BalanceListDto> constructor = this.constructorRef;
            if (constructor == null) {
               // The first four parameters are Integer.class, not the primitive int, to match the
               // boxed properties. Integer.TYPE that follows is the primitive mask.
               constructor = BalanceListDto.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.class, Integer.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               kotlinx.coroutines.g0.j(constructor, "BalanceListDto::class.ja…his.constructorRef = it }");
            }

            // The mask goes in as an int after content, followed by null for the marker parameter.
            Object instance = constructor.newInstance(pageNumber, pageSize, totalPages, totalElements, content, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (BalanceListDto)instance;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      BalanceListDto dto = (BalanceListDto)value;
      kotlinx.coroutines.g0.k(writer, "writer");
      Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("pageNumber");
      // Each Integer getter value is passed to the shared adapter under its own key.
      this.integerAdapter.toJson(writer, dto.getPageNumber());
      writer.name("pageSize");
      this.integerAdapter.toJson(writer, dto.getPageSize());
      writer.name("totalPages");
      this.integerAdapter.toJson(writer, dto.getTotalPages());
      writer.name("totalElements");
      this.integerAdapter.toJson(writer, dto.getTotalElements());
      writer.name("content");
      this.balanceListAdapter.toJson(writer, dto.getContent());
      writer.endObject();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(34);
      builder.append("GeneratedJsonAdapter(");
      builder.append("BalanceListDto");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows reflective checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
