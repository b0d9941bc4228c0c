/*
 * Converts between AutoTopUpListDto and a JSON object whose only recognised key is autoTopups, a
 * list read by a List<AutoTopUpDto> adapter. fromJson ignores every other key. It uses the
 * one-argument constructor when autoTopups is present and a cached reflective constructor taking a
 * mask when it is not. toJson writes autoTopups alone.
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

public final class AutoTopUpListDtoJsonAdapter extends JsonAdapter {
   /**
    * Cached on first use by fromJson when autoTopups is absent. Volatile, so other threads see the
    * stored reference.
    */
   public volatile Constructor<AutoTopUpListDto> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<List<AutoTopUpDto>> autoTopUpListAdapter;

   public AutoTopUpListDtoJsonAdapter(Moshi moshi) {
      super();
      kotlinx.coroutines.g0.k(moshi, "moshi");
      this.options = JsonReader.Options.of("autoTopups");
      this.autoTopUpListAdapter = moshi.adapter(Types.newParameterizedType(List.class, AutoTopUpDto.class), EmptySet.INSTANCE, "autoTopups");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      try {
         kotlinx.coroutines.g0.k(reader, "reader");
         reader.beginObject();
         // Only bit 0 matters here: it is cleared when autoTopups is read, leaving -2.
         int mask = -1;
         List<AutoTopUpDto> autoTopups = null;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
               // With one option, selectName can return only 0 or -1, so this is the only key that
               // is read.
               if (index == 0) {
                  autoTopups = this.autoTopUpListAdapter.fromJson(reader);
                  mask &= -2;
               }
            } else {
               reader.skipName();
               reader.skipValue();
            }
         }

         reader.endObject();
         // All properties were read, so the primary constructor can be used.
         if (mask == -2) {
            return new AutoTopUpListDto(autoTopups);
         } else {
            // Reached with mask still -1, for example for an empty object {}. Bit 0 set makes the
            // constructor use the default for autoTopups instead of the null passed.
            Constructor<AutoTopUpListDto> constructor = this.constructorRef;
            if (constructor == null) {
               constructor = AutoTopUpListDto.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = constructor;
               kotlinx.coroutines.g0.j(constructor, "AutoTopUpListDto::class.…his.constructorRef = it }");
            }

            Object instance = constructor.newInstance(autoTopups, mask, null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (AutoTopUpListDto)instance;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      // A value of another type fails here with ClassCastException. A null value passes the cast
      // and is rejected by the check below.
      AutoTopUpListDto dto = (AutoTopUpListDto)value;
      kotlinx.coroutines.g0.k(writer, "writer");
      Objects.requireNonNull(dto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("autoTopups");
      this.autoTopUpListAdapter.toJson(writer, dto.getAutoTopups());
      writer.endObject();
   }

   @Override
   public String toString() {
      // Produces the text GeneratedJsonAdapter(AutoTopUpListDto).
      StringBuilder builder = new StringBuilder(37);
      builder.append("GeneratedJsonAdapter(");
      builder.append("AutoTopUpListDto");
      builder.append(')');
      return builder.toString();
   }

   // Rethrows reflective checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
