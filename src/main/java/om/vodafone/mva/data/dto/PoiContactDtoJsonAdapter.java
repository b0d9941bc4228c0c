/*
 * Reads and writes a PoiContactDto as a JSON object with keys "type" and "value". Each value goes
 * to a delegate adapter taken from the Moshi instance at construction. Reading records in a bit
 * mask which keys appeared. It then builds the object through the plain constructor or, when a key
 * was missing, through a cached reflective constructor that supplies defaults.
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

public final class PoiContactDtoJsonAdapter extends JsonAdapter<PoiContactDto> {
   /**
    * Filled lazily on the first incomplete object and reused afterwards; a race between threads
    * only repeats the same lookup.
    */
   public volatile Constructor<PoiContactDto> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<PoiCodeDto> typeAdapter;
   public final JsonAdapter<String> valueAdapter;

   public PoiContactDtoJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("type", "value");
      Class<PoiCodeDto> type = PoiCodeDto.class;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      this.typeAdapter = moshi.adapter(type, noAnnotations, "type");
      this.valueAdapter = moshi.adapter(String.class, noAnnotations, "value");
   }

   @Override
   public PoiContactDto fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Bit 0 stands for "type" and bit 1 for "value". If only "value" is present the mask
         // becomes -1 & -3 = -3, so bit 0 stays set and the type falls back to its default.
         int mask0 = -1;
         PoiCodeDto typeValue = null;
         String value = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // Unknown keys are skipped together with their values, and a repeated known key
               // overwrites the earlier value.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  typeValue = this.typeAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  value = this.valueAdapter.fromJson(reader);
                  mask0 &= -3;
                  break;
            }
         }

         reader.endObject();
         PoiContactDto result;
         // A cleared bit marks a field read from the JSON; missing fields take their defaults via the synthetic constructor.
         if (mask0 == -4) {
            result = new PoiContactDto(typeValue, value);
         } else {
            Constructor<PoiContactDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               localConstructor = PoiContactDto.class.getDeclaredConstructor(PoiCodeDto.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }
            // The mask is boxed into the varargs array and the trailing null fills the marker
            // parameter; exceptions thrown inside the constructor arrive wrapped in
            // InvocationTargetException.
            Object instance = localConstructor.newInstance(typeValue, value, mask0, null);
            result = (PoiContactDto) instance;
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, PoiContactDto value_) throws IOException {
      // A null object fails fast with NullPointerException before any output; otherwise both keys
      // are passed to the writer in a fixed order.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("type");
      this.typeAdapter.toJson(writer, value_.getType());
      writer.name("value");
      this.valueAdapter.toJson(writer, value_.getValue());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(PoiContactDto)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
