/*
 * Reads and writes a PoiServiceDto as a JSON object with keys "id", "code", "label" and "deleted",
 * using an Integer, a String and a Boolean delegate adapter from Moshi. The String adapter serves
 * both code and label. Reading notes in a four-bit mask which keys appeared. It builds the result
 * through the direct constructor, or through a lazily cached constructor that supplies defaults
 * when any key is missing.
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

public final class PoiServiceDtoJsonAdapter extends JsonAdapter<PoiServiceDto> {
   public volatile Constructor<PoiServiceDto> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> idAdapter;
   public final JsonAdapter<String> codeAdapter;
   /**
    * Boxed Boolean, so the deleted flag is held as an object rather than a primitive.
    */
   public final JsonAdapter<Boolean> deletedAdapter;

   public PoiServiceDtoJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("id", "code", "label", "deleted");
      Class<Integer> idType = Integer.class;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      this.idAdapter = moshi.adapter(idType, noAnnotations, "id");
      this.codeAdapter = moshi.adapter(String.class, noAnnotations, "code");
      this.deletedAdapter = moshi.adapter(Boolean.class, noAnnotations, "deleted");
   }

   @Override
   public PoiServiceDto fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Bits 0 to 3 stand for id, code, label and deleted in options order; if all four are
         // read the mask becomes ~15 = -16.
         int mask0 = -1;
         Integer id = null;
         String code = null;
         String label = null;
         Boolean deleted = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = this.idAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  code = this.codeAdapter.fromJson(reader);
                  mask0 &= -3;
                  break;
               case 2:
                  // Label is read by the same String adapter as code but clears its own bit 2.
                  label = this.codeAdapter.fromJson(reader);
                  mask0 &= -5;
                  break;
               case 3:
                  deleted = this.deletedAdapter.fromJson(reader);
                  mask0 &= -9;
                  break;
            }
         }

         reader.endObject();
         PoiServiceDto result;
         // A cleared bit marks a field read from the JSON; missing fields take their defaults via the synthetic constructor.
         if (mask0 == -16) {
            result = new PoiServiceDto(id, code, label, deleted);
         } else {
            Constructor<PoiServiceDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The parameters are the four field types, then the int mask and the marker class;
               // the Constructor is kept in constructorRef for later incomplete objects.
               localConstructor = PoiServiceDto.class.getDeclaredConstructor(Integer.class, String.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // Example: an object holding only "id" and "deleted" leaves the mask at -1 & -2 & -9 =
            // -10. Bits 1 and 2 are still set, so code and label take defaults.
            Object instance = localConstructor.newInstance(id, code, label, deleted, mask0, null);
            result = (PoiServiceDto) instance;
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, PoiServiceDto value_) throws IOException {
      // Null objects fail at once; otherwise all four keys are written in options order, with code
      // and label going through the shared String adapter.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("id");
      this.idAdapter.toJson(writer, value_.getId());
      writer.name("code");
      this.codeAdapter.toJson(writer, value_.getCode());
      writer.name("label");
      this.codeAdapter.toJson(writer, value_.getLabel());
      writer.name("deleted");
      this.deletedAdapter.toJson(writer, value_.getDeleted());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(PoiServiceDto)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
