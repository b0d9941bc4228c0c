/*
 * Converts an AddressDetailCityDto to and from a JSON object with "name" and "zip" keys, using one
 * String adapter for both. fromJson clears a mask bit for each key it reads. When both keys are
 * present it calls the plain constructor; otherwise it calls a cached reflective constructor that
 * receives the mask so the missing argument takes its default.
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

/**
 * ➕ AddressDetailCityDtoJsonAdapter -> Generated JSON adapter for AddressDetailCityDto.
 * Maps @Json names (e.g. name) to constructor params (e.g. name) — order doesn’t matter.
 */
public final class AddressDetailCityDtoJsonAdapter extends JsonAdapter {
   /**
    * Looked up the first time a key is missing and kept for later calls.
    */
   public volatile Constructor<AddressDetailCityDto> constructorRef;
   public final JsonReader.Options options;
   /**
    * Despite its name, this adapter also reads and writes "zip", because both values are Strings.
    */
   public final JsonAdapter<String> nameAdapter;

   public AddressDetailCityDtoJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("name", "zip");
      this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         int mask = -1;
         reader.beginObject();

         String name = null;
         String zip = null;
         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  // An unknown name is skipped together with its whole value.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  name = nameAdapter.fromJson(reader);
                  // name clears bit 0 (-2 is ~1) and zip clears bit 1 (-3 is ~2). An explicit JSON
                  // null still counts as present.
                  mask &= -2;
                  break;
               case 1:
                  zip = nameAdapter.fromJson(reader);
                  mask &= -3;
            }
         }

         reader.endObject();

         // -4 is -1 with bits 0 and 1 cleared, which requires both keys.
         if (mask == -4) {
            return new AddressDetailCityDto(name, zip);
         } else {
            // Fallback: chýbajúce keys doplní konštruktor s maskou a Util.DEFAULT_CONSTRUCTOR_MARKER
            Constructor<AddressDetailCityDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The two Strings, the int mask and the marker type must match a declared
               // AddressDetailCityDto constructor, or the lookup throws NoSuchMethodException.
               localConstructor = AddressDetailCityDto.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }
            // Example: input containing only "zip" gives mask -3, so bit 0 stays set and name
            // takes its default. The null fills the marker slot.
            Object instance = localConstructor.newInstance(name, zip, mask, null);
            return (AddressDetailCityDto) instance;
         }
      } catch (Throwable undeclared) {
         // Reflection and constructor failures are rethrown unchanged without being declared.
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      AddressDetailCityDto value_ = (AddressDetailCityDto) value;
      // A null value throws NullPointerException rather than writing JSON null.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("name");
      nameAdapter.toJson(writer, value_.getName());
      writer.name("zip");
      nameAdapter.toJson(writer, value_.getZip());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(AddressDetailCityDto)";
   }

   // Rethrows checked reflection exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so the caught Throwable is thrown with its original type.
      throw (T) thrown;
   }
}
