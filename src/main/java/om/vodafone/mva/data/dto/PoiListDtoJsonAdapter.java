/*
 * Reads and writes a PoiListDto: one page of PoiDto results with pageNumber, pageSize, totalPages,
 * totalElements and content keys. The four counts share one Integer adapter. Content uses a
 * List<PoiDto> adapter, which hands each element to the PoiDto adapter. Reading records which keys
 * appeared in a five-bit mask and uses the direct constructor only when all five were present.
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

public final class PoiListDtoJsonAdapter extends JsonAdapter<PoiListDto> {
   public volatile Constructor<PoiListDto> constructorRef;
   public final JsonReader.Options options;
   /**
    * Boxed Integer rather than int, so each count is held as an object that can be null.
    */
   public final JsonAdapter<Integer> integerAdapter;
   public final JsonAdapter<List<PoiDto>> contentAdapter;

   public PoiListDtoJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("pageNumber", "pageSize", "totalPages", "totalElements", "content");
      Class<Integer> integerType = Integer.class;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      // Requested once under the name "pageNumber" and reused for all four count keys.
      this.integerAdapter = moshi.adapter(integerType, noAnnotations, "pageNumber");
      this.contentAdapter = moshi.adapter(Types.newParameterizedType(List.class, PoiDto.class), noAnnotations, "content");
   }

   @Override
   public PoiListDto fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Bits 0 to 3 track the four counts and bit 4 tracks content; if all five keys are
         // present the mask becomes ~31 = -32.
         int mask0 = -1;
         Integer pageNumber = null;
         Integer pageSize = null;
         Integer totalPages = null;
         Integer totalElements = null;
         List<PoiDto> content = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  pageNumber = this.integerAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  pageSize = this.integerAdapter.fromJson(reader);
                  mask0 &= -3;
                  break;
               case 2:
                  totalPages = this.integerAdapter.fromJson(reader);
                  mask0 &= -5;
                  break;
               case 3:
                  totalElements = this.integerAdapter.fromJson(reader);
                  mask0 &= -9;
                  break;
               case 4:
                  // Clearing bit 4 (-17 = ~16) marks content as read whatever the delegate
                  // returned, so the constructor then uses that value instead of a default.
                  content = this.contentAdapter.fromJson(reader);
                  mask0 &= -17;
                  break;
            }
         }

         reader.endObject();
         PoiListDto result;
         // A cleared bit marks a field read from the JSON; missing fields take their defaults via the synthetic constructor.
         if (mask0 == -32) {
            result = new PoiListDto(pageNumber, pageSize, totalPages, totalElements, content);
         } else {
            Constructor<PoiListDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = PoiListDto.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.class, Integer.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // Example: a body with only "content" leaves the mask at -17 with bits 0 to 3 still
            // set, so all four counts take defaults while content is the parsed list.
            Object instance = localConstructor.newInstance(pageNumber, pageSize, totalPages, totalElements, content, mask0, null);
            result = (PoiListDto) instance;
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, PoiListDto value_) throws IOException {
      // Null objects are refused up front; the five keys are then written in the same order as
      // options.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("pageNumber");
      this.integerAdapter.toJson(writer, value_.getPageNumber());
      writer.name("pageSize");
      this.integerAdapter.toJson(writer, value_.getPageSize());
      writer.name("totalPages");
      this.integerAdapter.toJson(writer, value_.getTotalPages());
      writer.name("totalElements");
      this.integerAdapter.toJson(writer, value_.getTotalElements());
      writer.name("content");
      this.contentAdapter.toJson(writer, value_.getContent());
      writer.endObject();
   }

   @Override
   public String toString() {
      // Fixed label naming the handled type, independent of any field values.
      return "GeneratedJsonAdapter(PoiListDto)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased at runtime, so the original throwable propagates as-is; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
