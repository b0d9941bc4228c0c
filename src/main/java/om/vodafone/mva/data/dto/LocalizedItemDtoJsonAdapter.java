/*
 * Converts LocalizedItemDto to and from a JSON object with two string keys, en and ar, both
 * handled by one String adapter from the Moshi instance. Reading clears a mask bit for each key
 * seen. It uses the public constructor when both keys are present; otherwise it uses a
 * reflectively found, cached constructor that also takes the mask. Writing emits en and then ar.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

public final class LocalizedItemDtoJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<String> stringAdapter;
   public volatile Constructor<LocalizedItemDto> cachedConstructor;

   public LocalizedItemDtoJsonAdapter(Moshi moshi) {
      g0.k(moshi, "moshi");
      // selectName returns 0 for en, 1 for ar and -1 for any other key.
      this.options = JsonReader.Options.of("en", "ar");
      // Requested under the name en and reused for ar.
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "en");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         g0.k(reader, "reader");
         reader.beginObject();

         // Bit 0 is for en and bit 1 is for ar. A key counts as present once read, even when its
         // value is null.
         int mask = -1;
         int i = -1;
         String en = null;
         String ar = null;
         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     ar = this.stringAdapter.fromJson(reader);
                     mask = i & -3;
                  }
               } else {
                  en = this.stringAdapter.fromJson(reader);
                  mask = i & -2;
               }

               i = mask;
            } else {
               // An unknown key and its value are skipped without changing the mask.
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();

         // -4 means both keys appeared. Example: {"en":"Hi"} gives -1 & -2 = -2, leaving bit 1 set
         // for ar, so the reflective constructor is used.
         if (mask == -4) {
            return new LocalizedItemDto(en, ar);
         } else {
            LocalizedItemDto localizedItemDto = null;
            Constructor<LocalizedItemDto> constructor = this.cachedConstructor;
            if (constructor == null) {
               // The parameters are the two strings, a primitive int mask and the marker class;
               // the result is cached so later reads skip the lookup.
               constructor = LocalizedItemDto.class.getDeclaredConstructor(String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.cachedConstructor = constructor;
               g0.j(constructor, "LocalizedItemDto::class.\u2026his.constructorRef = it }");
            }

            Object[] args = new Object[4];
            args[0] = en;
            args[1] = ar;
            // Passes the mask of absent keys, followed by null for the marker parameter.
            args[2] = mask;
            args[3] = null;
            localizedItemDto = constructor.newInstance(args);
            g0.j(localizedItemDto, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return localizedItemDto;
         }
      } catch (Throwable thrown) {
         // Reflection and reader exceptions propagate unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      g0.k(writer, "writer");
      // A null value is refused; writing null requires the nullSafe wrapper.
      if (value == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         LocalizedItemDto dto = (LocalizedItemDto)value;
         writer.beginObject();
         writer.name("en");
         this.stringAdapter.toJson(writer, dto.getEn());
         writer.name("ar");
         this.stringAdapter.toJson(writer, dto.getAr());
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(LocalizedItemDto)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
