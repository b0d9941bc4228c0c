/*
 * Reads and writes a PoiCountryDto as a JSON object with keys "code" and "label", using one String
 * adapter from Moshi for both. Reading tracks the present keys in a bit mask. When both keys
 * appeared it calls the plain two-argument constructor; otherwise it uses a lazily cached
 * reflective constructor that fills defaults for the missing ones.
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

public final class PoiCountryDtoJsonAdapter extends JsonAdapter<PoiCountryDto> {
   public volatile Constructor<PoiCountryDto> constructorRef;
   public final JsonReader.Options options;
   /**
    * One instance serves both fields, though it is requested under the name "code" only.
    */
   public final JsonAdapter<String> stringAdapter;

   public PoiCountryDtoJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("code", "label");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
   }

   @Override
   public PoiCountryDto fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Bit 0 tracks "code" and bit 1 tracks "label". An object with neither key leaves the
         // mask at -1, so both fields take their defaults.
         int mask0 = -1;
         String code = null;
         String label = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               // selectName returns -1 for names outside options; skipping both the name and the
               // value keeps the reader aligned on the next key.
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  code = this.stringAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  label = this.stringAdapter.fromJson(reader);
                  mask0 &= -3;
                  break;
            }
         }

         reader.endObject();
         PoiCountryDto result;
         // A cleared bit marks a field read from the JSON; missing fields take their defaults via the synthetic constructor.
         if (mask0 == -4) {
            result = new PoiCountryDto(code, label);
         } else {
            Constructor<PoiCountryDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The parameter list must be the two strings, then the int mask, then the marker
               // class; a mismatch surfaces as NoSuchMethodException, rethrown unchanged.
               localConstructor = PoiCountryDto.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }
            Object instance = localConstructor.newInstance(code, label, mask0, null);
            result = (PoiCountryDto) instance;
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, PoiCountryDto value_) throws IOException {
      // A null object is rejected before any output, so a partial JSON object is never started.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("code");
      this.stringAdapter.toJson(writer, value_.getCode());
      writer.name("label");
      this.stringAdapter.toJson(writer, value_.getLabel());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(PoiCountryDto)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
